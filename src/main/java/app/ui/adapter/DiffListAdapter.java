package app.ui.adapter;

import java.util.List;

/**
 * Base for adapters whose rows are owned by the differ; subclasses only define item identity and
 * contents.
 */
public abstract class DiffListAdapter<T> extends BaseBindingAdapter<T> {
    public final e.x.b.d_2<T> differ = new e.x.b.d_2<>(this, new e.x.b.p_2.e_2<T>() {
        @Override
        public boolean a(T oldItem, T newItem) {
            return DiffListAdapter.this.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean b(T oldItem, T newItem) {
            return DiffListAdapter.this.areContentsTheSame(oldItem, newItem);
        }
    });

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public void setItems(List<T> items) {
        // No completion callback here; MessageAdapter passes its own through the differ directly.
        differ.b(items, null);
    }

    @Override
    public int c() {
        // Count and items come from the differ's current list.
        return differ.g.size();
    }

    @Override
    public T getItem(int position) {
        return differ.g.get(position);
    }
}
