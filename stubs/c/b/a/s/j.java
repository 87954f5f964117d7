/*
 * Stand-in for the image loader library's thread checks, as this app calls
 * them: a() insists on the main thread, j() tells if this is another thread.
 */
package c.b.a.s;

import android.os.Looper;

/** Checks which thread the caller is on. */
public final class j {
    private j() {
    }

    /** Throws unless called on the main thread. */
    public static void a() {
        if (j()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** Returns true when this is not the main thread. */
    public static boolean j() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
