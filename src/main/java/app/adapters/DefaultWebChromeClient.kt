/*
 * Supplies a WebChromeClient that keeps every default behaviour and overrides nothing.
 */
package app.adapters

import android.webkit.WebChromeClient

class DefaultWebChromeClient : WebChromeClient() {

}
