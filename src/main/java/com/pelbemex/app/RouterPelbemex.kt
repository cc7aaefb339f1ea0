package com.pelbemex.app

import android.net.Uri
import com.pelbemex.base.utils.link.LinkManager

/**
 * Routes that in-app links open.
 */
object RouterPelbemex {
    const val ACTIVITY_SINGLE_CHAT = "/module_chat/CustomRongConversationActivity"
}

/**
 * The app link of [route] with the link item's parameters as its query.
 */
class PelbemexActivityUri(val uri: Uri) {
    /** Opens the link through the app's deep-link routing. */
    fun navigate() {
        LinkManager.getInstance().routeByScheme(uri.toString())
    }
}

fun uri_pelbemex_activity(linkItem: NavigateLinkTypeV1.LinkItem, route: String): PelbemexActivityUri {
    val builder = Uri.parse("pelbemex://pelbemex.hoby$route").buildUpon()
    linkItem.dropDownItems.forEach { builder.appendQueryParameter(it.key, it.value) }
    return PelbemexActivityUri(builder.build())
}
