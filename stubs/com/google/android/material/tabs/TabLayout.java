/*
 * Stand-in for the Material TabLayout: a row of tabs, one for each page of a ViewPager, with a bar
 * under the selected one.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {

    private final Paint indicator = new Paint();
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicator.setColor(Color.WHITE);
    }

    /** Makes a tab for each page, titled as the adapter says; tapping one shows its page. */
    public void setupWithViewPager(final ViewPager pager) {
        // Unlike the Material view, no listener is put on the pager, so tabs are built once and a
        // swipe moves the bar only when this view next redraws.
        this.pager = pager;
        removeAllViews();
        for (int position = 0; position < pager.getAdapter().c(); position++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().d(position));
            tab.setTextColor(Color.WHITE);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            final int page = position;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                    invalidate();
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pager != null && pager.getCurrentItem() < getChildCount()) {
            View tab = getChildAt(pager.getCurrentItem());
            canvas.drawRect(tab.getLeft(), getHeight() - 8, tab.getRight(), getHeight(), indicator);
        }
    }
}
