// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, no registry serves it), written
// from the app's calls: a RecyclerView adapter over a list of items, one layout per row. Each row
// is inflated, given a holder of the subclass's holder type and bound by convert(holder, item);
// an optional header and footer view sit before and after the rows. Row taps, long presses and
// taps on registered child views reach listeners with the item's index in getData(). New lists
// are diffed in with a DiffUtil callback, and rows can animate in as they first appear.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;

    @LayoutRes
    private final int layoutResId;
    private List<T> data;

    private View headerView;
    private View footerView;
    private boolean headerViewAsFlow;
    private boolean footerViewAsFlow;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    private DiffUtil.ItemCallback<T> diffCallback;

    private boolean animationEnable;
    private boolean animationFirstOnly = true;
    private BaseAnimation adapterAnimation;
    private int lastAnimatedPosition = -1;

    private Context context;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one row to its item. */
    protected abstract void convert(@NonNull VH holder, T item);

    /** Binds a partial change; rebinds the whole row unless overridden. */
    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
        convert(holder, item);
    }

    // ---- data ----

    /** The adapter's own list: changes to it show after a notify call. */
    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemPosition(@Nullable T item) {
        return item != null ? data.indexOf(item) : -1;
    }

    /** Replaces the list without diffing. */
    public void setList(@Nullable List<T> list) {
        data = list != null ? list : new ArrayList<>();
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void setDiffCallback(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /**
     * Takes the new list as the adapter's list and tells the RecyclerView only what changed,
     * as found by the diff callback (a full refresh when none is set).
     */
    public void setDiffNewData(@Nullable List<T> list) {
        final List<T> newList = list != null ? list : new ArrayList<>();
        if (diffCallback == null) {
            setList(newList);
            return;
        }
        final List<T> oldList = data;
        final DiffUtil.ItemCallback<T> cb = diffCallback;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                T o = oldList.get(oldPos);
                T n = newList.get(newPos);
                if (o == null || n == null) return o == n;
                return cb.areItemsTheSame(o, n);
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                T o = oldList.get(oldPos);
                T n = newList.get(newPos);
                if (o == null || n == null) return o == n;
                return cb.areContentsTheSame(o, n);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldPos, int newPos) {
                T o = oldList.get(oldPos);
                T n = newList.get(newPos);
                return o == null || n == null ? null : cb.getChangePayload(o, n);
            }
        });
        data = newList;
        final int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    // ---- header and footer ----

    public void setHeaderView(@NonNull View view) {
        boolean had = headerView != null;
        headerView = view;
        if (had) notifyItemChanged(0);
        else notifyItemInserted(0);
    }

    public void setFooterView(@NonNull View view) {
        boolean had = footerView != null;
        footerView = view;
        int pos = getHeaderLayoutCount() + data.size();
        if (had) notifyItemChanged(pos);
        else notifyItemInserted(pos);
    }

    public boolean hasHeaderLayout() {
        return headerView != null;
    }

    public boolean hasFooterLayout() {
        return footerView != null;
    }

    public int getHeaderLayoutCount() {
        return headerView != null ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return footerView != null ? 1 : 0;
    }

    /** In a grid the header takes one cell instead of a whole row. */
    public void setHeaderViewAsFlow(boolean asFlow) {
        headerViewAsFlow = asFlow;
    }

    /** In a grid the footer takes one cell after the last row instead of a whole row. */
    public void setFooterViewAsFlow(boolean asFlow) {
        footerViewAsFlow = asFlow;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Child views with these ids report their taps to the child-click listener. */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    // ---- animation ----

    public boolean getAnimationEnable() {
        return animationEnable;
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    public boolean isAnimationFirstOnly() {
        return animationFirstOnly;
    }

    public void setAnimationFirstOnly(boolean firstOnly) {
        animationFirstOnly = firstOnly;
    }

    @Nullable
    public BaseAnimation getAdapterAnimation() {
        return adapterAnimation;
    }

    public void setAdapterAnimation(@Nullable BaseAnimation animation) {
        animationEnable = true;
        adapterAnimation = animation;
    }

    // ---- RecyclerView.Adapter ----

    /** The context of the RecyclerView the adapter is attached to. */
    @NonNull
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
        }
        return context;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) return HEADER_VIEW;
        if (footerView != null && position == getItemCount() - 1) return FOOTER_VIEW;
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    private static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            View view = viewType == HEADER_VIEW ? headerView : footerView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return (VH) new BaseViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = createBaseViewHolder(view);
        bindViewClickListener(holder);
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    protected void onItemViewHolderCreated(@NonNull VH holder, int viewType) {
    }

    /** Makes a holder of the type the subclass names as its second type argument. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (VH) c.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType
                    && ((ParameterizedType) t).getRawType() == BaseQuickAdapter.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
                return null;
            }
        }
        return null;
    }

    /** Rows take taps only when a row listener was set before they were made. */
    private void bindViewClickListener(final VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = dataPosition(holder);
                if (pos >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, pos);
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int pos = dataPosition(holder);
                return pos >= 0 && onItemLongClickListener != null
                        && onItemLongClickListener.onItemLongClick(this, v, pos);
            });
        }
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            if (!child.isClickable()) child.setClickable(true);
            child.setOnClickListener(v -> {
                int pos = dataPosition(holder);
                if (pos >= 0 && onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, pos);
                }
            });
        }
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return -1;
        pos -= getHeaderLayoutCount();
        return pos < data.size() ? pos : -1;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) return;
        convert(holder, data.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (isFixedViewType(holder.getItemViewType())) return;
        convert(holder, data.get(position - getHeaderLayoutCount()), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (isFixedViewType(holder.getItemViewType()) || !animationEnable) return;
        int pos = holder.getLayoutPosition();
        if (animationFirstOnly && pos <= lastAnimatedPosition) return;
        BaseAnimation animation = adapterAnimation != null ? adapterAnimation : new ScaleInAnimation();
        for (Animator animator : animation.animators(holder.itemView)) {
            animator.start();
        }
        lastAnimatedPosition = Math.max(lastAnimatedPosition, pos);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup defaultLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW) return headerViewAsFlow ? 1 : grid.getSpanCount();
                    if (type == FOOTER_VIEW) return footerViewAsFlow ? 1 : grid.getSpanCount();
                    return defaultLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }
}
