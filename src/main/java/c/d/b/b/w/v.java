package c.d.b.b.w;

import android.content.Context;

/**
 * Reads the action counter that the adapters store with saveCount.
 */
public class v {

    /**
     * The text stored under "ALL" in the private preferences "PREFRENCE", or "" when none is.
     */
    public static String d(Context context) {
        return context.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE).getString("ALL", "");
    }
}
