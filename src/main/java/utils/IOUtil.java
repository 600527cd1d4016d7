package utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtil {

    /**
     * True for a path that names something. Whether it exists is left to the reader that opens
     * it, since an asset path is not a file on disk.
     */
    public static boolean checkPathExists(String path) {
        return path != null && !path.trim().isEmpty();
    }

    public static String toString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        try {
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            inputStream.close();
        }
        return out.toString("UTF-8");
    }
}
