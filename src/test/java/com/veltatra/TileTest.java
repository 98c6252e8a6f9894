/*
 * Checks, for one position at level 3, which tile of the grid holds it, and how each tile class
 * builds its download URL and its cache file name. The URLs are matched as regular expressions
 * because several of them pick one of four numbered servers, written [0-3].
 */
package com.veltatra;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.*;

/** Where a position falls in each provider's tile grid, and the URL and cache file of the tile. */
public class TileTest {

	static final Coord MUNICH = new Coord(48.137, 11.576);

	/**
	 * The built URL doubles as the failure message, so a mismatch shows what was built.
	 */
	static void check(MapTile tile, String url, String file) {
		assertTrue(tile.getUrl(), tile.getUrl().matches(url));
		assertEquals(file, tile.getFileName());
	}

	@Test
	public void aPositionFallsInTheTileThatContainsIt() {
		MapTile tile = new RoadMapTile(MUNICH, 3);
		// At level 3 the grid is 8 tiles wide, each 45 degrees of longitude. Longitude 11.576 lies
		// 191.576 degrees east of 180 west, and 191.576 / 45 is about 4.26, which gives column 4.
		assertEquals(new Point(4, 2), tile.tileCoord);
		assertTrue(tile.valid && tile.containsCoord(MUNICH));
		assertFalse(tile.containsCoord(new Coord(40.0, 11.576)));
		assertEquals(45.0, tile.deltaLon, 1e-9);
		// Column 8 lies past the last column, 7, of the 8-column grid at level 3, so the tile is
		// not valid.
		assertFalse("outside the grid", new RoadMapTile(new Point(8, 2), 3).valid);
		assertEquals("out of this world", new GoogleAerialTile(new Point(8, 2), 3).getUrl());
	}

	@Test
	public void everyProviderBuildsItsUrlAndFileName() {
		// Every file name ends in the level and the grid column and row, so tiles of different
		// levels or places do not share a cache file.
		String z = "_Z3_X4_Y2";
		check(new RoadMapTile(MUNICH, 3), "http://mt[0-3]\\.google\\.com/mt\\?v=w2\\.29&x=4&y=2&zoom=14", "GRMT" + z + ".png");
		check(new GhmtMapTile(MUNICH, 3), "http://mt[0-3]\\.google\\.com/mt\\?v=w2t\\.30&x=4&y=2&zoom=14", "GHMT" + z + ".png");
		check(new GoogleAerialTile(MUNICH, 3), "http://kh[0-3]\\.google\\.com/kh\\?v=11&t=trtq", "GAMT" + z + ".png");
		check(new MicrosoftRoadMapTile(MUNICH, 3), "http://r[0-3]\\.ortho\\.tiles\\.virtualearth\\.net/tiles/r120\\.png\\?g=1", "MRMT" + z + ".png");
		check(new AerialTile(MUNICH, 3), "http://a[0-3]\\..*/tiles/a120\\.jpeg\\?g=1", "MAMT" + z + ".jpeg");
		check(new HybridJpegTile(MUNICH, 3), "http://h[0-3]\\..*/tiles/h120\\.jpeg\\?g=1", "MHMT" + z + ".jpeg");
		// This URL carries row 1 and zoom 15, not the grid's row 2 and the 14 above, while the
		// file name keeps the grid's numbers.
		check(new YahooMapTile(MUNICH, 3), "http://us\\.i1\\.yimg\\.com/png\\.maps\\.yimg\\.com/png\\?v=3\\.0\\.1&x=4&y=1&z=15", "YRMT" + z + ".png");
		check(new YahooAerialMapTile(MUNICH, 3), "http://us\\.maps3\\.yimg\\.com/aerial\\.maps\\.yimg\\.com/tile\\?v=1\\.4&t=a&x=4&y=1&z=15", "YAMT" + z + ".png");
		check(new YahooHybridTile(MUNICH, 3), "http://us\\.maps3\\.yimg\\.com/.*t=h&x=4&y=1&z=15", "YHMT" + z + ".png");
		check(new AskTile(MUNICH, 3), "http://tiles[0-3]\\.ask\\.com/map/16/0/-2", "ARMT" + z + ".png");
		check(new SatelliteTile(MUNICH, 3), "http://tiles[0-3]\\.ask\\.com/sat/16/0/-2", "AAMT" + z + ".png");
		check(new AskHybridTile(MUNICH, 3), "http://tiles[0-3]\\.ask\\.com/mapt/16/0/-2", "AHMT" + z + ".png");
		// The expected URL is the same pattern as the first tile of this group, so only the file
		// prefix tells the two apart.
		check(new AskElevationBaseTile(MUNICH, 3), "http://tiles[0-3]\\.ask\\.com/map/16/0/-2", "AEMT" + z + ".png");
		// This URL ends in the cache file name itself, under folders for the level and the row.
		check(new ElevationTile(MUNICH, 3), "http://203\\.0\\.113\\.6/veltatra/maps/elevation/z03/y2/NEMT" + z + "\\.png", "NEMT" + z + ".png");
	}
}
