// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, no registry serves it), written
// from the app's calls: a row holder that carries the row's data binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        BD binding = DataBindingUtil.getBinding(view);
        if (binding == null) {
            try {
                binding = DataBindingUtil.bind(view);
            } catch (RuntimeException notABindingLayout) {
                binding = null;
            }
        }
        dataBinding = binding;
    }

    /** Null when the row's layout is not a data-binding layout. */
    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
