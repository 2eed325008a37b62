// Stand-in: a small working replacement of MultiViewAdapter (package mva2.adapter), written for
// this project because no package registry serves the library. Only what the app calls is here.
package mva2.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that shows its sections one after another, as one flat list of rows.
 * Each row's view type is the index of the first registered binder that accepts its item.
 */
public class MultiViewAdapter extends RecyclerView.Adapter<ItemViewHolder<?>> {

    private final List<ItemBinder<?, ?>> binders = new ArrayList<>();
    private final List<Section> sections = new ArrayList<>();
    private int spanCount = 1;

    public MultiViewAdapter() {
    }

    /** Adds binders; earlier ones win when several accept the same item. */
    public void registerItemBinders(ItemBinder<?, ?>... newBinders) {
        for (ItemBinder<?, ?> binder : newBinders) {
            binders.add(binder);
        }
        notifyDataSetChanged();
    }

    /** Appends a section after the ones already added. */
    public void addSection(Section section) {
        section.attachTo(this);
        sections.add(section);
        notifyDataSetChanged();
    }

    /** Removes every section, leaving the list empty; the binders stay registered. */
    public void removeAllSections() {
        for (Section section : sections) {
            section.detach();
        }
        sections.clear();
        notifyDataSetChanged();
    }

    /**
     * Records the number of grid columns. Nothing in this stand-in reads it yet: the app sets the
     * columns on its GridLayoutManager and never asks the adapter for span sizes.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemAt(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No ItemBinder registered for item "
                + (item == null ? "null" : item.getClass().getName()) + " at position " + position);
    }

    @Override
    public ItemViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<?> holder, int position) {
        bind(binders.get(holder.getItemViewType()), holder, itemAt(position));
    }

    @SuppressWarnings("unchecked")
    private static <M, VH extends ItemViewHolder<M>> void bind(
            ItemBinder<M, VH> binder, ItemViewHolder<?> holder, Object item) {
        // getItemViewType chose this binder for the item, and its createViewHolder made the holder.
        binder.bindViewHolder((VH) holder, (M) item);
    }

    private Object itemAt(int position) {
        int offset = position;
        for (Section section : sections) {
            int size = section.size();
            if (offset < size) {
                return section.get(offset);
            }
            offset -= size;
        }
        throw new IndexOutOfBoundsException("Position " + position + ", item count " + getItemCount());
    }
}
