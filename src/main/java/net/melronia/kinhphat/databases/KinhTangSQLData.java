/*
 * Stores bookmarks and reading history in a SQLite database at version 1, using the SQL text from
 * KinhTangSQLCommand. Rows of both tables map to BookmarkModel, and DateUtil converts dates to and
 * from text. Read and insert methods open the database and close it within the same call, so
 * callers hold no connection between calls. Insert methods run inside a transaction and skip,
 * without reporting it, any row whose binding or insert throws.
 */
package net.melronia.kinhphat.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.DateUtil;

public class KinhTangSQLData extends SQLiteOpenHelper {

	public static final String DB_NAME = "kinhtang.db";

	public KinhTangSQLData(Context context) {
		// onUpgrade runs only if this number is raised above the version stored on the device.
		super(context, DB_NAME, null, 1);
	}

	public List<BookmarkModel> getBookmarks() {
		List<BookmarkModel> list = new ArrayList<BookmarkModel>();
		String sql = KinhTangSQLCommand.SELECT_LIST_BOOKMARKS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery(sql, null);
		if (cur.moveToFirst()) {
			do {
				BookmarkModel model = new BookmarkModel();
				// Column indexes follow the CREATE order: 0 id, 1 title, 2 url, 3 created_date.
				model.setId(cur.getLong(0));
				model.setTitle(cur.getString(1));
				model.setUrl(cur.getString(2));
				// A missing or unparseable date leaves the model without a created date, but the
				// row is still listed.
				try {
					String createdDate = cur.getString(3);
					Date date = new DateUtil().parseStringToDate(createdDate);
					model.setCreatedDate(date);
				} catch (Exception e) {
				}
				list.add(model);
			} while (cur.moveToNext());
		}

		cur.close();
		db.close();
		return list;
	}

	public void addBookmarks(List<BookmarkModel> bookmarks) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		SQLiteStatement sqlCommand = db.compileStatement(KinhTangSQLCommand.INSERT_BOOKMARK);

		try {
			// A failing row, such as a title or url already present under the UNIQUE constraints,
			// is dropped and the loop goes on.
			for (BookmarkModel book : bookmarks) {
				try {
					sqlCommand.bindString(1, book.getTitle());
					sqlCommand.bindString(2, book.getUrl());
					String createdDate = new DateUtil().parseDateToString(book
							.getCreatedDate());
					sqlCommand.bindString(3, createdDate);
					sqlCommand.execute();
				} catch (Exception e) {

				}
			}

			// The transaction is marked successful even if some rows were skipped, so
			// endTransaction commits the rows that did insert.
			db.setTransactionSuccessful();
			db.endTransaction();
		} finally {
			sqlCommand.close();
			db.close();
		}
	}

	public void addBookmark(BookmarkModel bookmark) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		SQLiteStatement sqlCommand = db.compileStatement(KinhTangSQLCommand.INSERT_BOOKMARK);

		try {
			try {
				// A duplicate title or url makes execute throw; the exception is swallowed and the
				// method returns normally either way.
				sqlCommand.bindString(1, bookmark.getTitle());
				sqlCommand.bindString(2, bookmark.getUrl());
				String createdDate = new DateUtil().parseDateToString(bookmark
						.getCreatedDate());
				sqlCommand.bindString(3, createdDate);
				sqlCommand.execute();
			} catch (Exception e) {
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} finally {
			sqlCommand.close();
			db.close();
		}
	}

	public boolean deleteAllBookmarks() {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// Returns false if the statement throws, and true after the rows are removed.
			db.execSQL(KinhTangSQLCommand.DELETE_BOOKMARK_ALL);
		} catch (Exception e) {

			return false;
		}
		db.close();
		return true;
	}
	
	public boolean deleteBookmark(Long id) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// The id is put into the SQL through %d; an id with no matching row deletes nothing
			// and still returns true.
			db.execSQL(String.format(KinhTangSQLCommand.DELETE_BOOKMARK_BY_ID, id));
		} catch (Exception e) {

			return false;
		}
		db.close();
		return true;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs once, when the database file is first created, and makes both tables together.
		db.execSQL(KinhTangSQLCommand.CREATE_TABLE_BOOKMARKS);
		db.execSQL(KinhTangSQLCommand.CREATE_TABLE_HISTORY);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Uses the same column mapping as getBookmarks, reading the histories table newest first.
	 */
	public List<BookmarkModel> getHistories() {
		List<BookmarkModel> list = new ArrayList<BookmarkModel>();
		String sql = KinhTangSQLCommand.SELECT_LIST_HISTORY;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery(sql, null);
		if (cur.moveToFirst()) {
			do {
				BookmarkModel model = new BookmarkModel();
				model.setId(cur.getLong(0));
				model.setTitle(cur.getString(1));
				model.setUrl(cur.getString(2));
				try {
					String createdDate = cur.getString(3);
					Log.i("database", createdDate);
					Date date = new DateUtil().parseStringToDate(createdDate);
					model.setCreatedDate(date);
				} catch (Exception e) {
				}
				list.add(model);
			} while (cur.moveToNext());
		}

		cur.close();
		db.close();
		return list;
	}

	public void addHistories(List<BookmarkModel> histories) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		SQLiteStatement sqlCommand = db.compileStatement(KinhTangSQLCommand.INSERT_HISTORY);

		try {
			// Histories have no UNIQUE columns, so repeated urls are each stored.
			for (BookmarkModel history : histories) {
				try {
					sqlCommand.bindString(1, history.getTitle());
					sqlCommand.bindString(2, history.getUrl());
					String createdDate = new DateUtil().parseDateToString(history
							.getCreatedDate());
					sqlCommand.bindString(3, createdDate);
					sqlCommand.execute();
				} catch (Exception e) {

				}
			}

			db.setTransactionSuccessful();
			db.endTransaction();
		} finally {
			sqlCommand.close();
			db.close();
		}
	}

	public void addHistory(BookmarkModel history) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		SQLiteStatement sqlCommand = db.compileStatement(KinhTangSQLCommand.INSERT_HISTORY);

		try {
			try {
				// bindString rejects null, so a history with a null title or url throws here, is
				// caught, and is not stored.
				sqlCommand.bindString(1, history.getTitle());
				sqlCommand.bindString(2, history.getUrl());
				String createdDate = new DateUtil().parseDateToString(history
						.getCreatedDate());
				sqlCommand.bindString(3, createdDate);
				sqlCommand.execute();
			} catch (Exception e) {
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} finally {
			sqlCommand.close();
			db.close();
		}
	}

	/**
	 * Removes every history row and returns false only if the statement throws.
	 */
	public boolean deleteAllHitories() {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			db.execSQL(KinhTangSQLCommand.DELETE_HISTORY_ALL);
		} catch (Exception e) {

			return false;
		}
		db.close();
		return true;
	}
	public boolean deleteHistory(Long id) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// Uses the same %d formatting as deleteBookmark; an id with no matching row still
			// returns true.
			db.execSQL(String.format(KinhTangSQLCommand.DELETE_HISTORY_BY_ID, id));
		} catch (Exception e) {

			return false;
		}
		db.close();
		return true;
	}
	
	
}
