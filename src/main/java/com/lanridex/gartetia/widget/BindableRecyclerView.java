/*
 * A RecyclerView that accepts only BaseBindingAdapter and keeps click, view-type and bind
 * listeners so that they apply to whichever adapter is set. Each setter stores its listener and
 * also copies it onto the current adapter, and setAdapter copies the stored ones onto a new
 * adapter. setDataSource wraps a plain list in an anonymous adapter that inflates itemLayoutId for
 * every row. getAdapter creates an empty adapter on demand, so the notify methods have one to
 * call.
 */
package com.lanridex.gartetia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.gartetia.StyleableAttrs;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.widget.GridSpacingItemDecoration;

import java.util.Collections;
import java.util.List;

public class BindableRecyclerView extends RecyclerView {

    public BaseBindingAdapter<?> adapter;

    public int itemLayoutId;

    /**
     * Optional listener for getting click events
     */
    public BaseBindingAdapter.PositionListener onItemClickListener;

    public BaseBindingAdapter.AdapterCallback onClickListenerAdvanced;

    /**
     * Optional handler for providing item view types based on data type
     */
    public BaseBindingAdapter.ViewTypeProvider itemTypeHandler;

    public BaseBindingAdapter.ItemBindListener itemViewBoundListener;


    public BindableRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.attrIdsSet4);
        try {
            // The row layout comes from index 1, and is 0 when unset.
            itemLayoutId = ta.getResourceId(1, 0);
            // Index 0 is inverted: true turns nested scrolling off.
            if (ta.hasValue(0))
                setNestedScrollingEnabled(
                        !ta.getBoolean(0, false)
                );
            if (ta.hasValue(2)) {
                final float spacing = ta.getDimension(2, 0);
                int span = -1;
                // The RecyclerView constructor has already created any layout manager named in
                // XML, so its span count can be read here.
                final LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof GridLayoutManager)
                    span = ((GridLayoutManager) layoutManager).getSpanCount();
                if (layoutManager instanceof StaggeredGridLayoutManager)
                    span = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                // Without a grid manager the span stays -1 and no decoration is added; spacing is
                // truncated, so 2.6px becomes 2.
                if (span > 0 && spacing > 0)
                    addItemDecoration(new GridSpacingItemDecoration(span, (int) spacing, true));
            }
        } finally {
            ta.recycle();
        }
        // Tells RecyclerView that content changes do not change its own size.
        setHasFixedSize(true);
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            super.setAdapter(null);
            this.adapter = null;
        } else if (adapter instanceof BaseBindingAdapter) {
            // Only BaseBindingAdapter instances, or null to detach; stored listeners are
            // copied onto the new adapter.
            super.setAdapter(adapter);
            this.adapter = (BaseBindingAdapter<?>) adapter;
            if (onItemClickListener != null)
                this.adapter.positionListener = onItemClickListener;
            if (onClickListenerAdvanced != null)
                this.adapter.recycleCallback = onClickListenerAdvanced;
            if (itemTypeHandler != null)
                this.adapter.viewTypeProvider = itemTypeHandler;
            if (itemViewBoundListener != null)
                this.adapter.itemListener = itemViewBoundListener;
        } else {
            // Any other adapter type is rejected, because the stored listeners exist only on
            // BaseBindingAdapter.
            throw new RuntimeException("Adapter must be instance of BaseAdapter");
        }
    }

    /**
     * Create a new adapter using the supplied dataSource.
     *
     * @param dataSource The list of data to use as backing for adapter
     */
    public void setDataSource(@NonNull List<?> dataSource) {
        // The adapter reads the given list on each call instead of copying it, so later changes to
        // that list show after a notify.
        BaseBindingAdapter<Object> adapter = new BaseBindingAdapter<Object>() {
            @Override
            public int getItemCount() {
                return dataSource.size();
            }

            @Override
            public Object getItem(int index) {
                return dataSource.get(index);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                // Ignores viewType and returns itemLayoutId as it stands at the time of the call.
                return BindableRecyclerView.this.getItemLayoutId();
            }
        };
        setAdapter(adapter);
        // Only a non-empty list triggers a full refresh.
        if (dataSource.size() > 0)
            adapter.notifyDataSetChanged();
    }

    public void setItemLayoutId(int itemLayoutId) {
        // Only stores the id; no refresh is triggered here.
        this.itemLayoutId = itemLayoutId;
    }

    public void setItemTypeHandler(BaseBindingAdapter.ViewTypeProvider itemTypeHandler) {
        this.itemTypeHandler = itemTypeHandler;
        if (adapter != null)
            adapter.viewTypeProvider = itemTypeHandler;
    }

    public void setItemViewBoundListener(BaseBindingAdapter.ItemBindListener itemViewBoundListener) {
        this.itemViewBoundListener = itemViewBoundListener;
        if (adapter != null)
            adapter.itemListener = itemViewBoundListener;
    }

    public void setOnClickListenerAdvanced(BaseBindingAdapter.AdapterCallback onClickListenerAdvanced) {
        this.onClickListenerAdvanced = onClickListenerAdvanced;
        if (adapter != null)
            adapter.recycleCallback = onClickListenerAdvanced;
    }

    /**
     * Set an {@link BaseBindingAdapter.PositionListener} to propagate click events.
     *
     * @param onItemClickListener The listener for click events
     */
    public void setOnItemClickListener(BaseBindingAdapter.PositionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (adapter != null)
            adapter.positionListener = onItemClickListener;
    }

    public void notifyDataChanged() {
        // getAdapter builds an empty adapter if none is set, so this call never gets null.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Announces items appended at positionStart.
     */
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }

    @NonNull
    @Override
    public BaseBindingAdapter<?> getAdapter() {
        // Goes through setDataSource and so through setAdapter, which also copies any stored
        // listeners onto the lazy adapter.
        if (adapter == null)
            setDataSource(Collections.emptyList());
        return adapter;
    }
}
