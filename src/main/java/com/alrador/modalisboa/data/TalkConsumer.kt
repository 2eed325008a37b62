/*
 * Converts each received TalkBean with getTalkModel and hands the result to the completion
 * callback, which accepts a null TalkModel.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.data.models.getTalkModel
import com.alrador.modalisboa.data.request.TalkBean
import io.reactivex.functions.Consumer

class TalkConsumer(private val completion: (TalkModel?) -> Unit):Consumer<TalkBean>{
    override fun accept(t: TalkBean) {
        completion(t.getTalkModel())
    }
}
