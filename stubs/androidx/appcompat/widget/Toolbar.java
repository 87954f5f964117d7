/*
 * Stand-in for the support library's Toolbar: a bar with a navigation button and a title.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {

    private final Button navigation;
    private final TextView title;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (56 * context.getResources().getDisplayMetrics().density));
        navigation = new Button(context);
        // A button with no icon says what it does.
        navigation.setText("Back");
        navigation.setVisibility(GONE);
        addView(navigation);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setPadding(32, 0, 32, 0);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    /** Shows the navigation button, which calls the listener when tapped. */
    public void setNavigationOnClickListener(OnClickListener listener) {
        navigation.setOnClickListener(listener);
        navigation.setVisibility(VISIBLE);
    }

    public boolean isNavigationShown() {
        return navigation.getVisibility() == VISIBLE;
    }

    public void setNavigationIcon(Drawable icon) {
        // A null icon leaves the button showing the text Back in this stub, where the library's
        // Toolbar removes its navigation button.
        navigation.setText(icon == null ? "Back" : "");
        navigation.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setNavigationContentDescription(int description) {
        navigation.setContentDescription(getContext().getText(description));
    }
}
