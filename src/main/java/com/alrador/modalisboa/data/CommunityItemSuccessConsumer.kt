/*
 * Hands the callback the CommunityItemModel produced by the communityItemModel conversion on the
 * response bean; the callback also accepts null, which is what the error consumer sends.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.CommunityItemModel
import com.alrador.modalisboa.data.models.communityItemModel
import com.alrador.modalisboa.data.request.ItemsBean
import io.reactivex.functions.Consumer

class CommunityItemSuccessConsumer(private val completion: (CommunityItemModel?) -> Unit): Consumer<ItemsBean> {
    override fun accept(bean: ItemsBean) {
        completion(bean.communityItemModel)
    }
}
