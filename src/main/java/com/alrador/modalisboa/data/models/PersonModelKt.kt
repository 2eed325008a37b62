/*
 * Maps two request bean types to PersonModel, and neither mapping sets role.
 */
@file:JvmName("PersonModelKt")

package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.ItemsBean

val ItemsBean.TabsBean.TabItemsBean.talkersModel: PersonModel?
    get() {
        // A tab item is dropped only when both title and img are null or blank, so a picture with
        // no name still becomes a person.
        if (title.isNullOrBlank() && img.isNullOrBlank())
            return null
        return PersonModel(
            name = this.title,
            image = this.img,
            text = this.excerpt
        )
    }

val ItemsBean.personModel: PersonModel?
    get() {
        // Unlike the tab item mapping, a missing title alone returns null, whatever the image
        // holds.
        if (this.title.isNullOrBlank())
            return null
        return PersonModel(
            name = this.title,
            image = this.image,
            text = this.description
        )
    }
