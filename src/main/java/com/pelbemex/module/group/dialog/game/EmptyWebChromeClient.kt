/*
 * WebChromeClient that overrides nothing, so every callback keeps the platform default behaviour.
 */
package com.pelbemex.module.group.dialog.game

import android.webkit.WebChromeClient

class EmptyWebChromeClient : WebChromeClient()
