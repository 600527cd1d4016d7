/*
 * Exercises the bookmark and history tables of the local database through a Robolectric
 * application context. The pages used have created dates given in whole seconds, and the checks
 * cover ordering, uniqueness, and deleting one row or all rows.
 */
package net.melronia.kinhphat.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KinhTangSQLDataTest {

	private final KinhTangSQLData data = new KinhTangSQLData(RuntimeEnvironment.getApplication());

	/**
	 * Builds an unsaved model, converting seconds to epoch milliseconds; for example, 1000 seconds
	 * becomes 1,000,000 ms.
	 */
	private static BookmarkModel page(String title, String url, long seconds) {
		BookmarkModel model = new BookmarkModel();
		model.setTitle(title);
		model.setUrl(url);
		model.setCreatedDate(new Date(seconds * 1000));
		return model;
	}

	private static List<String> titles(List<BookmarkModel> models) {
		List<String> titles = new ArrayList<String>();
		for (BookmarkModel model : models) {
			titles.add(model.getTitle());
		}
		return titles;
	}

	@Test
	public void bookmarksStayUniqueComeNewestFirstAndAreDeleted() {
		data.addBookmark(page("Kinh", "kinh.html", 1000));
		// "Kinh" at other.html shares a title and "Other" shares kinh.html with the first
		// bookmark, so only three titles remain, newest created first.
		data.addBookmarks(Arrays.asList(page("Kinh", "other.html", 2000),
				page("Other", "kinh.html", 3000), page("Luật", "luat.html", 4000)));
		data.addBookmark(page("Thắng Pháp", "thangphap.html", 5000));

		List<BookmarkModel> bookmarks = data.getBookmarks();
		assertEquals(Arrays.asList("Thắng Pháp", "Luật", "Kinh"), titles(bookmarks));
		assertEquals("luat.html", bookmarks.get(1).getUrl());
		assertEquals(new Date(4000 * 1000L), bookmarks.get(1).getCreatedDate());

		// Deleting by id returns true and removes only that row.
		assertTrue(data.deleteBookmark(bookmarks.get(1).getId()));
		assertEquals(Arrays.asList("Thắng Pháp", "Kinh"), titles(data.getBookmarks()));
		assertTrue(data.deleteAllBookmarks());
		assertTrue(data.getBookmarks().isEmpty());
	}

	@Test
	public void historyKeepsEveryVisitNewestFirstAndIsDeleted() {
		// Unlike bookmarks, history keeps repeated visits to the same page as separate rows.
		data.addHistory(page("index.html", "index.html", 1000));
		data.addHistories(Arrays.asList(page("index.html", "index.html", 2000),
				page("index_kinh.html", "index_kinh.html", 3000)));

		List<BookmarkModel> histories = data.getHistories();
		assertEquals(Arrays.asList("index_kinh.html", "index.html", "index.html"), titles(histories));
		assertEquals(new Date(2000 * 1000L), histories.get(1).getCreatedDate());

		assertTrue(data.deleteHistory(histories.get(0).getId()));
		assertEquals(Arrays.asList("index.html", "index.html"), titles(data.getHistories()));
		// Clearing reports true and leaves an empty list.
		assertTrue(data.deleteAllHitories());
		assertTrue(data.getHistories().isEmpty());
	}
}
