/*
 * View holder for KeywordsBinder, adding nothing to the library ItemViewHolder.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import mva2.adapter.ItemViewHolder

class KeywordsModel(view: View) : ItemViewHolder<KeywordItem>(view)
