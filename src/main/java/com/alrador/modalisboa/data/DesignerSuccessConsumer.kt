/*
 * Converts the designer response bean with DesignerModel.fromItemBean and passes the result to the
 * callback, which receives null on errors instead.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.request.DesignerBean
import io.reactivex.functions.Consumer

class DesignerSuccessConsumer(private val completion: (DesignerModel?) -> Unit): Consumer<DesignerBean> {
    override fun accept(bean: DesignerBean) {
        completion(DesignerModel.fromItemBean(bean))
    }
}
