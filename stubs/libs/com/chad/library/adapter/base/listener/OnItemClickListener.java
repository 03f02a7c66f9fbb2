// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, no registry serves it), written
// from the app's calls: a tap on a row; position indexes the adapter's data.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
