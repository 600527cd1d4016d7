/*
 * Reads text files from the app's bundled assets through one shared instance. The first
 * getInstance call stores the Context used for every later asset lookup. readFile checks the path,
 * opens it through the AssetManager, and turns the stream into a string with IOUtil.
 */
package utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {
    public Context mContext = null;
    public static AssetsUtil mInstance = null;

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static AssetsUtil getInstance(Context context) {
        if(mInstance == null) {
            mInstance = new AssetsUtil(context);
        }

        return  mInstance;
    }

    public AssetsUtil(Context context) {
        this.mContext = context;
    }

    public String readFile(String path) throws IOException {
        String result = null;

        // Returns null instead of opening the file when the path is null, empty, or fails IOUtil's
        // check.
        if(path != null && !path.isEmpty() && IOUtil.checkPathExists(path)) {
            AssetManager am = mContext.getAssets();
            InputStream inputStream = am.open(path);

            result = IOUtil.toString(inputStream);
        }


        return result;
    }


}
