package com.alrador.modalisboa.components

import androidx.annotation.StringRes
import com.alrador.modalisboa.R

/**
 * The app's sections: the main menu's entries and the home's row types. Each gives its title, the
 * toolbar's look and features, and its destination in the navigation graph (null: no screen there).
 */
enum class HomeMenuItemEnum(
    @StringRes val titleRes: Int,
    val type: MainMenuTypeEnum = MainMenuTypeEnum.Dark,
    val includeTitle: Boolean = true,
    val mxlEnabled: Boolean = false,
    val searchEnabled: Boolean = false,
    val navId: Int? = null
) {
    Homepage(R.string.menu_homepage, MainMenuTypeEnum.Light, includeTitle = false, navId = R.id.nav_home),
    Welcome(R.string.menu_welcome, navId = R.id.nav_welcome),
    Program(R.string.menu_program, navId = R.id.nav_program),
    Community(R.string.menu_community, navId = R.id.nav_community),
    Designers(R.string.menu_designers, searchEnabled = true, navId = R.id.nav_designers),
    DesignersVideo(R.string.menu_designers_video),
    NewBlood(R.string.menu_new_blood, navId = R.id.nav_new_blood),
    Talks(R.string.menu_talks, navId = R.id.nav_talks),
    Playlist(R.string.menu_playlist),
    MarketPlace(R.string.menu_marketplace, navId = R.id.nav_marketplace),
    Favorites(R.string.menu_favorites, navId = R.id.nav_favorites),
    Photobooth(R.string.menu_photobooth, navId = R.id.nav_photobooth),
    Login(R.string.login),
    Quiz(R.string.menu_quiz, navId = R.id.nav_quiz),
    About(R.string.menu_about, navId = R.id.nav_about);

    companion object {
        /** The entry whose destination is [destinationId]; the home page when none has it. */
        fun get(destinationId: Int): HomeMenuItemEnum =
            values().firstOrNull { it.navId == destinationId } ?: Homepage
    }
}
