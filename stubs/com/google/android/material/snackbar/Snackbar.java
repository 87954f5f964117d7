/*
 * Stand-in for the Material Snackbar, under the names this app calls: a short message at the
 * bottom of a screen that goes away by itself. A new one takes the place of the one showing.
 */
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {

    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    private static Snackbar showing;

    private final ViewGroup parent;
    private final TextView message;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        message = new TextView(parent.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(0xFF323232);
        message.setPadding(48, 36, 48, 36);
    }

    /** Makes one for the screen that holds the view. */
    public static Snackbar h(View view, CharSequence text, int duration) {
        View content = view;
        // Stops only at the android content view, passing over any CoordinatorLayout the Material
        // make() would use.
        while (content.getId() != android.R.id.content && content.getParent() instanceof View) {
            content = (View) content.getParent();
        }
        return new Snackbar((ViewGroup) content, text, duration);
    }

    /** Shows it until its duration is over. */
    public void i() {
        if (showing != null) {
            showing.dismiss();
        }
        showing = this;
        parent.addView(message, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        message.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    private void dismiss() {
        parent.removeView(message);
        if (showing == this) {
            showing = null;
        }
    }
}
