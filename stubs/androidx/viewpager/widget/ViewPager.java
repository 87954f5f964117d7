/*
 * Stand-in for the support library's ViewPager: it shows one page of its adapter and keeps the
 * pages within the offscreen limit made.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import b.m.a.q;

public class ViewPager extends FrameLayout {

    private q adapter;
    private int current;
    private int limit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(q adapter) {
        removeAllViews();
        this.adapter = adapter;
        populate();
    }

    public q getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // The item is kept as given here, while the library clamps it to the adapter's range.
        current = item;
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Pages on each side of the current one to keep made; below 1 counts as 1. */
    public void setOffscreenPageLimit(int limit) {
        this.limit = Math.max(limit, 1);
        populate();
    }

    private void populate() {
        if (adapter == null || current >= adapter.c()) {
            return;
        }
        int last = Math.min(current + limit, adapter.c() - 1);
        for (int position = Math.max(current - limit, 0); position <= last; position++) {
            View page = adapter.page(this, position);
            if (page.getParent() == null) {
                // Pages stay once added here, while the library destroys those beyond the limit.
                addView(page);
            }
        }
        View shown = adapter.page(this, current);
        for (int index = 0; index < getChildCount(); index++) {
            View page = getChildAt(index);
            page.setVisibility(page == shown ? VISIBLE : GONE);
        }
    }
}
