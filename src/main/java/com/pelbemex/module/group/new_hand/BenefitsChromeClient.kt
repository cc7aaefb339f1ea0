/*
 * Declares a WebChromeClient that overrides nothing, keeping every default callback.
 */
package com.pelbemex.module.group.new_hand

import android.webkit.WebChromeClient

class BenefitsChromeClient : WebChromeClient(){

}
