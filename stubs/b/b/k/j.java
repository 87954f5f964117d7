/*
 * Stand-in for the support library's activity base class, under the name this app calls: an
 * Activity with a default back action, a fragment manager and a delegate that takes a Toolbar as
 * its action bar.
 */
package b.b.k;

import android.app.Activity;

/**
 * This extends the plain platform Activity, while the library's base class is built on its
 * fragment activity.
 */
public class j extends Activity {

    /** The default back action. */
    public final Back f = new Back();
    private b.m.a.k fragments;
    private m delegate;

    /** The fragment manager of this activity. */
    public b.m.a.j n() {
        if (fragments == null) {
            fragments = new b.m.a.k(this);
        }
        return fragments;
    }

    /** The delegate that holds this activity's action bar. */
    public m r() {
        if (delegate == null) {
            delegate = new m(this);
        }
        return delegate;
    }

    public class Back {
        /** Pops the fragment back stack when it has entries, else finishes the activity. */
        public void a() {
            if (!((b.m.a.k) n()).pop()) {
                finish();
            }
        }
    }
}
