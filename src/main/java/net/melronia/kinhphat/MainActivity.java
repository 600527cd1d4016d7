/*
 * Sets up the main screen with a web view and the local database, then starts the update download
 * task with a horizontal progress dialog. loadByDefault shows a book page in the web view and
 * records each page it shows as a history entry. Pages come from the bundled assets folder until
 * the shared preference that marks the copy to external storage holds any value; after that they
 * come from the books folder on external storage.
 */
package net.melronia.kinhphat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;

import java.util.Date;

import net.melronia.kinhphat.async.DownloadUpdateFileAsync;
import net.melronia.kinhphat.databases.BookmarkModel;
import net.melronia.kinhphat.databases.KinhTangSQLData;
import net.melronia.kinhphat.setting.AppConstant;

import utils.SPUtil;

public class MainActivity extends Activity {

	WebView mWebView;
	KinhTangSQLData mData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mWebView = findViewById(R.id.webview_kinhphat);
		mData = new KinhTangSQLData(this);

		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setTitle(R.string.capnhat_title);
		new DownloadUpdateFileAsync(this, dialog).execute();
	}

	public void loadByDefault(String page) {
		String url = "file:///android_asset/" + AppConstant.KINH_TANG_FOLDER + page;
		// Any non-null value for the copy key sends the page to external storage.
		if (SPUtil.getString(this, DownloadUpdateFileAsync.KEY_COPY_TO_EXTERNAL) != null) {
			url = "file://" + Environment.getExternalStorageDirectory() + DownloadUpdateFileAsync.FOLDER_BOOK + "/" + page;
		}
		mWebView.loadUrl(url);

		// The history title is the page path as passed, and the URL is the one actually loaded.
		BookmarkModel history = new BookmarkModel();
		history.setTitle(page);
		history.setUrl(url);
		history.setCreatedDate(new Date());
		mData.addHistory(history);
	}
}
