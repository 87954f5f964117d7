/*
 * Stand-in for the support library's AlertController, under the names this app calls: its b_2
 * holds what an alert dialog shows.
 */
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Whether back cancels the dialog. */
        public boolean i = true;
        /** Layout id of the custom view, used when p is null. */
        public int o;
        /** Custom view. */
        public View p;
        /** Whether the custom view keeps the dialog's spacing. */
        public boolean q;
    }
}
