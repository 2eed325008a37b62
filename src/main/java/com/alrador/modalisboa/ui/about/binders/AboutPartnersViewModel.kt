/*
 * Holder for a partner group row, wrapping only the inflated view.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.View
import mva2.adapter.ItemViewHolder

class AboutPartnersViewModel(itemView: View) : ItemViewHolder<PartnerItem>(itemView)
