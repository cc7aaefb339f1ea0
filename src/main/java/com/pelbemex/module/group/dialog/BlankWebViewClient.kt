/*
 * Subclasses WebViewClient without overrides, so all callbacks keep the platform defaults.
 */
package com.pelbemex.module.group.dialog

import android.webkit.WebViewClient

class BlankWebViewClient : WebViewClient()
