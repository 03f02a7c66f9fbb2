// Stand-in for the stickyheader library (com.shuhart:stickyheader, no registry serves it): a
// RecyclerView adapter that also names, for each row, the position of its section header and
// makes and binds the view holder drawn as the sticky header.
package com.shuhart.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** The adapter position of the header of the section that holds itemPosition. */
    public abstract int getHeaderPositionForItem(int itemPosition);

    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);

    public abstract SVH onCreateHeaderViewHolder(ViewGroup parent);
}
