/*
 * Process-wide startup: sets the default Realm configuration, activates Facebook app-event
 * logging, installs a NotificationManager into NotificationsCenter and creates the
 * AnalyticsManager shared through the companion object.
 */
package com.alrador.modalisboa

import android.app.Application
import com.facebook.appevents.AppEventsLogger
import com.alrador.modalisboa.managers.AnalyticsManager
import com.alrador.modalisboa.managers.NotificationManager
import com.alrador.modalisboa.managers.NotificationsCenter
import io.realm.Realm
import io.realm.RealmConfiguration

class ApplicationController : Application() {

    override fun onCreate() {
        super.onCreate()
        setupRealm()
        AppEventsLogger.activateApp(this)

        NotificationsCenter.manager = NotificationManager()

        analytics = AnalyticsManager(this)
    }

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var analytics: AnalyticsManager
    }

    private fun setupRealm() {
        Realm.init(this)
        // The version here matches the 5 that AppMigration checks, so its upgrade step runs for
        // older files.
        val config: RealmConfiguration = RealmConfiguration.Builder()
            .schemaVersion(5)
            .migration(AppMigration())
            .allowWritesOnUiThread(true)
            .build()

        Realm.setDefaultConfiguration(config)
    }
}
