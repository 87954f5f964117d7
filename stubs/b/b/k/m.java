/*
 * Stand-in for the support library's activity delegate, under the name this app calls: it holds
 * the host, its window and the action bar that the app replaces with a Toolbar.
 */
package b.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class m {

    /** The host. */
    public final Object d;
    /** The host's window and its callback. */
    public Window f_3;
    public Window.Callback g_3;
    /** The action bar, null until one is set up. */
    public a_2 i_2;
    public MenuInflater j_2;
    /** The title. */
    public CharSequence k;

    public m(Activity host) {
        d = host;
        f_3 = host.getWindow();
        g_3 = f_3.getCallback();
        k = host.getTitle();
    }

    /** Takes the window's own action bar, when its theme gives it one. */
    public void F() {
        // The choice here rests on the platform window feature, while the library reads its own
        // theme attribute for an action bar.
        if (i_2 == null && f_3.hasFeature(Window.FEATURE_ACTION_BAR)) {
            i_2 = new w();
        }
    }

    /** Rebuilds the options menu. */
    public void g() {
        ((Activity) d).invalidateOptionsMenu();
    }
}
