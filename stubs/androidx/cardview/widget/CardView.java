/*
 * Stand-in for the support library's CardView: its content on a white card with rounded corners.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Card attributes such as corner radius or background colour set in a layout are ignored
        // here; the library's CardView reads them from attrs.
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        setBackground(card);
        setElevation(2 * context.getResources().getDisplayMetrics().density);
    }
}
