/*
 * Upgrades a Realm database written with an older schema version when it is opened. Only the step
 * to version 5 is handled: it adds nullable Boolean tab flags to DesignerModel and content flags
 * to TalkModel, so existing rows hold null in the new columns.
 */
package com.alrador.modalisboa

import io.realm.DynamicRealm
import io.realm.RealmMigration

class AppMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // Runs only when the target is exactly 5 and the stored file is at version 4 or below; any
        // other pair leaves the schema unchanged.
        if (newVersion == 5L && oldVersion <= 4L) {
            // schema.get returns null for an absent class, and the safe calls then skip every
            // field of that class.
            schema.get("DesignerModel")
                ?.addField("hasVideosTab", Boolean::class.java)
                ?.setNullable("hasVideosTab", true)
                ?.addField("hasCollectionTab", Boolean::class.java)
                ?.setNullable("hasCollectionTab", true)
                ?.addField("hasBackstageTab", Boolean::class.java)
                ?.setNullable("hasBackstageTab", true)
                ?.addField("hasKeywordsTab", Boolean::class.java)
                ?.setNullable("hasKeywordsTab", true)

            schema.get("TalkModel")
                ?.addField("hasVideos", Boolean::class.java)
                ?.setNullable("hasVideos", true)
                ?.addField("hasPodcast", Boolean::class.java)
                ?.setNullable("hasPodcast", true)
                ?.addField("hasSpeakers", Boolean::class.java)
                ?.setNullable("hasSpeakers", true)
                ?.addField("hasKeywords", Boolean::class.java)
                ?.setNullable("hasKeywords", true)
        }
    }


}
