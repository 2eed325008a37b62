/*
 * A FrameLayout that builds the app's main menu: a close button, a fixed list of HomeMenuItemEnum
 * entries shown through MainMenuAdapter, and a login/logout header. It opens its own default
 * Realm, queries every LoginModel row and listens for changes, so the header switches between the
 * user's name and email and the guest state whenever login data is written. Menu picks arrive
 * through mainMenuAdapterSelect, which either blocks Photobooth for unauthenticated users with a
 * Snackbar or closes the menu and forwards the choice to the Listener. The owner must call destroy
 * to detach the change listener and close the Realm.
 */
package com.alrador.modalisboa.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.LoginModel
import com.alrador.modalisboa.managers.AuthenticationManager

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

class MainMenuLayout @JvmOverloads constructor(context: Context, 
                                               attrs: AttributeSet? = null, 
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), MainMenuAdapter.Listener {

    /**
     * Opened per instance when the view is built; destroy closes it, so nothing may touch it
     * afterwards.
     */
    public val realm: Realm = Realm.getDefaultInstance()

    /**
     * Kept as a field so that destroy can remove the change listener from the same results object
     * it was added to.
     */
    private var loginModelResults: RealmResults<LoginModel>? = null

    /**
     * All calls on it are null-safe, so with no listener set, clicks still run logout but nothing
     * closes or navigates.
     */
    public var listener: Listener? = null


    /**
     * Only the first LoginModel row counts. It is copied out of Realm so checkLogin gets an
     * unmanaged object, and an empty table gives null, which shows the guest state.
     */
    private val realmChangeListener: RealmChangeListener<RealmResults<LoginModel>> = object : RealmChangeListener<RealmResults<LoginModel>> {
        override fun onChange(t: RealmResults<LoginModel>) {
            val loginModel: LoginModel? = t.firstOrNull()?.let {
                realm.copyFromRealm(it)
            }
            // This is Kotlin's run scope function, not Handler.post, so checkLogin runs right away
            // on the thread that delivered onChange.
            Handler().run {
                checkLogin(loginModel)
            }
        }
    }

    /**
     * Inflation must come first because setup and checkLogin look up views by id; the final
     * checkLogin renders the stored login at once instead of waiting for a Realm notification.
     */
    init {
        inflate(context, R.layout.view_main_menu, this)

        setup()

        this.loginModelResults = realm.where(LoginModel::class.java).findAll()

        this.loginModelResults?.addChangeListener(realmChangeListener)

        val loginModel: LoginModel? = RepositoryManager.instance.fetchLoginDatabase()

        checkLogin(loginModel)
    }

    /**
     * Must be called when the menu is discarded; otherwise the listener keeps updating this view
     * on every LoginModel change and the Realm stays open.
     */
    public fun destroy() {
        this.loginModelResults?.removeChangeListener(realmChangeListener)
        realm.close()
    }

    private fun setup() {

        findViewById<AppCompatImageButton>(R.id.close_button)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener?.mainMenuClose()
                }
            })
        }

        findViewById<RecyclerView>(R.id.items_list)?.apply {
            // This order is the order shown in the menu; Login is not listed and is reached only
            // through the login button or the Photobooth Snackbar.
            val items: List<HomeMenuItemEnum> = listOf(
                HomeMenuItemEnum.Homepage,
                HomeMenuItemEnum.Welcome,
                HomeMenuItemEnum.Program,
                HomeMenuItemEnum.Community,
                HomeMenuItemEnum.Designers,
                HomeMenuItemEnum.NewBlood,
                HomeMenuItemEnum.Talks,
                HomeMenuItemEnum.MarketPlace,
                HomeMenuItemEnum.Photobooth,
                HomeMenuItemEnum.Favorites,
                HomeMenuItemEnum.Quiz,
                HomeMenuItemEnum.About
            )

            this.adapter = MainMenuAdapter(items, this@MainMenuLayout)
        }

        // Keeps the parent from intercepting touches so the list handles its own scrolling
        findViewById<RecyclerView>(R.id.items_list).setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // onTouchEvent is called by hand because returning true below stops the view from
            // calling it itself; without this call the list would not scroll.
            v.onTouchEvent(event)
            true
        }

        findViewById<AppCompatImageButton>(R.id.login_logout_button)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The click branches on RepositoryManager's state, not on the model last
                    // shown, so the icon and the action can come from different sources.
                    if (RepositoryManager.instance.isLoggedIn()) {

                        // The header is not redrawn here; it changes only when checkLogin runs
                        // again.
                        RepositoryManager.instance.logout(context)

                        AuthenticationManager.instance.logout()

                        listener?.mainMenuClose()

                    } else {
                        // Goes through the same path as a list pick, so the menu closes and Login
                        // is forwarded to the listener.
                        mainMenuAdapterSelect(HomeMenuItemEnum.Login)
                    }
                }
            }
        )

    }

    /**
     * The logged-in layout needs a non-null model with isSuccessful true; any other input shows
     * the guest state with the email line hidden.
     */
    private fun checkLogin(loginModel: LoginModel?) {
        if (loginModel != null && loginModel.isSuccessful) {
            val values = listOf<String?>(
                loginModel.firstName,
                loginModel.lastName
            )
            // filterNotNull drops missing names: firstName "Ana" with lastName null gives "Ana",
            // while both null gives "" and the title is hidden below.
            var value = values.filterNotNull().joinToString(separator = " ")
            if (value.isBlank()) {
                findViewById<AppCompatTextView>(R.id.login_logout_title)?.apply {
                    visibility = View.GONE
                }
            } else {
                findViewById<AppCompatTextView>(R.id.login_logout_title)?.apply {
                    text = value
                    visibility = View.VISIBLE
                }
            }
            findViewById<AppCompatTextView>(R.id.login_logout_message)?.apply {
                text = loginModel.email
            }
            findViewById<AppCompatTextView>(R.id.login_logout_message)?.apply {
                visibility = View.VISIBLE
            }

            // The same button serves as logout or login; only its icon is set here.
            findViewById<AppCompatImageButton>(R.id.login_logout_button).apply {
                setBackgroundResource(R.drawable.ic_logout)
            }
        } else {
            findViewById<AppCompatTextView>(R.id.login_logout_title)?.apply {
                setText(R.string.guest)
                visibility = View.VISIBLE
            }
            findViewById<AppCompatTextView>(R.id.login_logout_message)?.apply {
                visibility = View.GONE
            }

            findViewById<AppCompatImageButton>(R.id.login_logout_button).apply {
                setBackgroundResource(R.drawable.ic_app_login)
            }
        }

    }


    /**
     * Only Photobooth is gated, and by AuthenticationManager rather than RepositoryManager; the
     * menu stays open while the Snackbar shows.
     */
    override fun mainMenuAdapterSelect(menu: HomeMenuItemEnum) {
        if (!AuthenticationManager.instance.isAuthenticated() && menu == HomeMenuItemEnum.Photobooth) {
            Snackbar.make(this, R.string.login_required_photobooth, Snackbar.LENGTH_LONG)
                .setAction(
                    R.string.login,
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // After 500 ms this re-enters with Login, which passes the gate,
                            // closes the menu and forwards Login.
                            postDelayed({
                                this@MainMenuLayout.mainMenuAdapterSelect(HomeMenuItemEnum.Login)
                            }, 500)


                        }
                    }
                )
                .setActionTextColor(
                    ContextCompat.getColor(context, android.R.color.white)
                )
                .show()
        } else {
            // Close is sent before select, so the listener always sees the menu closing first.
            listener?.mainMenuClose()

            listener?.mainMenuSelect(menu)
        }
    }


    interface Listener {
        fun mainMenuSelect(menu: HomeMenuItemEnum)
        fun mainMenuClose()
    }

}
