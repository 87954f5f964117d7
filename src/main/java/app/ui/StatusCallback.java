/*
 * Receives the new count text and a Context whenever an adapter advances its counter.
 */
package app.ui;

import android.content.Context;

public interface StatusCallback {
    void onStatusChanged(String text, Context context);
}
