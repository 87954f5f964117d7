/*
 * Stand-in for the ads SDK's banner view, as this app calls it: inflated
 * from layouts, a(request) loads a placeholder ad. No network is used.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import c.d.b.a.a.d_2;

/** A banner that shows a placeholder marked as an ad once loaded. */
public class AdView extends TextView {
    /** Makes an empty banner. */
    public AdView(Context context) {
        this(context, null);
    }

    /** Makes an empty banner from layout attributes. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads the banner, showing the ad placeholder. */
    public void a(d_2 request) {
        // Ignores the request and shows fixed text, where the real SDK fetches an ad over the
        // network.
        setBackgroundColor(0xFFEEEEEE);
        setText("Ad");
    }
}
