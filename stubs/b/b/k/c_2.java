/*
 * Stand-in for the support library's drawer toggle, under the name this app calls: its icon on the
 * toolbar opens and closes the drawer, and shows which of the two a tap does.
 */
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.Listener {

    /** The toolbar's navigation button. */
    public final ToolbarHook a;
    public final DrawerLayout b;
    /** The icon. */
    public final d_2 c;
    /** Whether the icon is shown. */
    public boolean e = true;
    /** Descriptions of the button while the drawer is closed (f) and open (g). */
    public final int f;
    public final int g;
    /** Whether the warning of a hidden button was logged. */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int open, int close) {
        a = new ToolbarHook(toolbar);
        b = drawer;
        c = new d_2(activity);
        f = open;
        g = close;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lock modes are not checked here, while the library's toggle leaves a drawer that
                // is locked open or closed as it is.
                if (b.n(Gravity.START)) {
                    b.b(Gravity.START);
                } else {
                    b.open(Gravity.START);
                }
            }
        });
    }

    /** Sets how far the icon has turned, from 0 (closed) to 1 (open). */
    public void e(float progress) {
        c.setProgress(progress);
    }

    @Override
    public void a(boolean open) {
        e(open ? 1 : 0);
        if (e) {
            a.a(c, open ? g : f);
        }
    }

    public static class ToolbarHook {
        private final Toolbar toolbar;

        public ToolbarHook(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button shows. */
        public boolean b() {
            return toolbar.isNavigationShown();
        }

        /** Sets the navigation button's icon and description. */
        public void a(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
