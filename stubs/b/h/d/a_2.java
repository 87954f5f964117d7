/*
 * Stand-in for the support library's ActivityCompat, under the names this app calls.
 */
package b.h.d;

import android.app.Activity;

public class a_2 {

    /** Asks the user for the permissions; the answer reaches onRequestPermissionsResult. */
    public static void i(Activity activity, String[] permissions, int requestCode) {
        // This calls the platform method, which exists only from API 23, while the library also
        // handles older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
