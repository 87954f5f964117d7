/*
 * Stand-in for the support library's Fragment, under the names this app calls: a part of a screen
 * whose view it creates once its activity holds it.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private Activity host;
    private View view;

    /** Creates this fragment's view. */
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity that holds this fragment. */
    public Activity g() {
        return host;
    }

    public Resources r() {
        // Before attach this throws NullPointerException, where the library's Fragment throws
        // IllegalStateException.
        return host.getResources();
    }

    /** Joins this fragment to the activity and gives its view, created the first time. */
    public View attach(Activity activity, ViewGroup container) {
        if (view == null) {
            host = activity;
            // savedInstanceState is always null, and no other lifecycle callback runs here.
            view = A(LayoutInflater.from(activity), container, null);
        }
        return view;
    }
}
