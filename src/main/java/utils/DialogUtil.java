/*
 * Shows a message in an alert dialog whose only button is OK, which just closes it.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    public static void showError(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
