// Stand-in: a small working replacement of MultiViewAdapter (package mva2.adapter), written for
// this project because no package registry serves the library. Only what the app calls is here.
package mva2.adapter;

/** A section holding exactly one item, shown as one row. */
public class ItemSection<M> extends Section {

    private final M item;

    public ItemSection(M item) {
        this.item = item;
    }

    @Override
    int size() {
        return 1;
    }

    @Override
    Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("ItemSection has one item, asked for " + index);
        }
        return item;
    }
}
