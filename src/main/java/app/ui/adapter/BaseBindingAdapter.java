/*
 * Generic RecyclerView adapter base built on data binding. Subclasses supply items and layout ids;
 * onCreateViewHolder inflates the layout and wraps it in a BindingViewHolder. On each bind the
 * holder stores the item in the binding and then runs the hooks in a fixed order:
 * itemListener.onBind, the item variable, itemListener.onBindItem, bindItem, then onItemBound. An
 * optional ViewTypeProvider can replace both the view type and the layout.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.DragItemTouchCallback;

import java.util.ArrayList;

public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface AdapterCallback {
    }

    public PositionListener positionListener;
    public AdapterCallback recycleCallback;
    public ViewTypeProvider viewTypeProvider;
    public ItemBindListener itemListener;

    public BaseBindingAdapter() {
        new ArrayList<>();
    }

    /**
     * Lets callers choose view types and their layouts without subclassing; every position is type
     * 0 unless getViewType is overridden.
     */
    public abstract static class ViewTypeProvider {

        public int getViewType(int position) {
            return 0;
        }

        public abstract int getLayoutForType(int viewType);
    }

    /**
     * Per-bind callbacks. onBind runs before the item is set into the binding, onBindItem after
     * it, and onRecycle when the row is recycled.
     */
    public static abstract class ItemBindListener {
        public abstract void onBindItem(ViewDataBinding binding, int position);

        public void onBind(ViewDataBinding binding, int position) {
        }

        public void onRecycle(ViewDataBinding binding) {
        }
    }

    public abstract T getItem(int position);
    public abstract int getItemLayoutId(int viewType);
    public void bindItem(ViewDataBinding binding, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Without a provider every row is type 0, unless a subclass overrides this method.
        return viewTypeProvider != null ? viewTypeProvider.getViewType(position) : 0;
    }

    public void onUnbind(ViewDataBinding binding) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindingViewHolder) holder).onBind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int itemLayoutId = getItemLayoutId(viewType);
        // When a provider is set its layout overrides the one from getItemLayoutId.
        if (viewTypeProvider != null)
            itemLayoutId = viewTypeProvider.getLayoutForType(viewType);

        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(view, this);
        onViewHolderCreated(viewHolder);
        return viewHolder;
    }

    public void onViewHolderCreated(BindingViewHolder holder) {
    }

    public void onItemBound(RecyclerView.ViewHolder child, int position) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Every holder comes from onCreateViewHolder, so the cast holds unless a subclass creates
        // other holder types.
        BindingViewHolder vh = (BindingViewHolder) holder;
        if (itemListener != null)
            itemListener.onRecycle(vh.binding);
        // The listener's onRecycle runs before the subclass hook onUnbind.
        onUnbind(vh.binding);
    }

    /**
     * Holds a row's binding and its adapter; click and long-click listeners are set once when the
     * holder is created, not on each bind.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder implements DragItemTouchCallback.ItemStateListener {
        public final ViewDataBinding binding;
        public final BaseBindingAdapter<?> adapter;

        public BindingViewHolder(View itemView, BaseBindingAdapter<?> adapter) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(new ItemClickListener(this, adapter));
            itemView.setOnLongClickListener(new ItemLongClickListener(this, adapter));
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }

        protected void onBind(Object data) {
            // The position is read at bind time and passed to every hook below.
            final int pos = getAdapterPosition();
            // A null item skips onBind and setting the variable, but the remaining hooks still run
            // with the old binding contents.
            if(data != null) {
                if (adapter.itemListener != null)
                    adapter.itemListener.onBind(binding, pos);
                // 122 is the binding variable id the item is stored under
                binding.setVariable(122, data);
                // Forces the binding to update the views now instead of on the next frame, so the
                // hooks below see the new data.
                binding.executePendingBindings();
            }
            if(adapter.itemListener != null)
                adapter.itemListener.onBindItem(binding, pos);
            adapter.bindItem(binding, pos);
            adapter.onItemBound(this, pos);
        }
    }

    public interface PositionListener {
        void onPositionChanged(int position);
    }
}
