/*
 * Runs on a background thread to put the book files on external storage and keep them up to date.
 * On the first run it copies the bundled asset folder into the books directory. It then fetches a
 * JSON manifest, compares its latest version with the version saved in preferences, and downloads
 * and unzips each missing numbered update package in order. Progress and errors travel through
 * publishProgress as an "info" or "error" tag plus a message and, for info, a percentage, which
 * onProgressUpdate turns into ProgressDialog updates or error dialogs. The running flag stops the
 * version loop when a package would not fit in free space, and at the end the activity loads its
 * home page.
 */
package net.melronia.kinhphat.async;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.melronia.kinhphat.MainActivity;
import net.melronia.kinhphat.R;
import net.melronia.kinhphat.setting.AppConstant;

import org.json.JSONObject;

import utils.DialogUtil;
import utils.SPUtil;
import utils.StorageHelper;

public class DownloadUpdateFileAsync extends AsyncTask<Void, Object, Void> {


	public static final String FOLDER_BOOK = "/kinhphat/books";
	public static final String KEY_COPY_TO_EXTERNAL = "external_store";
	public static final String TAG = "DownloadUpdateFileAsync";
	public static final String KEY_CURRENT_UPDATE = "current_update";
	public static final String FOLDER_DOWNLOAD = "/kinhphat/download";
	/**
	 * 200 * 1024 * 1024 = 209,715,200 bytes; the first-run copy is refused when free external
	 * space is below this.
	 */
	public static final long FOLDER_ASSETS_SIZE = 200*1024*1024;// assets folder is 200MB
	/**
	 * Manifest read by request; it must be a JSON object with latest_version and an all_updates
	 * object keyed by version number as text.
	 */
	public final String URL = "http://updates.example/_app/kinhtamtang/newupdates/updates.txt";
	
	MainActivity mActivityResponse;
	ProgressDialog mDialog;
	/**
	 * Cleared by downloadPacketAndUnzipToStore when a package is larger than free space; the
	 * update loop then stops and the saved version is left unchanged.
	 */
	private boolean running = true;
	StorageHelper mStoreHelper = new StorageHelper();
	
	/**
	 * Running sum that copyFile adds to for each copied asset.
	 */
	public long totalSizeOfKinh = 0;

	
	public DownloadUpdateFileAsync(MainActivity activity, ProgressDialog dialog) {
		this.mActivityResponse = activity;
		this.mDialog = dialog;
	}

	private void copyDataFromAssetsToExternal() throws IOException {
		// A false result from the recursive copy becomes an IOException, so doInBackground does
		// not mark the copy as done and tries it again on the next run.
		if (!copyAssetFolder(mActivityResponse.getAssets(), "kinhtang", Environment.getExternalStorageDirectory() + FOLDER_BOOK)) {
			throw new IOException("Failed to copy the books to external storage");
		}
	}

	private boolean copyAssetFolder(AssetManager assetManager,
	        String fromAssetPath, String toPath) {
	    try {
	        String[] files = assetManager.list(fromAssetPath);
	        boolean res = true;
	        new File(toPath).mkdirs();
	        for (String file : files) {
	            // Names containing a dot are copied as files; any other name is treated as a
	            // subfolder and copied recursively. res stays true only if every child copy
	            // succeeds, but the loop carries on after a failure.
	            if (file.contains(".")) {
	                res &= copyAsset(assetManager, 
	                        fromAssetPath + "/" + file, 
	                        toPath + "/" + file);
	            } else {
	            	res &= copyAssetFolder(assetManager, 
	            			fromAssetPath + "/" + file, 
	            			toPath + "/" + file);
	            }
	            // The progress value is a random number from 0 to 99 for each entry, not a byte
	            // count.
	            publishProgress("info", mActivityResponse.getString(R.string.capnhat_dang_saochep), new Random().nextInt(100));

	        }
	        return res;
	    } catch (Exception e) {
	        e.printStackTrace();
	        return false;
	    }
	}

	private boolean copyAsset(AssetManager assetManager,
	        String fromAssetPath, String toPath) {
	    InputStream in = null;
	    OutputStream out = null;
		boolean res = false;

	    try {
	    	in = assetManager.open(fromAssetPath);
	        // Any existing file at the target is removed first, so a rerun overwrites earlier
	        // copies.
	        new File(toPath).delete();
	        new File(toPath).createNewFile();
	        out = new FileOutputStream(toPath);
	        copyFile(in, out);
	        in.close();
	        in = null;
	        out.flush();
	        out.close();
	        out = null;
			res  = true;
	    } catch (Exception e) {
	        e.printStackTrace();
			res  = false;

	    }

		return res;
	}

	private void copyFile(InputStream in, OutputStream out) throws IOException {
	    byte[] buffer = new byte[1024];
	    int read;
	    // available() gives the bytes readable without blocking, and that figure is added to
	    // totalSizeOfKinh.
	    totalSizeOfKinh += in.available();
	    while((read = in.read(buffer)) != -1){
	      out.write(buffer, 0, read);
	    }
	}
	
	@Override
	protected Void doInBackground(Void... arg0) {

		if (!mStoreHelper.isExternalStorageAvailableAndWriteable()) {
			publishProgress("error",mActivityResponse.getString(R.string.error_external_store_support));
		} else {
			String isAlreadyCopyToExternal = SPUtil.getString(
					mActivityResponse, KEY_COPY_TO_EXTERNAL);
			// A null preference means the assets have never been copied, and only then is the 200
			// MB free-space check made.
			if (isAlreadyCopyToExternal == null) {
				if (FOLDER_ASSETS_SIZE > mStoreHelper.getFreeSpaceFromExternalStore()) {
					publishProgress("error",mActivityResponse.getString(R.string.error_external_store_free_space));
					return null;
				}
			}
			
			try {
				// The flag is saved only after the copy returns without an exception.
				if (isAlreadyCopyToExternal == null) {
					//copy data from assets to external
					copyDataFromAssetsToExternal();
					//mark as copied
					SPUtil.putString(mActivityResponse, KEY_COPY_TO_EXTERNAL,
							"true");
				}
				
				//check new version
				JSONObject object = new JSONObject(request(URL));
				String latestVersion = object.getString("latest_version");
				String currentUpdate = SPUtil.getString(mActivityResponse,
						KEY_CURRENT_UPDATE);
				Integer current = 0;
				// With no saved version the count starts at 0, so the first check downloads every
				// update from 1 up to latest_version.
				if (currentUpdate == null) {
					current = 0;
				} else {
					current = Integer.valueOf(currentUpdate);
				}
				checkLatestVersionWithCurrentUpdateVersion(
						Integer.valueOf(latestVersion), current, object);
				
				// running is still true when every package was handled, so the manifest version is
				// saved; the up-to-date text goes out under the error tag, which closes the
				// progress dialog.
				if (running) {
					SPUtil.putString(mActivityResponse, KEY_CURRENT_UPDATE,
							latestVersion);
					publishProgress("error",mActivityResponse.getString(R.string.up_to_date));
				} else {
					// running is false when a package did not fit, so the saved version stays put
					// and the same packages are tried again next time.
					publishProgress("error",mActivityResponse.getString(R.string.error_external_store_free_space));
				}
			} catch (Exception e) {
				// Network, JSON, number-parsing and copy failures end here with only a log entry,
				// and onPostExecute still runs.
				Log.e(TAG, e.getMessage(), e);
			}

		}

		return null;
	}

	public void checkLatestVersionWithCurrentUpdateVersion(Integer latest,
			Integer current, JSONObject object) throws Exception {
		// Only inequality is tested. With current 3 and latest 5 the loop fetches all_updates keys
		// "4" and then "5"; if current is above latest, the loop runs zero times.
		if (latest.intValue() != current.intValue()) {
			//check external store
			publishProgress("info",mActivityResponse.getString(R.string.kiem_tra_bo_bo_nho),100);
			if (!mStoreHelper.isExternalStorageAvailableAndWriteable()) {
				showErrorExternalStoreIsNotAvailable();
			} else {
				//download update packet
				for (int i = current + 1; i <= latest; i ++) {
					//loop all versions
					if (!running) break;
					// A missing key throws JSONException, which ends the whole update in the catch
					// of doInBackground.
					String url = object.getJSONObject("all_updates").getString(i + "");
					downloadPacketAndUnzipToStore(url);
				}
			}

		}
	}

	private void showErrorExternalStoreIsNotAvailable() {
		DialogUtil.showError(mActivityResponse, mActivityResponse.getString(R.string.error_external_store_support));
	}
	
	public void unzip(File zipFile, File targetDirectory) throws IOException {
	    ZipInputStream zis = new ZipInputStream(
	            new BufferedInputStream(new FileInputStream(zipFile)));
	    try {
	        ZipEntry ze;
	        int count;
	        byte[] buffer = new byte[8192];
	        // Each entry's canonical path must equal the target or lie under it plus a separator,
	        // so an entry named ../x throws before anything is written.
	        String targetPath = targetDirectory.getCanonicalPath();
	        while ((ze = zis.getNextEntry()) != null) {
	            File file = new File(targetDirectory, ze.getName());
	            String filePath = file.getCanonicalPath();
	            if (!filePath.equals(targetPath)
	                    && !filePath.startsWith(targetPath + File.separator)) {
	                throw new IOException("Zip entry is outside of the target directory: " +
	                                            ze.getName());
	            }
	            // For file entries the parent directory is created, so archives need no separate
	            // directory entries.
	            File dir = ze.isDirectory() ? file : file.getParentFile();
	            if (!dir.isDirectory() && !dir.mkdirs()) {
	            	throw new FileNotFoundException("Failed to ensure directory: " +
	                                            dir.getAbsolutePath());
	            }
	            if (ze.isDirectory())
	                continue;
	            if (file.exists())
	            	file.delete();
	            FileOutputStream fout = new FileOutputStream(file);
	            publishProgress("info",mActivityResponse.getString(R.string.capnhat_dang_giai_nen_file),0);
	    		long total = 0;
	            try {
	                while ((count = zis.read(buffer)) != -1) {
	                	fout.write(buffer, 0, count);
	                	total+= count;
	                	// getSize is -1 when the entry header has no size, so a per-file
	                	// percentage is published only when the size is known; 4096 of 8192 bytes
	                	// gives 50.
	                	if (ze.getSize() > 0)
	        				publishProgress("info", null, (int)((total*100)/ze.getSize()));
	                }
	            } finally {
	                fout.close();
	            }
	        }
	    } finally {
	        zis.close();
	    }
	}

	@Override
	protected void onProgressUpdate(Object ...values) {
		// values[0] is the tag. Info needs an Integer at index 2, and index 1 holds a message or
		// null, where null keeps the previous message.
		String type = (String) values[0];
		if (type.equalsIgnoreCase("error")) {
			if (mDialog.isShowing())
				mDialog.dismiss();
			String message = (String) values[1];
			DialogUtil.showError(mActivityResponse, message);
		} else if (type.equalsIgnoreCase("info")) {
			if (!mDialog.isShowing()) mDialog.show();
			
			String message = (String) values[1];
			if(message != null ) mDialog.setMessage(message);
			Integer value = (Integer) values[2];
			mDialog.setProgress(value);

		} else {
			super.onProgressUpdate(values);
		}
			
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		// Runs on the UI thread after doInBackground returns, whichever message was published, so
		// the home page loads after success and after failure alike.
		mActivityResponse.loadByDefault(AppConstant.KINH_TANG_HOME_PAGE);
	}

	public void downloadPacketAndUnzipToStore(String myUrl) throws Exception {

		// The name is the text after the last slash, so .../pack4.zip gives pack4.zip, and it
		// names the temporary file in the download folder.
		String fileName = myUrl.substring(myUrl.lastIndexOf('/') + 1, myUrl.length());
		URL url = new URL(myUrl);
        HttpURLConnection ucon = (HttpURLConnection) url.openConnection();
        ucon.setRequestProperty("User-Agent", "");
        ucon.setRequestMethod("GET");
        ucon.setDoInput(true);
        ucon.connect();
        // This connection supplies only the length; the body is read through a second connection
        // opened by url.openStream.
        int lenghtOfFile = ucon.getContentLength();
        
        //check free space of external store
		if (lenghtOfFile < mStoreHelper.getFreeSpaceFromExternalStore()) {
			InputStream is = new BufferedInputStream(url.openStream(), 8192);
			
			File folder = new File(Environment.getExternalStorageDirectory() + FOLDER_DOWNLOAD);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			File file = new File(Environment.getExternalStorageDirectory() + FOLDER_DOWNLOAD + "/" + fileName);
			OutputStream output = new FileOutputStream(file);
			byte data[] = new byte[1024];
			long total = 0;
			int count = 0;
			
			publishProgress("info", mActivityResponse.getString(R.string.capnhat_dang_tai_file), 0);
			while((count = is.read(data)) != -1) {
			    total += count;
			    // Percentage of bytes received so far: 2048 of 8192 gives 25.
			    publishProgress("info", null, (int)((total*100)/lenghtOfFile));
			    output.write(data, 0, count);
			}
			
			output.flush();
			output.close();
			is.close();

			File fileBooks = new File(Environment.getExternalStorageDirectory() + FOLDER_BOOK);
			if (!fileBooks.exists())
				fileBooks.mkdirs();
			// Entries are written into the books folder, replacing files at the same path.
			unzip(file, fileBooks);

			//delete temp file
			file.delete();
		} else {
			running = false;
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	public void showUpToDate() {
		publishProgress("error",mActivityResponse.getString(R.string.up_to_date));
		
	}
		
	private String request(String urlString) throws Exception {
		// Lines are joined without separators, which is enough to parse a JSON body.
		StringBuffer chaine = new StringBuffer("");
		URL url = new URL(urlString);
		HttpURLConnection connection = (HttpURLConnection)url.openConnection();
			connection.setRequestProperty("User-Agent", "");
			connection.setRequestMethod("GET");
			connection.setDoInput(true);
			connection.connect();
			InputStream inputStream = connection.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
			String line = "";
			while ((line = rd.readLine()) != null) {
			chaine.append(line);
		}
		rd.close();
		return chaine.toString();
	}
}
