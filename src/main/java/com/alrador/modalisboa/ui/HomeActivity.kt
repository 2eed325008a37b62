/*
 * Runs the home screen, which combines a navigation host, a custom toolbar and a bottom-sheet main
 * menu, all kept in step through one current menu item whose setter restyles the toolbar. A menu
 * pick is held while the sheet is open and applied only when the sheet becomes hidden. At that
 * point updateState pops back to the home destination and, after a short delay, navigates to the
 * item's destination. Destination changes and back presses feed the matching item back into that
 * state. On creation it subscribes to a general notification topic and a per-language one, and
 * opens detail screens from notification payloads received at launch or through a new intent.
 */
package com.alrador.modalisboa.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.components.HomeMenuItemEnum
import com.alrador.modalisboa.components.MainMenuLayout
import com.alrador.modalisboa.components.MainMenuTypeEnum
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.HomeScrollManager
import com.alrador.modalisboa.managers.NotificationsCenter
import com.alrador.modalisboa.managers.PayloadModel
import com.alrador.modalisboa.ui.authentication.LoginActivity
import java.util.Locale

class HomeActivity : AppCompatActivity(), MainMenuLayout.Listener, NavController.OnDestinationChangedListener, HomeScrollManager.HomeScrollListener {

    private lateinit var navController: NavController
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<MainMenuLayout>
    /**
     * Every assignment calls updateNavBar, even when the value is unchanged, so the toolbar is
     * restyled whenever this field is written.
     */
    private var currentMenuItem: HomeMenuItemEnum = HomeMenuItemEnum.Homepage
        set(value) {
            field = value
            updateNavBar()
        }
    /**
     * Holds the item picked in the open menu. It is applied and then cleared only when the sheet
     * reaches STATE_HIDDEN.
     */
    private var temporaryMenuItem: HomeMenuItemEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navController = findNavController(R.id.home_host_fragment)
        navController.addOnDestinationChangedListener(this)
        setupBottomSheet()
        setupToolbar()
        findViewById<MainMenuLayout>(R.id.main_menu_view)?.listener = this
        NotificationsCenter.subscribe(this, "com-modalisboa-app_android")
        // The topic ends with the device language code, so an English device subscribes to the
        // topic ending in "_en".
        NotificationsCenter.subscribe(this, "com-modalisboa-app_android_${Locale.getDefault().language}")
        // Only a payload that is non-null and has a typeEnum opens a detail screen; anything else
        // is ignored.
        NotificationsCenter.manager?.notificationCheck(this, intent.extras) {
            if (it != null && it.typeEnum != null) {
                openNotification(it)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Does the same check for intents delivered to an activity that is already running.
        NotificationsCenter.manager?.notificationCheck(this, intent?.extras) {
            if (it != null && it.typeEnum != null) {
                openNotification(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume so that scroll alpha changes from the shared manager reach
        // this activity's toolbar.
        HomeScrollManager.instance.listener = this
    }

    override fun onDestroy() {
        findViewById<MainMenuLayout>(R.id.main_menu_view)?.destroy()
        super.onDestroy()
    }

    /**
     * A Light item gives a light toolbar and every other type gives a dark one. After that, the
     * item's title, title-as-text flag and mxl flag are copied onto the toolbar. Search is
     * switched only when mxl is off; when mxl is on, the previous search state is left as it was.
     */
    private fun updateNavBar() {
        when (currentMenuItem.type) {
            MainMenuTypeEnum.Light -> {
                findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.light()
            }
            else -> {
                findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.dark()
            }
        }
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.title = getString(currentMenuItem.titleRes)
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.titleAsText = currentMenuItem.includeTitle
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.mxlEnabled = currentMenuItem.mxlEnabled
        if (!currentMenuItem.mxlEnabled) {
            if (currentMenuItem.searchEnabled) {
                findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.enableSearch()
            } else if (!currentMenuItem.searchEnabled) {
                findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.disableSearch()
            }
        }
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.apply {
            val rightButton = findViewById<AppCompatImageButton>(R.id.right_button)
            rightButton?.setOnClickListener {
                updateState(HomeMenuItemEnum.Homepage)
            }
        }


    }

    override fun mainMenuClose() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Login opens LoginActivity right away. Picking the item that is already current does nothing,
     * and any other pick waits for the sheet to hide.
     */
    override fun mainMenuSelect(menu: HomeMenuItemEnum) {
        if (menu == HomeMenuItemEnum.Login) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (currentMenuItem != menu) {
            temporaryMenuItem = menu
        }
    }

    /**
     * The setter restyles the toolbar first. Popping with inclusive false keeps nav_home on the
     * stack. Homepage stops there; any other item hides the toolbar and navigates 50 ms later to
     * its navId, and only if that navId is non-null.
     */
    private fun updateState(value: HomeMenuItemEnum) {
        currentMenuItem = value
        if (navController.currentDestination?.id != R.id.nav_home) {
            navController.popBackStack(R.id.nav_home, false)
        }
        if (currentMenuItem == HomeMenuItemEnum.Homepage) return
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view).alpha = 0f
        Handler().postDelayed( {
            currentMenuItem.navId?.let { navController.navigate(it) }
        }, 50)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Skips the home destination and the destination that already matches the current item, so
        // navigation started by updateState does not reassign the item. Any other destination is
        // mapped back through HomeMenuItemEnum.get.
        if (destination.id != HomeMenuItemEnum.Homepage.navId && destination.id != currentMenuItem.navId) {
            currentMenuItem = HomeMenuItemEnum.get(destination.id)
        }
    }

    override fun scrollAlphaValue(value: Float) {
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.alpha = value
    }

    private fun setupToolbar() {
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.apply {
            val rightButton = findViewById<AppCompatImageButton>(R.id.right_button)
            rightButton?.setOnClickListener {
                updateState(HomeMenuItemEnum.Homepage)
            }
        }
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.light()
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.titleAsText = false
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.homeButtonIcon = R.drawable.ic_menu
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.mxlEnabled = false
        findViewById<AppToolbarLayout>(R.id.home_toolbar_view)?.homeButtonAction = View.OnClickListener {
            // Works as a toggle: an expanded sheet is hidden, and any other state expands it.
            bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws if main_menu_view is not a CoordinatorLayout child that
        // has a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.main_menu_view))
        // Starts hidden, so the menu appears only through the toolbar home button.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Apply the menu selection once the menu has been hidden
                    temporaryMenuItem?.let {
                        updateState(it)
                    }
                    // Cleared so that a later hide with no new pick does not apply the old
                    // selection again.
                    temporaryMenuItem = null
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsed is turned into hidden, so the sheet is only ever expanded or
                    // hidden. The toggle in setupToolbar relies on those two states.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) { }
        })
    }

    private fun openNotification(payload: PayloadModel) {
        payload.typeEnum?.let {
            // updateState is passed along so that opening a detail can also switch the current
            // menu item.
            AppHelpers.openDetail(this, it, payload.postId, payload.url, ::updateState)
        }
    }

    /**
     * onDestinationChanged ignores the home destination, so returning to nav_home is detected here
     * and the item is reset to Homepage.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (navController.currentDestination?.id == R.id.nav_home) {
            currentMenuItem = HomeMenuItemEnum.Homepage
        }
    }
}
