/*
 * Stand-in for the support library's GridLayoutManager: the items in rows of so many columns.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    void a(LinearLayout rows, List<RecyclerView.ViewHolder> holders) {
        LinearLayout row = null;
        for (int position = 0; position < holders.size(); position++) {
            // Every item gets a view in a weighted row here, with none recycled; a spanCount of 0
            // throws ArithmeticException, where the library throws IllegalArgumentException for
            // any span count below 1.
            if (position % spanCount == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(spanCount);
                rows.addView(row);
            }
            row.addView(holders.get(position).itemView,
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
