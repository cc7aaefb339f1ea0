package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import com.pelbemex.service.entity.UserRelationshipTargetUser
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * @param banner 横幅
 * @param bannerHead 头像横幅
 */
@Parcelize
data class IMRelationshipEntryWelcomeItem(
    @field:SerializedName("banner")
    val banner: Map<String, String> = emptyMap(),
    @field:SerializedName("bannerHead")
    val bannerHead: Map<String, String> = emptyMap(),
    @field:SerializedName("relationshipId")
    val relationshipId: Long = 0,
    @field:SerializedName("user")
    val user: UserRelationshipTargetUser? = null
) : Parcelable
