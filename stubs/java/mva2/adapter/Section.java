// Stand-in: a small working replacement of MultiViewAdapter (package mva2.adapter), written for
// this project because no package registry serves the library. Only what the app calls is here.
package mva2.adapter;

/**
 * A run of items that a {@link MultiViewAdapter} shows one after another. Subclasses are
 * {@link ListSection} and {@link ItemSection}.
 */
public abstract class Section {

    private MultiViewAdapter adapter;

    Section() {
    }

    /** Number of items (rows) in this section. */
    abstract int size();

    /** Item at {@code index}, counted from the start of this section. */
    abstract Object get(int index);

    /** Called by the adapter when the section is added to it. */
    void attachTo(MultiViewAdapter owner) {
        if (adapter != null && adapter != owner) {
            throw new IllegalStateException("A section can belong to one MultiViewAdapter only");
        }
        adapter = owner;
    }

    /** Called by the adapter when the section is removed from it. */
    void detach() {
        adapter = null;
    }

    /** Tells the owning adapter, if any, that this section's items changed. */
    void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
