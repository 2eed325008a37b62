/*
 * Web chrome client with no overridden behavior, set on the player.
 */
package com.alrador.modalisboa.components.videoplayer

import android.webkit.WebChromeClient

internal class FullWebChromeClient : WebChromeClient()
