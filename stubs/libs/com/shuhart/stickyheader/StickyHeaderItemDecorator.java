// Stand-in for the stickyheader library (com.shuhart:stickyheader, no registry serves it): draws
// the header of the section at the top of the list over the list's top edge; the next section's
// header pushes it up as it arrives.
package com.shuhart.stickyheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderItemDecorator extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder headerHolder;
    private int boundHeaderPosition = RecyclerView.NO_POSITION;

    @SuppressWarnings("rawtypes")
    public StickyHeaderItemDecorator(@NonNull StickyAdapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }
        });
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecoration(this);
        }
        this.recyclerView = recyclerView;
        headerHolder = null;
        boundHeaderPosition = RecyclerView.NO_POSITION;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0 || adapter.getItemCount() == 0) {
            return;
        }
        View topChild = parent.getChildAt(0);
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION || topPosition >= adapter.getItemCount()) {
            return;
        }
        int headerPosition = adapter.getHeaderPositionForItem(topPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (headerHolder == null) {
            headerHolder = adapter.onCreateHeaderViewHolder(parent);
        }
        View header = headerHolder.itemView;
        if (headerPosition != boundHeaderPosition) {
            adapter.onBindHeaderViewHolder(headerHolder, headerPosition);
            boundHeaderPosition = headerPosition;
        }
        measure(parent, header);

        // The first row below the header that starts another section pushes the header up.
        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount()) {
                continue;
            }
            if (adapter.getHeaderPositionForItem(pos) != headerPosition) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    private static void measure(RecyclerView parent, View header) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
