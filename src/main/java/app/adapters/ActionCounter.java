/*
 * Stateless static read; updateCount calls it twice per update, once to test the stored text for
 * emptiness and once to parse it.
 */
package app.adapters;

import android.content.Context;

/**
 * Reads the action counter that the adapters store with saveCount.
 */
public class ActionCounter {

    /**
     * The text stored under "ALL" in the private preferences "PREFRENCE", or "" when none is.
     */
    public static String read(Context context) {
        return context.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE).getString("ALL", "");
    }
}
