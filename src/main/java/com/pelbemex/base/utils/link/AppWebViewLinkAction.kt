/*
 * Appends uid, gid, type and subType as query parameters to a URL, then routes it to the app web
 * view.
 */
package com.pelbemex.base.utils.link


class AppWebViewLinkAction(
    val uid: Long,
    val gid: Long,
    val type: Int,
    val subType: Int,
    val router: LinkManager
) : (String) -> Unit {

    override fun invoke(url: String) {
        if (url.isNullOrEmpty()) {
            return
        }
        // An existing '?' means a query is present, so "p?x=1" becomes "p?x=1&uid=…".
        val sep = if (url.contains('?')) "&" else "?"
        val full = "$url${sep}uid=$uid&gid=$gid&type=$type&subType=$subType"
        router.routeToAppWebView(full)
    }
}
