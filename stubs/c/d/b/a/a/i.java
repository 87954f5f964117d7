/*
 * Stand-in for the ads SDK's interstitial ad, as this app calls it: d(id)
 * sets the unit, b(request) loads, a() tells if loaded, f() shows it and
 * c(listener) is told when it closes. No network is used.
 */
package c.d.b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A full screen ad shown in a dialog. */
public final class i {
    private final Context context;
    private String unitId;
    private b_2 listener;
    private boolean loaded;

    /** Makes an ad that shows in the given activity. */
    public i(Context context) {
        this.context = context;
    }

    /** Returns true when an ad is loaded and ready to show. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad; the unit id must be set first. */
    public void b(d_2 request) {
        if (unitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loading");
        }
        // The ad is marked loaded at once, with no request sent and no load event, while the SDK
        // loads over the network and tells the listener.
        loaded = true;
    }

    /** Sets the listener told when the ad closes. */
    public void c(b_2 listener) {
        this.listener = listener;
    }

    /** Sets the ad unit id. */
    public void d(String unitId) {
        this.unitId = unitId;
    }

    /** Shows the loaded ad full screen; tapping or going back closes it. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // A plain dialog with the word Ad stands in for the SDK's own full screen ad.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.a();
                }
            }
        });
        dialog.show();
    }
}
