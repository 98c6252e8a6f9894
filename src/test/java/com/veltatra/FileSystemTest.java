/*
 * Exercises the JSR-75 client's file system pages on MicroEmulator's file roots, kept under a
 * fresh temporary home so every run starts empty. The tests run in name order and share the roots,
 * the cache directory and the quota each sets: the status page, choosing root, directory and
 * quota, cleanups that remove old files, everything, restart after a failure or get aborted, the
 * quota-reached prompt, and a service built with no settings. fill writes files behind the
 * program's back and then sets the base directory again so the service counts them.
 */
package com.veltatra;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.FileSystemService;
import unnamed.Platform;

/** The file system pages of the JSR-75 edition, on MicroEmulator's file roots. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FileSystemTest {

	static File roots;

	@BeforeClass
	public static void jsr75Edition() throws Exception {
		// Pointing user.home at a new temporary directory gives the emulator empty file roots
		// under it.
		File home = Files.createTempDirectory("phone").toFile();
		System.setProperty("user.home", home.getPath());
		roots = new File(home, ".microemulator/filesystem");
		Phone.begin("Jsr75Client");
	}

	static String label(int index) {
		return ((StringItem) Phone.item(index)).getText();
	}

	@Test
	public void a_enablingAccessShowsTheStatusPage() throws Exception {
		Phone.select("File System");
		Phone.answer("Confirm!", "Yes");
		Phone.waitFor("File System");
		Phone.await("the status", () -> label(2).equals("c/veltatra/"));
		// Item 3 shows used and total size against the 40 MB default limit.
		assertTrue(label(3).endsWith("/ 40.0MB") || label(3).contains("40"));
		assertTrue(new File(roots, "c/veltatra").isDirectory());
		assertEquals("veltatra/", Phone.stored("FileSysSettings", 2));
		Phone.back();
	}

	@Test
	public void b_settingsChooseRootDirectoryAndQuota() throws Exception {
		Phone.select("Settings");
		Phone.select("File System Settings");
		Phone.waitFor("File System Settings");
		ChoiceGroup partition = (ChoiceGroup) Phone.item(1);
		assertEquals("c/", partition.getString(partition.getSelectedIndex()));
		// Index 1 of the partition choice is the second root, which later shows up as the e
		// directory.
		partition.setSelectedIndex(1, true);
		// Fires the item-changed callback, which a direct setSelectedIndex does not do.
		Phone.changed(1);
		Phone.type(2, "tiles/");
		Phone.type(3, "1");
		Phone.press("Apply");
		Phone.await("the new directory", () -> new File(roots, "e/tiles").isDirectory());
		// The quota field is in megabytes: 1 becomes 1048576 bytes.
		assertEquals(1024 * 1024, Platform.getFileSystemService().getMaxSize());
		assertEquals("tiles/", Phone.stored("FileSysSettings", 2));
		assertEquals("1", Phone.stored("FileSysSettings", 3));
		Phone.back();
		Phone.back();
		// the next start takes the stored root again
		Platform.getFileSystemService().setRootPath("c/");
		unnamed.FileSystemManager.getInstance().initSettings();
		assertEquals("e/", Platform.getFileSystemService().getRootPath());
	}

	static File cache;

	/**
	 * Files put in the cache behind the program's back, each a tenth of a megabyte, the first the
	 * oldest; setting the base directory again makes the service count them.
	 */
	static void fill(int count) throws Exception {
		// Files go under the directory and root chosen in the settings test.
		cache = new File(roots, "e/tiles/cache");
		cache.mkdirs();
		for (int i = 0; i < count; i++) {
			File f = new File(cache, "tile" + i + ".png");
			Files.write(f.toPath(), new byte[100 * 1024]);
			// Each file is a million ms newer than the one before, so tile0 is the oldest and
			// cleanup order follows the index.
			f.setLastModified(1000000L * (i + 1));
		}
		Platform.getFileSystemService().setBaseDir("tiles/");
	}

	@Test
	public void c_cleanupRemovesOldFilesThenAll() throws Exception {
		fill(12);
		Phone.select("File System");
		Phone.waitFor("File System");
		Phone.press("Cleanup");
		Phone.select("Remove old files");
		Phone.waitFor("File System Cleanup");
		Phone.press("Start");
		Phone.await("done", () -> "Done.".equals(Phone.item(0).getLabel()));
		// down to three quarters of the 1 MB limit, oldest first
		assertEquals(7, cache.list().length);
		assertFalse(new File(cache, "tile4.png").exists());
		assertTrue(new File(cache, "tile5.png").exists());
		// The progress gauge ends at 100 when cleanup completes.
		assertEquals(100, ((Gauge) Phone.item(0)).getValue());
		Phone.back();
		Phone.select("Remove all cached files");
		Phone.waitFor("File System Cleanup");
		Phone.press("Start");
		Phone.await("all gone", () -> cache.list().length == 0);
		Phone.await("done", () -> "Done.".equals(Phone.item(0).getLabel()));
		Phone.back();
	}

	@Test
	public void ca_aFailedCleanupStartsAgainAndReachesSubfolders() throws Exception {
		// the files lie outside the cache, which is missing: the cleanup fails
		fill(12);
		File kept = new File(roots, "e/tiles/kept");
		// With the cache moved away, the next cleanup has no cache directory to work on.
		assertTrue(cache.renameTo(kept));
		Phone.select("Remove old files");
		Phone.waitFor("File System Cleanup");
		Phone.press("Start");
		Phone.answer("Error", "OK");
		// moved into a folder of the cache, they are found there by the next Start
		assertTrue(cache.mkdirs() && kept.renameTo(new File(cache, "old")));
		// The same cleanup page is started again after the error alert.
		Phone.press("Start");
		Phone.await("done", () -> "Done.".equals(Phone.item(0).getLabel()));
		// The same five oldest files are removed from the subfolder as from the flat cache before.
		assertEquals(7, new File(cache, "old").list().length);
		assertFalse(new File(cache, "old/tile4.png").exists());
		Phone.back();
	}

	@Test
	public void d_cleanupCanBeAborted() throws Exception {
		// Four hundred files keep the cleanup running long enough for Abort to land before it
		// finishes.
		fill(400);
		Phone.select("Remove all cached files");
		Phone.waitFor("File System Cleanup");
		Phone.press("Start");
		Phone.press("Abort");
		Phone.await("aborted", () -> "Aborted.".equals(Phone.item(0).getLabel()));
		// Some files must remain, proving the cleanup stopped early.
		assertTrue(cache.list().length > 0);
		Phone.waitFor("File System Cleanup");
		Phone.back();
		Phone.back();
		Phone.back();
	}

	@Test
	public void e_quotaReachedOffersMoreRoom() throws Exception {
		// The limit is 1 MB here, left by the settings test.
		long limit = Platform.getFileSystemService().getMaxSize();
		new Thread(() -> {
			try {
				// A single write as large as the whole quota, made on another thread because the
				// quota alert blocks until answered.
				Platform.getFileSystemService().openFile("cache/big.png").writeBytes(new byte[(int) limit]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
		Phone.answer("Disk limit reached!", "Yes");
		// Yes raises the limit by 2 MB, so 1 MB becomes 3 MB.
		Phone.await("a larger limit", () -> Platform.getFileSystemService().getMaxSize() == limit + 2 * 1024 * 1024);
		// The stored quota becomes "3", the new limit in megabytes.
		assertEquals("3", Phone.stored("FileSysSettings", 3));
	}

	@Test
	public void f_pathsAndSizesWithoutSettings() throws Exception {
		// A backslash in the path still resolves to the cache subdirectory under the chosen root.
		Platform.getFileSystemService().openFile("cache\\note.txt").writeBytes("abc".getBytes());
		assertArrayEquals("abc".getBytes(), Files.readAllBytes(new File(roots, "e/tiles/cache/note.txt").toPath()));
		// a service that was given no root or directory takes the first root and counts its files
		Files.write(new File(roots, "c/veltatra/note.txt").toPath(), new byte[10]);
		// A service given no settings takes the first root, where the status test created the
		// veltatra directory, whose only file here holds 10 bytes.
		FileSystemService fresh = new FileSystemService();
		assertTrue(fresh.getTotalSize() > 0 && fresh.getAvailableSize() > 0);
		assertEquals(10, fresh.getUsedSize());
	}
}
