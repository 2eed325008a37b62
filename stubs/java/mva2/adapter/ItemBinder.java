// Stand-in: a small working replacement of MultiViewAdapter (package mva2.adapter), written for
// this project because no package registry serves the library. Only what the app calls is here.
package mva2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates and fills the rows for one kind of item. A {@link MultiViewAdapter} gives each item to
 * the first registered binder whose {@link #canBindData(Object)} accepts it.
 */
public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {

    /** Builds a new, empty holder for a row of this binder's kind. */
    public abstract VH createViewHolder(ViewGroup parent);

    /** Fills {@code holder} with {@code item}; the holder may be a recycled one. */
    public abstract void bindViewHolder(VH holder, M item);

    /** Whether this binder shows {@code item}. */
    public abstract boolean canBindData(Object item);

    /**
     * Columns a row of this kind takes in a grid of {@code maxSpanCount} columns; by default the
     * whole row. Binders override it. The app never hands the adapter's span sizes to a
     * GridLayoutManager, so this stand-in does not consult it when laying out rows.
     */
    public int getSpanSize(int maxSpanCount) {
        return maxSpanCount;
    }

    /** Inflates {@code layoutId} for a row of {@code parent}, without attaching it. */
    protected final View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
