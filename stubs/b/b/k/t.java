/*
 * Stand-in for the support library's action bar made from a Toolbar, under the name this app
 * calls.
 */
package b.b.k;

import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class t extends a_2 {

    /** The window callback to install. */
    public final Window.Callback c;

    /** A title that the toolbar already has stays; else it takes the given one. */
    public t(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        if (TextUtils.isEmpty(toolbar.getTitle())) {
            toolbar.setTitle(title);
        }
        // The callback is kept as given, while the library wraps it before installing it.
        c = callback;
    }
}
