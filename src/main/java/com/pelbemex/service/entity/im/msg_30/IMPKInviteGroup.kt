/*
 * Parcelable payload for a group PK invitation, holding its numeric details, display strings, and
 * nullable medal and group-id lists.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, and both lists default to null rather than empty.
 */
@Parcelize
data class IMPKInviteGroup (
    var pkid: Int = 0,
    var pkType: Int = 0,
    var giftGold: Int = 0,
    var remainingSeconds: Long = 0,
    var gid: Long = 0,
    var dgid: String? = null,

    var giftImage: String? = null,
    var countryIcon: String? = null,
    var countryName: String? = null,
    var logourl: String? = null,
    var name: String? = null,
    var medals: MutableList<String>? = null,

    var handleGids: MutableList<Long>? = null
) : Parcelable
