/*
 * Stand-in for the ads SDK's initialiser, as this app calls it: T(context,
 * listener) starts the SDK and reports back. No network is used.
 */
package b.u;

import android.content.Context;
import c.d.b.a.a.u.b_2;
import c.d.b.a.a.u.c_2;

/** Starts the ads SDK. */
public final class u {
    private u() {
    }

    /** Starts the SDK and calls the listener back with its status. */
    public static void T(Context context, c_2 listener) {
        // The listener is called back at once here, while the SDK answers once its startup
        // finishes.
        listener.a(new b_2());
    }
}
