package com.pelbemex.app

/**
 * In-app link targets and the link item that carries a target's parameters.
 */
object NavigateLinkTypeV1 {
    const val SINGLE_CHAT_VALUE = "1"

    class LinkItem(val url: String, val dropDownItems: List<IntentItem>)

    fun toLinkItemObject(url: String, dropDownItems: List<IntentItem> = emptyList()): LinkItem =
        LinkItem(url, dropDownItems)
}
