/*
 * Stand-in for the support library's RecyclerView: a scrolling list that holds one bound view for
 * each item of its adapter, placed by its layout manager.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recycler = null;
        }
        this.adapter = adapter;
        // A null adapter throws here, where the library's RecyclerView accepts null.
        adapter.recycler = this;
        holders.clear();
        refresh();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        refresh();
    }

    /** Every item has its view here whatever the list's size, so the hint changes nothing. */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Binds a holder to each item, making the missing ones, and lays them out. */
    @SuppressWarnings("unchecked")
    void refresh() {
        for (int row = 0; row < rows.getChildCount(); row++) {
            ((ViewGroup) rows.getChildAt(row)).removeAllViews();
        }
        rows.removeAllViews();
        if (adapter == null || layout == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                // viewType is always 0, since this stub's Adapter has no getItemViewType for the
                // library to call.
                holders.add(adapter.onCreateViewHolder(this, 0));
            }
            holders.get(position).position = position;
            adapter.onBindViewHolder(holders.get(position), position);
        }
        layout.a(rows, holders);
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        RecyclerView recycler;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Any change rebuilds and rebinds every item here, where the library updates only the
         * positions given.
         */
        public final void notifyItemRemoved(int position) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        private void changed() {
            if (recycler != null) {
                recycler.refresh();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position of the item this holder shows. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {

        /** Places the holders' views in the rows. */
        abstract void a(LinearLayout rows, List<ViewHolder> holders);
    }
}
