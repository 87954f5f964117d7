/*
 * Stand-in for the support library's FragmentManager implementation, under the name this app
 * calls: it joins fragments to its activity and keeps the back stack.
 */
package b.m.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class k extends j {

    /** The back stack, null while empty. */
    public ArrayList<a_2> i;
    private final Activity host;

    public k(Activity host) {
        this.host = host;
    }

    @Override
    public View a(Fragment fragment, ViewGroup container) {
        return fragment.attach(host, container);
    }

    /** Takes the last entry off the back stack; false when there is none. */
    public boolean pop() {
        if (i == null || i.isEmpty()) {
            return false;
        }
        // Only the entry is dropped here, while the library's pop also undoes the transaction that
        // the entry recorded.
        i.remove(i.size() - 1);
        if (i.isEmpty()) {
            i = null;
        }
        return true;
    }
}
