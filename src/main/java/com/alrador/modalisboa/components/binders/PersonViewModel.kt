/*
 * View holder for PersonBinder, with no behavior beyond the library ItemViewHolder.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import com.alrador.modalisboa.data.models.PersonModel
import mva2.adapter.ItemViewHolder

class PersonViewModel(view: View) : ItemViewHolder<PersonModel>(view)
