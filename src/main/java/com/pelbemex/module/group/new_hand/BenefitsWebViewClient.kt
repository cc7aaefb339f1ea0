/*
 * A WebViewClient subclass with an empty body; every callback keeps the platform behaviour.
 */
package com.pelbemex.module.group.new_hand

import android.webkit.WebViewClient

class BenefitsWebViewClient : WebViewClient() {



}
