/*
 * Stand-in for the support library's ContextCompat, under the names this app calls.
 */
package b.h.e;

import android.content.Context;
import android.os.Process;

public class a_2 {

    /** Whether this process holds the permission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
