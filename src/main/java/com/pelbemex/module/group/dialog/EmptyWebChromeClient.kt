/*
 * A WebChromeClient that overrides nothing, so every callback keeps its default.
 */
package com.pelbemex.module.group.dialog

import android.webkit.WebChromeClient

class EmptyWebChromeClient : WebChromeClient() {
}
