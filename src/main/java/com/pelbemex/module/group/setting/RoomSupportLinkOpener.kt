/*
 * Ignores the emitted item and opens the "roomsupport" link in the app web view through
 * LinkManager.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.utils.link.LinkManager
import io.reactivex.rxjava3.functions.Consumer

class RoomSupportLinkOpener<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        LinkManager.getInstance().dynamicUrlToAppWebView("roomsupport")
    }
}
