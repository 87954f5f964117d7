/*
 * Stand-in for the support library's fragment pager adapter, under the name this app calls: the
 * pages of a ViewPager, each a fragment.
 */
package b.m.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class q {

    private final j manager;

    public q(j manager) {
        this.manager = manager;
    }

    /** Number of pages. */
    public abstract int c();

    /** Title of a page. */
    public CharSequence d(int position) {
        return null;
    }

    /** Fragment of a page. */
    public abstract Fragment f(int position);

    /** View of a page, made in the container. */
    public View page(ViewGroup container, int position) {
        // This calls f on every call, while the library first reuses a fragment already added for
        // that position.
        return manager.a(f(position), container);
    }
}
