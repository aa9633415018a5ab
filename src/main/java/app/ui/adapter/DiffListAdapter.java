/*
 * Base adapter that keeps its items in an AsyncListDiffer. setItems hands a new list to the
 * differ, which compares it with the current list on a background thread using the two abstract
 * callbacks and then notifies this adapter of the exact changes.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class DiffListAdapter<T> extends BaseBindingAdapter<T> {
    public final AsyncListDiffer<T> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<T>() {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return DiffListAdapter.this.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return DiffListAdapter.this.areContentsTheSame(oldItem, newItem);
        }
    });

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public void setItems(List<T> items) {
        // No commit callback is passed here.
        differ.submitList(items, null);
    }

    @Override
    public int getItemCount() {
        // The count and getItem read the differ's committed list, which only changes once a
        // submitted diff has finished.
        return differ.getCurrentList().size();
    }

    @Override
    public T getItem(int position) {
        return differ.getCurrentList().get(position);
    }
}
