package utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

/**
 * Lint NewApi warnings are silenced for the whole class, so the SDK_INT check below is the only
 * guard around the long-returning StatFs calls.
 */
@SuppressLint("NewApi")
public class StorageHelper
{
    private boolean externalStorageAvailable;
    private boolean externalStorageWriteable;

    /**
     * Re-reads the mount state on every query, since media can be mounted or removed between
     * calls.
     */
    private void checkStorage() 
    {
        String state = Environment.getExternalStorageState();

        Log.d("StorageHelper", state);

        if (Environment.MEDIA_MOUNTED.equals(state))
        {
            // We can read and write the media
            externalStorageAvailable = externalStorageWriteable = true;
        }
        else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
        {
            // We can only read the media
            externalStorageAvailable = true;
            // On a read-only mount, isExternalStorageAvailable returns true but both write checks
            // return false.
            externalStorageWriteable = false;
        } 
        else
        {
            // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read nor write
            externalStorageAvailable = externalStorageWriteable = false;
        }
    }

    public boolean isExternalStorageAvailable() 
    {
        checkStorage();
        return externalStorageAvailable;
    }

    public boolean isExternalStorageWriteable() 
    {
        checkStorage();
        return externalStorageWriteable;
    }

    public boolean isExternalStorageAvailableAndWriteable() 
    {
        checkStorage();
        return (externalStorageAvailable && externalStorageWriteable);
    }

	public long getFreeSpaceFromExternalStore() 
    {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long bytesAvailable;

        // Casting to long before multiplying keeps the product from overflowing int: 4096-byte
        // blocks times 1,000,000 blocks is 4,096,000,000, above 2,147,483,647.
        if (Build.VERSION.SDK_INT < 18) 
            bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        else
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();

        return bytesAvailable;
    }
}
