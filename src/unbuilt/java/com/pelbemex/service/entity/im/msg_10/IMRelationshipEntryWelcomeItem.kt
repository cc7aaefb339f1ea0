package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import com.pelbemex.service.entity.UserRelationshipTargetUser
import kotlinx.parcelize.Parcelize
import r7.b

/**
 * @param banner 横幅
 * @param bannerHead 头像横幅
 */
@Parcelize
data class IMRelationshipEntryWelcomeItem(
    @field:b("banner")
    val banner: Map<String, String> = emptyMap(),
    @field:b("bannerHead")
    val bannerHead: Map<String, String> = emptyMap(),
    @field:b("relationshipId")
    val relationshipId: Long = 0,
    @field:b("user")
    val user: UserRelationshipTargetUser? = null
) : Parcelable
