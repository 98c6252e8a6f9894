/*
 * Drives the full edition's map screen through key presses and its settings page, and checks what
 * the canvas paints, where the map is centred and which tiles reach the file cache. A class-level
 * setup logs in once and accepts one contact. The tests then run in name order because each leaves
 * state for the next: the settings applied last in a are read back in b, and f stops the HTTP
 * server before g starts its own. Positions are pushed from the test into the position source, and
 * tiles come over HTTP through the proxy that Phone sets up.
 */
package com.veltatra;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import unnamed.Coord;
import unnamed.GpsFix;
import unnamed.MapControl;
import unnamed.MapOverlay;
import unnamed.MapScreen;
import unnamed.MapSettings;
import unnamed.MapTile;
import unnamed.Platform;
import unnamed.PositionInfo;
import unnamed.ResourceLoader;
import unnamed.RoadMapTile;
import unnamed.VeltatraSoapClient;

/** The map of the Full edition, its tiles from the stand-in server and its tile cache. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapTest {

	/**
	 * Acts for the accounts other than the phone's on the exchange service; here it moves bob.
	 */
	static VeltatraSoapClient service = Phone.service;
	/**
	 * Session of the second account, returned by bobAsksAlice and used to post its positions.
	 */
	static String bob;
	/**
	 * Fresh temporary directory made the user home, under which test f looks for the emulator's
	 * tile cache.
	 */
	static File home;

	@BeforeClass
	public static void fullEditionLoggedIn() throws Exception {
		home = Files.createTempDirectory("phone").toFile();
		// Set before the edition starts, so anything the emulator writes under the home directory,
		// the tile cache included, goes into this fresh directory.
		System.setProperty("user.home", home.getPath());
		Phone.serve();
		Phone.begin("FullClient");
		// positions come from the test, not from the replayed GPS device
		Platform.getPositionSource().stop();
		Phone.account("alice@example.com", "alice1");
		bob = Phone.bobAsksAlice();
		// Logging in brings bob's pending request up as a dialog, and accepting it must finish
		// before the map tests, which read the first contact marker.
		Phone.select(Phone.loginLabel());
		Phone.answer("New Contact Request", "Accept");
		Phone.await("bob as contact", () -> unnamed.ContactList.getContacts().length == 1);
	}

	static MapControl map() {
		return MapScreen.getInstance().mapControl;
	}

	static unnamed.MapCanvas canvas() {
		return (unnamed.MapCanvas) map().canvas;
	}

	/** The colour the map shows at this point of the screen, painted as the canvas paints it. */
	static int pixel(int x, int y) {
		unnamed.MapCanvas c = canvas();
		Image image = Image.createImage(c.getWidth(), c.getHeight());
		c.paint(image.getGraphics());
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	/**
	 * Samples one point, a quarter across and three quarters down, which is (60, 240) on a 240 by
	 * 320 canvas, and counts any colour there other than 0xF2EFE9 as tiles painted.
	 */
	static boolean tilesDrawn() {
		return pixel(canvas().getWidth() / 4, canvas().getHeight() * 3 / 4) != 0xF2EFE9;
	}

	static void settings(int type, int provider) throws Exception {
		// the page takes the map's state into its fields when it is shown; a stale type tells when
		ChoiceGroup types = (ChoiceGroup) ((MapSettings) Phone.field(MapScreen.getInstance(), "mapSettings")).screen.getItem(0);
		// For mode 4 this sets (4 + 1) % 5 = 0, a value the map does not have, so the wait below
		// passes only after the page has copied the map's real mode in.
		types.setSelectedIndex((map().mode + 1) % 5, true);
		Phone.press("Map Settings");
		Phone.waitFor("Map Settings");
		Phone.await("the page filled", () -> ((ChoiceGroup) Phone.item(0)).getSelectedIndex() == map().mode
				&& ((ChoiceGroup) Phone.item(1)).getSelectedIndex() == map().mapType);
		((ChoiceGroup) Phone.item(0)).setSelectedIndex(type, true);
		((ChoiceGroup) Phone.item(1)).setSelectedIndex(provider, true);
		Phone.press("Apply");
		// Apply reaches the map asynchronously, so the wait checks the map's own mode and mapType
		// rather than the page's choices.
		Phone.await("the settings", () -> map().mode == type && map().mapType == provider);
		Phone.back();
		Phone.waitFor("Map");
	}

	static void key(int code) {
		// Calls the canvas's key handler directly on the test thread, and the callers assert each
		// key's effect straight after it.
		canvas().keyPressed(code);
	}

	@Test
	public void a_tilesForEveryProviderAndTypeWhileTheMapIsShown() throws Exception {
		Phone.select("Map");
		Phone.waitFor("Map");
		// The tile loader's worker thread is set only while the map is shown, and it is null again
		// once the main menu replaces the map.
		assertNotNull("loader started", Platform.getTileLoader().workerThread);
		// Covers all 25 provider and type pairs and ends on provider 4, type 4, which b expects to
		// find saved.
		for (int provider = 0; provider < 5; provider++) {
			for (int type = 0; type < 5; type++) {
				settings(type, provider);
				Phone.await("tiles of provider " + provider + " type " + type, () -> tilesDrawn());
			}
		}
		Phone.press("Menu");
		Phone.waitFor("Main Menu");
		assertNull("loader stopped", Platform.getTileLoader().workerThread);
	}

	@Test
	public void b_mapSettingsAreKept() throws Exception {
		MapSettings kept = new MapSettings();
		// A fresh MapSettings reads the stored values, so finding 4 and 4 shows that a's last
		// Apply was written out and not only held by the live screen.
		kept.load();
		assertEquals(4, ((ChoiceGroup) kept.screen.getItem(0)).getSelectedIndex());
		assertEquals(4, ((ChoiceGroup) kept.screen.getItem(1)).getSelectedIndex());
	}

	@Test
	public void c_panAndZoomWithTheKeys() throws Exception {
		Phone.select("Map");
		Phone.waitFor("Map");
		settings(0, 0);
		Coord before = map().geodeticCenter;
		key(Canvas.KEY_NUM6);
		key(Canvas.KEY_NUM8);
		// The pan is held as a pixel offset of 10 per key, and 5 then turns it into a new centre.
		assertEquals(10, map().offset.x);
		assertEquals(10, map().offset.y);
		key(Canvas.KEY_NUM5);
		// the keys move the map image: 6 shows more of the west, 8 more of the north
		assertTrue(map().geodeticCenter.longitude < before.longitude);
		assertTrue(map().geodeticCenter.latitude > before.latitude);
		int level = map().zoomLevel;
		key(Canvas.KEY_NUM1);
		key(Canvas.KEY_NUM5);
		// A zoom-in takes effect only when 5 is pressed, while 3 lowers the level at once.
		assertEquals(level + 1, map().zoomLevel);
		key(Canvas.KEY_NUM3);
		assertEquals(level, map().zoomLevel);
		// Twenty-five presses run past both ends of the range, which the asserts show clamped at
		// 19 and at 0.
		for (int i = 0; i < 25; i++)
			key(Canvas.KEY_NUM1);
		key(Canvas.KEY_NUM5);
		assertEquals(19, map().zoomLevel);
		Phone.await("tiles at the deepest level", () -> tilesDrawn());
		for (int i = 0; i < 25; i++)
			key(Canvas.KEY_NUM3);
		assertEquals(0, map().zoomLevel);
		Phone.await("the whole world", () -> tilesDrawn());
		// Leaves the map zoomed in from level 0 for the tests that follow.
		key(Canvas.KEY_NUM1);
		key(Canvas.KEY_NUM1);
		key(Canvas.KEY_NUM1);
		key(Canvas.KEY_NUM5);
	}

	@Test
	public void d_ownPositionContactsAndLocationsFollowedOnTheMap() throws Exception {
		GpsFix fix = new GpsFix();
		fix.latitude = 50.0;
		fix.longitude = 8.0;
		fix.satellites = 1;
		Platform.getPositionSource().setPosition(fix);
		// The position source was stopped in setup, so this fix is the only thing that moves the
		// map, and the map centres on it.
		assertEquals(new Coord(50.0, 8.0), map().geodeticCenter);
		// 0 keeps the map here while I move
		key('#');
		key(Canvas.KEY_NUM0);
		GpsFix moved = new GpsFix();
		moved.latitude = 51.0;
		moved.longitude = 9.0;
		Platform.getPositionSource().setPosition(moved);
		// The centre stays where it was while the own marker takes the new fix, so the marker and
		// the centre now differ.
		assertEquals(new Coord(50.0, 8.0), map().geodeticCenter);
		assertEquals(new Coord(51.0, 9.0), ((MapOverlay) Phone.field(MapScreen.getInstance(), "myMarker")).position);
		// bob moves; follow him
		PositionInfo p = new PositionInfo();
		p.latitude = 52.5;
		p.longitude = 13.4;
		p.time = 1000;
		p.satellites = 1;
		// The update goes through the service, and the phone sees it only when it polls, hence the
		// wait for the contact marker.
		service.updatePosition(bob, p);
		MapOverlay[] contacts = (MapOverlay[]) Phone.field(MapScreen.getInstance(), "contactMarkers");
		Phone.await("bob on the map", () -> contacts[0].position.equals(new Coord(52.5, 13.4)));
		key('#');
		key(Canvas.KEY_NUM2);
		key(Canvas.KEY_NUM0);
		// The keys # and 2, then 0, centre the map on the first contact and keep following it.
		assertEquals(new Coord(52.5, 13.4), map().geodeticCenter);
		p.latitude = 52.51;
		p.time = 2000;
		service.updatePosition(bob, p);
		// A second update with a later time moves the centre along and adds a second point to the
		// contact's track.
		Phone.await("following bob", () -> map().geodeticCenter.equals(new Coord(52.51, 13.4)));
		assertEquals(2, ((unnamed.ObjectList) Phone.field(Phone.field(contacts[0], "trackRenderer"), "points")).size());
		// a location added from the map's centre is on the map and can be jumped to
		Phone.press("Add Location");
		Phone.waitFor("Location");
		Phone.press("Add");
		Phone.waitFor("Map");
		unnamed.LocationOverlay[] places = (unnamed.LocationOverlay[]) Phone.field(MapScreen.getInstance(), "locationMarkers");
		// The new location takes the map's centre, which at this point is bob's last position,
		// latitude 52.51.
		assertEquals("My Location", places[0].labelText);
		assertEquals(52.51, places[0].position.latitude, 1e-6);
		key('#');
		key(Canvas.KEY_NUM1);
		// The keys # and 1 go back to the own marker at 51, 9.
		assertEquals(new Coord(51.0, 9.0), map().geodeticCenter);
		key('#');
		key(Canvas.KEY_NUM3);
		key(Canvas.KEY_NUM0);
		// The keys # and 3, then 0, go to the first location.
		assertEquals(52.51, map().geodeticCenter.latitude, 1e-6);
		Phone.press("Menu");
	}

	@Test
	public void e_keyUsage() throws Exception {
		Phone.select("Help");
		Phone.select("Map Key Usage");
		Phone.waitFor("Map Key Usage");
		// The ninth entry of the key help page, at index 8.
		assertEquals("8: Pan Down", ((StringItem) Phone.item(8)).getText());
		Phone.back();
		Phone.back();
		Phone.waitFor("Main Menu");
	}

	@Test
	public void f_tilesAreCachedAsFilesAndReadBackWithoutServer() throws Exception {
		Phone.select("Settings");
		Phone.select("File System Settings");
		Phone.waitFor("File System Settings");
		((ChoiceGroup) Phone.item(0)).setSelectedIndex(0, true);
		// setSelectedIndex alone does not notify the form, so changed reports it as a user edit
		// before the wait for the file system to switch on.
		Phone.changed(0);
		Phone.await("file system on", () -> Platform.getFileSystemService().isEnabled());
		Phone.press("Apply");
		Phone.back();
		Phone.back();
		Phone.select("Map");
		Phone.waitFor("Map");
		// Type 1 of provider 2, which stays selected for the rest of this test.
		settings(1, 2);
		File cache = new File(home, ".microemulator/filesystem/c/veltatra/cache");
		// At least nine cached files must exist before the server is stopped, so that this level
		// can be shown again from the cache.
		Phone.await("cached tiles", () -> cache.list() != null && cache.list().length >= 9);
		Phone.server.stop();
		// one level in, nothing is cached and every download fails: no tiles, and the map goes on
		key(Canvas.KEY_NUM1);
		key(Canvas.KEY_NUM5);
		Phone.await("failed downloads", () -> !tilesDrawn());
		// The failed downloads leave the loader's thread running.
		assertNotNull(Platform.getTileLoader().workerThread);
		// back out, the tiles come from the cache
		key(Canvas.KEY_NUM3);
		Phone.await("tiles from the cache", () -> tilesDrawn());
	}

	@Test
	public void g_aTileOfUnknownLengthIsReadToItsEnd() throws Exception {
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		// A 256 by 256 image of TYPE_INT_RGB, encoded as a PNG in memory.
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(256, 256, 1), "png", png);
		// a server that sends the tile in chunks, with no length
		HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		chunked.createContext("/", ex -> {
			// With a length of 0, HttpServer sends the body chunked and with no Content-Length.
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(png.toByteArray());
			ex.close();
		});
		chunked.start();
		System.setProperty("http.proxyPort", String.valueOf(chunked.getAddress().getPort()));
		// Turns the file system off, so the download is the route to the image here.
		Platform.getFileSystemService().setEnabled(false);
		MapTile tile = new RoadMapTile(new Coord(48.137, 11.576), 3);
		new ResourceLoader().loadTile(tile);
		chunked.stop(0);
		// A set image means the chunked body was read through to its end and decoded.
		assertNotNull(tile.image);
	}
}
