/*
 * Searches a view tree depth-first for a visible TextView with exactly the given text, from any
 * view or from an activity's whole window.
 */
package com.lorravio.statussaver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what a user sees on a screen. */
final class Ui {

    private Ui() {
    }

    /** The shown view whose text is exactly this, or null. */
    static TextView text(View view, String text) {
        // A view that is not visible ends the search in its whole subtree, so text inside a hidden
        // parent counts as not shown.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(Activity screen, String text) {
        // Starting from the decor view covers the whole window, toolbar included, not only the
        // content view.
        return text(screen.getWindow().getDecorView(), text);
    }
}
