/*
 * Reads and writes string values in one private SharedPreferences file shared by both methods.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    public static String getString(Context context, String key) {
        // Both methods must use this same file name, or writes won't be visible to reads.
        String name = "my_reference";
        SharedPreferences preferences =
                context.getSharedPreferences(name, Context.MODE_PRIVATE);

        // Returns null when the key has no stored value.
        return preferences.getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        String name = "my_reference";
        SharedPreferences preferences =
                context.getSharedPreferences(name, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply saves asynchronously and reports no failure to the caller.
        editor.apply();

    }
}
