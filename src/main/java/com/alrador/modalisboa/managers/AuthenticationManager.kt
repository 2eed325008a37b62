/*
 * Process-wide singleton that reports login state from RepositoryManager, relays login and logout
 * to one listener, and keeps the id of a saved vote in private shared preferences.
 */
package com.alrador.modalisboa.managers

import android.content.Context
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager

class AuthenticationManager private constructor() {

    private object HOLDER { val INSTANCE = AuthenticationManager() }

    companion object {
        val instance: AuthenticationManager by lazy { HOLDER.INSTANCE }
    }

    interface AuthenticationListener {
        fun authenticationLoggedIn()
        fun authenticationLoggedOut()
    }

    /**
     * Only one listener is held; setting it replaces the previous one.
     */
    var listener: AuthenticationListener? = null

    fun isAuthenticated() = RepositoryManager.instance.isLoggedIn()

    fun userId() = RepositoryManager.instance.userId() ?: ""

    /**
     * logout and login only notify the listener; they do not change what isAuthenticated reports.
     */
    fun logout() { listener?.authenticationLoggedOut() }

    fun login() { listener?.authenticationLoggedIn() }

    fun saveVote(context: Context, id: String?) {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.preference_file_key),
            Context.MODE_PRIVATE
        )
        with (sharedPref.edit()) {
            putString(context.getString(R.string.preference_saved_vote_id), id)
            // apply writes to disk in the background, and a null id removes the saved value.
            apply()
        }
    }

    fun getVote(context: Context): String? {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.preference_file_key),
            Context.MODE_PRIVATE
        )
        return sharedPref.getString(context.getString(R.string.preference_saved_vote_id), null)
    }

}
