/*
 * Shows a shimmering placeholder list while real content loads: a RecyclerView inside a
 * ShimmerFrameLayout holds a set number of empty rows whose layout depends on itemType. The
 * constructor reads the count and type from attributes, and applyLayout then picks a linear or a
 * grid layout manager. setItemType and setItemCount change that state and refresh the adapter. The
 * shimmer animation starts and stops as the view's visibility changes.
 */
package com.lanridex.gartetia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gartetia.StyleableAttrs;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.widget.GridSpacingItemDecoration;
import app.binding.UiUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanridex.gartetia.R;

public class ShimmerView extends LinearLayout {
    public ShimmerFrameLayout shimmerFrame;
    public RecyclerView recyclerView;

    public ItemType itemType = ItemType.ADS_LIST;
    /**
     * Number of placeholder rows the adapter reports; it is 8 unless the attribute or setItemCount
     * changes it.
     */
    public int itemCount = 8;

    public enum ItemType {
        ADS_LIST(1),
        ADS_GRID(2),
        COMMENT(3),
        CATEGORY(4),
        MESSAGE(5);

        // Value of this type in the layout attribute
        public final int attrValue;

        ItemType(int attrValue) {
            this.attrValue = attrValue;
        }
    }

    public final BaseBindingAdapter<String> adapter = new BaseBindingAdapter<String>() {
        @Override
        public int getItemLayoutId(int position) {
            int layout;
            switch (itemType) {
                default:
                // COMMENT has no case of its own, so it falls to this default and uses the list
                // layout, as ADS_LIST does.
                case ADS_LIST:
                    layout = R.layout.item_shimmer_list;
                    break;
                case ADS_GRID:
                    layout = R.layout.item_shimmer_grid;
                    break;
                case MESSAGE:
                    layout = R.layout.item_shimmer_message;
                    break;
                case CATEGORY:
                    layout = R.layout.item_shimmer_category;
                    break;
            }
            return layout;

        }

        @Override
        public String getItem(int position) {
            // The rows carry no data; only their layout and their count matter.
            return null;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    };

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_shimmer, this);
        shimmerFrame = findViewById(R.id.shimmer_frame_layout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrIdsSet8);
        try {
            setItemCount(typedArray.getInt(0, itemCount));
            // The attribute holds an ItemType.attrValue from 1 to 5 and defaults to 1, which is
            // ADS_LIST; a value such as 7 matches no entry, so the constructor throws.
            int itemTypeAttrValue = typedArray.getInt(1, 1);
            ItemType parsedType = null;
            for (ItemType itemType : ItemType.values()) {
                if (itemType.attrValue == itemTypeAttrValue) {
                    parsedType = itemType;
                    break;
                }
            }

            if(parsedType == null) {
                throw new IllegalArgumentException("Unable to parse ItemType from specified id : " + itemTypeAttrValue);
            }
            this.itemType = parsedType;

        } finally {
            typedArray.recycle();
        }

        applyLayout();

    }


    public final void applyLayout() {

        if (itemType != ItemType.ADS_GRID) {
            // Leaving grid mode removes the decoration at index 0, which is where the grid spacing
            // decoration added below sits, so list rows get no grid gaps.
            if (recyclerView.getItemDecorationCount() > 0)
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        } else {
            // The column count comes from a resource integer, and the same count goes to both the
            // 5dp spacing decoration and the GridLayoutManager so that the gaps line up with the
            // columns.
            int spanCount = getResources().getInteger(R.integer.grid_column_count);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, UiUtils.dpToPx(getContext(), 5), true));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }

        // Attaches the adapter again after the layout manager swap, so the existing rows are
        // recreated for the new layout.
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE and GONE change the animation; INVISIBLE hides the view but leaves the
        // shimmer in whatever state it had.
        if (visibility == View.VISIBLE)
            shimmerFrame.startShimmer();

        else if (visibility == View.GONE)
            shimmerFrame.stopShimmer();
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
        applyLayout();
        adapter.notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        adapter.notifyDataSetChanged();
    }

}
