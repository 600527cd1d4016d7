/*
 * Plain holder for one saved page, used for both bookmarks and history: an id, a title, the page
 * URL and the time it was created. The setters store values as given, with no checks.
 */
package net.melronia.kinhphat.databases;

import java.util.Date;

public class BookmarkModel {

	private long id;
	private String title;
	private String url;
	private Date createdDate;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
}
