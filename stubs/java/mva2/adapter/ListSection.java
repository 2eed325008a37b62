// Stand-in: a small working replacement of MultiViewAdapter (package mva2.adapter), written for
// this project because no package registry serves the library. Only what the app calls is here.
package mva2.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A section showing a list of items, one row per item, in insertion order. */
public class ListSection<M> extends Section {

    private final List<M> items = new ArrayList<>();

    public ListSection() {
    }

    /** Appends the items at the end of the section and refreshes the adapter it belongs to. */
    public void addAll(Collection<? extends M> newItems) {
        items.addAll(newItems);
        notifyChanged();
    }

    @Override
    int size() {
        return items.size();
    }

    @Override
    Object get(int index) {
        return items.get(index);
    }
}
