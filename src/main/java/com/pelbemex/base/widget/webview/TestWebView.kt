/*
 * Is a LollipopFixedWebView whose pause and resume overrides only call the base class.
 */
package com.pelbemex.base.widget.webview

import android.content.Context
import android.util.AttributeSet

import com.just.agentweb.LollipopFixedWebView

class TestWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LollipopFixedWebView(context, attrs) {

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
