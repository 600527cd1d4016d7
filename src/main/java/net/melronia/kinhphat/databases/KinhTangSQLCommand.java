/*
 * Holds the SQL text that KinhTangSQLData uses to create, fill, list and clear the bookmarks and
 * histories tables.
 */
package net.melronia.kinhphat.databases;

public class KinhTangSQLCommand {

	/**
	 * title and url are each UNIQUE, so inserting a duplicate bookmark fails, while histories
	 * accept repeats.
	 */
	public static final String CREATE_TABLE_BOOKMARKS = "CREATE  TABLE \"bookmarks\"(\"id\" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , \"title\" TEXT  NOT NULL  UNIQUE, \"url\" TEXT  NOT NULL  UNIQUE, \"created_date\" DATETIME)";
	public static final String CREATE_TABLE_HISTORY = "CREATE  TABLE \"histories\"(\"id\" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , \"title\" TEXT, \"url\" TEXT  NOT NULL , \"created_date\" DATETIME)";

	public static final String INSERT_BOOKMARK="INSERT INTO bookmarks (title,url,created_date) VALUES(?,?,?) ";
	public static final String INSERT_HISTORY="INSERT INTO histories (title,url,created_date) VALUES(?,?,?) ";
	
	/**
	 * AUTOINCREMENT ids grow with each insert, so newest rows come first.
	 */
	public static final String SELECT_LIST_BOOKMARKS = "SELECT * FROM bookmarks ORDER BY id DESC";
	public static final String SELECT_LIST_HISTORY = "SELECT * FROM histories ORDER BY id DESC";
	
	public static final String DELETE_BOOKMARK_ALL = "DELETE  FROM bookmarks WHERE 1";
	public static final String DELETE_HISTORY_ALL = "DELETE  FROM histories WHERE 1";

	
	/**
	 * The %d is filled in by String.format with the row id.
	 */
	public static final String DELETE_BOOKMARK_BY_ID = "DELETE  FROM bookmarks WHERE id = %d";
	public static final String DELETE_HISTORY_BY_ID = "DELETE  FROM histories WHERE id = %d";
	
}
