/*
 * Refreshes the cached home screen data in one Realm transaction: the home model and the designer,
 * talk, community and market item tables are cleared, then the new home model is written.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.CommunityModel
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.models.MainHomeModel
import com.alrador.modalisboa.data.models.MarketItemModel
import com.alrador.modalisboa.data.models.TalkModel
import io.realm.Realm

class MainHomeReplaceTransaction(private val realm: Realm, private val item: MainHomeModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(MainHomeModel::class.java)
        this.realm.delete(DesignerModel::class.java)
        this.realm.delete(TalkModel::class.java)
        this.realm.delete(CommunityModel::class.java)
        this.realm.delete(MarketItemModel::class.java)
        // insertOrUpdate also writes any linked objects the model holds, refilling the tables
        // cleared above.
        this.realm.insertOrUpdate(item)
    }
}
