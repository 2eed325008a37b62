/*
 * Builds a SangueNovoModel from home section beans by picking four sections by exact type:
 * candidates, juries, collections and backstage. For each section, only the first bean of that
 * type and its first widget are read. Each RealmList is always created, so a missing section
 * leaves an empty list rather than null. Type matching here is case-sensitive, unlike in
 * HomeModelMapper.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.PersonModel
import com.alrador.modalisboa.data.models.SangueNovoModel
import com.alrador.modalisboa.data.models.getDesignerModel
import com.alrador.modalisboa.data.models.personModel
import com.alrador.modalisboa.data.request.HomeBean
import io.reactivex.functions.Function
import io.realm.RealmList

object SangueNovoMapper : Function<List<HomeBean>, SangueNovoModel> {
    override fun apply(it: List<HomeBean>): SangueNovoModel {
        return SangueNovoModel().apply {
            candidates = RealmList<DesignerModel>().apply {
                val items = it.firstOrNull {
                    it.type == "candidates"
                }?.widgets?.firstOrNull()?.items
                // Items whose designer conversion returns null are left out of the list.
                items?.mapNotNull { it.getDesignerModel() }?.let { this.addAll(it) }
            }
            juries = RealmList<PersonModel>().apply {
                val items = it.firstOrNull {
                    it.type == "juries"
                }?.widgets?.firstOrNull()?.items
                items?.mapNotNull { it.personModel }?.let { this.addAll(it) }
            }
            collection = RealmList<ImageModel>().apply {
                val items = it.firstOrNull {
                    it.type == "collections"
                }?.widgets?.firstOrNull()?.items
                        ?.mapNotNull {
                            // Each image is tagged in place with its parent item's link and title,
                            // then all items' images are flattened in order; items with null
                            // images are skipped, so items with 2, null and 3 images give 5
                            // ImageModels.
                            it.images?.onEach { img ->
                                img.link = it.link
                                img.title = it.title
                            }
                            it.images
                        }
                        ?.flatten()?.toList()
                if (items != null) this.addAll(items)
            }
            backstage = RealmList<ImageModel>().apply {
                val items = it.firstOrNull {
                    it.type == "backstage"
                }?.widgets?.firstOrNull()?.items
                        ?.mapNotNull {
                            // Same in-place tagging and flattening as the collections section.
                            it.images?.onEach { img ->
                                img.link = it.link
                                img.title = it.title
                            }
                            it.images
                        }
                        ?.flatten()?.toList()
                if (items != null) this.addAll(items)
            }
        }
    }
}
