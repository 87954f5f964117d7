/*
 * Stand-in for the support library's FragmentManager, under the name this app calls.
 */
package b.m.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class j {

    /** Adds the fragment to the activity and gives its view, made in the container. */
    public abstract View a(Fragment fragment, ViewGroup container);
}
