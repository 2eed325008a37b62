// Stand-in: a small working replacement of MultiViewAdapter (package mva2.adapter), written for
// this project because no package registry serves the library. Only what the app calls is here.
package mva2.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for rows of item type {@code M}, created and filled by an {@link ItemBinder}. */
public class ItemViewHolder<M> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
