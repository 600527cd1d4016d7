/*
 * Runs the main activity under Robolectric against a local HTTP server that serves files from a
 * temporary folder. The tests cover the first copy of the bundled books to external storage, the
 * download and unpacking of each update package, and what happens when storage is missing or full
 * or a copy fails. Each test publishes an update list and zip packages into the served folder and
 * may set shared preferences or free space. It then starts the activity and checks files,
 * preferences, the last alert dialog and the page shown in the web view.
 */
package net.melronia.kinhphat;

import static net.melronia.kinhphat.async.DownloadUpdateFileAsync.FOLDER_BOOK;
import static net.melronia.kinhphat.async.DownloadUpdateFileAsync.FOLDER_DOWNLOAD;
import static net.melronia.kinhphat.async.DownloadUpdateFileAsync.KEY_COPY_TO_EXTERNAL;
import static net.melronia.kinhphat.async.DownloadUpdateFileAsync.KEY_CURRENT_UPDATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.melronia.kinhphat.databases.KinhTangSQLData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

import updateserver.UpdateServer;
import utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String UPDATES = "http://updates.example/_app/kinhtamtang/newupdates/";

	@Rule
	public TemporaryFolder serverFolder = new TemporaryFolder();
	private HttpServer server;
	private File updates;
	private File storage;
	private File books;

	@Before
	public void setUp() throws IOException {
		server = UpdateServer.start(serverFolder.getRoot());
		// Plain HTTP requests go through the JDK proxy, so requests for the update host reach the
		// local server, which maps the request path onto its folder. tearDown clears these
		// properties.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// The folder path mirrors UPDATES, so each published file is served at its listed URL.
		updates = serverFolder.newFolder("_app", "kinhtamtang", "newupdates");
		// Async task background work runs inline. The download and copy finish synchronously, and
		// their results reach the UI when start() idles the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		storage = Environment.getExternalStorageDirectory();
		books = new File(storage + FOLDER_BOOK);
		freeSpace(1024);
	}

	@After
	public void tearDown() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private void freeSpace(int megabytes) {
		// The available block count is megabytes * 256; at 4096-byte blocks that makes the given
		// number of MiB, for example 100 gives 25600 blocks.
		ShadowStatFs.registerStats(storage, 4 * 1024 * 1024, 0, megabytes * 256);
	}

	/**
	 * Writes updates.txt listing versions 1 to latest, each pointing at UPDATES plus n.zip. For
	 * example, latest 2 lists 1.zip and 2.zip. It then writes one zip per entry name, numbered
	 * from 1, each holding that single path with a short HTML body. Any version beyond the entries
	 * gets no zip, and the server answers 404 for it.
	 */
	private void publishUpdates(int latest, String... entries) throws IOException {
		StringBuilder all = new StringBuilder();
		for (int i = 1; i <= latest; i++) {
			all.append(i > 1 ? "," : "").append('"').append(i).append("\":\"").append(UPDATES).append(i).append(".zip\"");
		}
		Files.writeString(new File(updates, "updates.txt").toPath(),
				"{\"latest_version\":\"" + latest + "\",\"all_updates\":{" + all + "}}");
		for (int i = 0; i < entries.length; i++) {
			try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(updates, (i + 1) + ".zip")))) {
				zip.putNextEntry(new ZipEntry(entries[i]));
				zip.write("<p>Kinh</p>".getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	private MainActivity start() {
		// setup() creates, starts and resumes the activity, and idling runs the posted work so the
		// dialog and page load are done before the checks.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String shownPage(MainActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview_kinhphat)).getLastLoadedUrl();
	}

	private static void assertLastDialog(MainActivity activity, int message) {
		assertEquals(activity.getString(message),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void startCopiesTheBooksInstallsEachUpdateAndShowsTheHomePage() throws IOException {
		publishUpdates(2, "kinh/kinh_1.html", "luat/luat_1.html");

		MainActivity activity = start();

		// index_thangphap.html is in no package, so it can only come from copying the bundled
		// books.
		assertTrue(new File(books, "index_thangphap.html").isFile());
		assertTrue(new File(books, "kinh/kinh_1.html").isFile());
		assertTrue(new File(books, "luat/luat_1.html").isFile());
		assertEquals(0, new File(storage + FOLDER_DOWNLOAD).list().length);
		assertEquals("2", SPUtil.getString(activity, KEY_CURRENT_UPDATE));
		assertLastDialog(activity, R.string.up_to_date);
		String home = "file://" + books + "/index.html";
		assertEquals(home, shownPage(activity));
		// Histories come newest first, so index 0 is the visit that loadByDefault just recorded.
		assertEquals(home, new KinhTangSQLData(activity).getHistories().get(0).getUrl());
	}

	@Test
	public void withoutExternalStorageTheBundledBooksAreShown() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);

		MainActivity activity = start();

		assertLastDialog(activity, R.string.error_external_store_support);
		assertEquals("file:///android_asset/kinhtang/index.html", shownPage(activity));
	}

	@Test
	public void withTooLittleFreeSpaceNothingIsCopied() {
		freeSpace(100);

		MainActivity activity = start();

		assertLastDialog(activity, R.string.error_external_store_free_space);
		assertFalse(books.exists());
	}

	@Test
	public void aFailedCopyIsNotMarkedAsDone() {
		// A directory named index.html blocks writing that file, so the copy fails, the copy key
		// stays unset and pages are read from the assets.
		new File(books, "index.html/old").mkdirs();

		MainActivity activity = start();

		assertNull(SPUtil.getString(activity, KEY_COPY_TO_EXTERNAL));
		assertEquals("file:///android_asset/kinhtang/index.html", shownPage(activity));
	}

	@Test
	public void aPackageSkippedForSpaceLeavesTheVersionUnchanged() throws IOException {
		publishUpdates(1, "kinh/kinh_1.html");
		// Marks the books as already copied, so only the update step runs, and zero free space
		// makes it skip the package.
		SPUtil.putString(RuntimeEnvironment.getApplication(), KEY_COPY_TO_EXTERNAL, "true");
		freeSpace(0);

		MainActivity activity = start();

		assertNull(SPUtil.getString(activity, KEY_CURRENT_UPDATE));
		assertLastDialog(activity, R.string.error_external_store_free_space);
	}

	@Test
	public void atTheLatestVersionNothingIsDownloaded() throws IOException {
		publishUpdates(2, "kinh/kinh_1.html", "luat/luat_1.html");
		SPUtil.putString(RuntimeEnvironment.getApplication(), KEY_COPY_TO_EXTERNAL, "true");
		// The stored version already equals latest_version.
		SPUtil.putString(RuntimeEnvironment.getApplication(), KEY_CURRENT_UPDATE, "2");

		MainActivity activity = start();

		assertLastDialog(activity, R.string.up_to_date);
		assertFalse(new File(books, "kinh/kinh_1.html").exists());
	}

	@Test
	public void aZipEntryOutsideTheBooksFolderIsRejected() throws IOException {
		// An entry path with a parent step would resolve outside the books folder. The test checks
		// that nothing lands there and the version is not advanced.
		publishUpdates(1, "../outside.html");

		MainActivity activity = start();

		assertFalse(new File(books.getParentFile(), "outside.html").exists());
		assertNull(SPUtil.getString(activity, KEY_CURRENT_UPDATE));
	}
}
