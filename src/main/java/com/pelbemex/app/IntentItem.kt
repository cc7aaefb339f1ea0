package com.pelbemex.app

/**
 * One parameter of an in-app link: [key] and [value] become a query pair of the link.
 */
class IntentItem(val key: String, val value: String) {
    companion object {
        const val KEY_SINGLE_CHAT = "single_chat"

        /** The "key=value" tag of a feature. */
        fun buildFeatureTag(key: String, value: String): String = "$key=$value"

        /** Turns a "key=value" tag back into an item. */
        fun buildInviteIntent(tag: String): IntentItem =
            IntentItem(tag.substringBefore("="), tag.substringAfter("=", ""))
    }
}
