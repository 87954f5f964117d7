/*
 * Stand-in for the support library's DrawerLayout: its content, and a drawer on one side that
 * shows over it while open.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {

    /** Hears the drawer open and close. */
    public interface Listener {
        void a(boolean open);
    }

    /** Listeners; null until the first is added. */
    public ArrayList<Listener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int side : new int[]{Gravity.LEFT, Gravity.RIGHT}) {
            View drawer = drawer(side);
            if (drawer != null) {
                // Touches on an open drawer stay off the content under it.
                drawer.setClickable(true);
                // A closed drawer is GONE here and opens or closes at once, where the library's
                // DrawerLayout slides it in and out.
                drawer.setVisibility(GONE);
            }
        }
    }

    /** Whether the drawer at that side is open. */
    public boolean n(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at that side. */
    public void b(int gravity) {
        show(gravity, false);
    }

    public void open(int gravity) {
        show(gravity, true);
    }

    private void show(int gravity, boolean open) {
        View drawer = drawer(gravity);
        // A side with no drawer is ignored silently here, where the library's DrawerLayout throws
        // IllegalArgumentException on open or close.
        if (drawer == null || n(gravity) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (u != null) {
            for (Listener listener : u) {
                listener.a(open);
            }
        }
    }

    private View drawer(int gravity) {
        int side = side(gravity);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (side(((LayoutParams) child.getLayoutParams()).gravity) == side) {
                return child;
            }
        }
        return null;
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
