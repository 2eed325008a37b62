/*
 * Wraps Firebase Analytics to log one custom event that carries a product's id and name.
 */
package com.alrador.modalisboa.managers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager(context: Context) {

    private var firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)

    fun logProduct(id: String?, name: String?) {
        // The event is skipped entirely, not logged with blanks, unless both id and name are
        // non-null.
        if (id != null && name != null) {
            firebaseAnalytics?.logEvent("wonder_room", Bundle().apply {
                this.putString("item_id", id) // any product/content unique id
                this.putString("item_name", name) // any product/content name
            })
        }
    }
}
