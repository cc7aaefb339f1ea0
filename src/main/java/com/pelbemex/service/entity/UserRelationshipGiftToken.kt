/*
 * Holds one gift entry decoded from JSON by Gson, with each property bound to its wire key through
 * @SerializedName rather than to its Kotlin name. Several keys differ from the property they fill,
 * such as "countryid" into countryId, "giftid" into giftId, "gifttype" into giftType and "new"
 * into isNew. Renaming a property therefore leaves decoding unchanged, but editing an annotation
 * string changes which JSON field is read. Nested objects and lists are decoded the same way
 * through UserRelationshipGiftBannerExt, UserRelationshipGiftBannerItem, DynamicItem and
 * UserRelationshipGiftAdditional.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use that constructor, so a field missing from the JSON keeps its default: zero for
 * numbers, an empty string, an empty list or a default-built nested object. For example, a payload
 * holding only "giftid": 12 yields giftId 12, gold 0 and an empty bannerItems. As a data class,
 * its equals, hashCode and copy() cover all of these properties.
 */
data class UserRelationshipGiftToken(
    @SerializedName("activity")
    val activity: Int = 0,

    @SerializedName("banner")
    val banner: String = "",

    @SerializedName("bannerEvent")
    val bannerEvent: Int = 0,

    @SerializedName("bannerExt")
    val bannerExt: UserRelationshipGiftBannerExt = UserRelationshipGiftBannerExt(),

    @SerializedName("bannerItems")
    val bannerItems: List<UserRelationshipGiftBannerItem> = listOf(),

    @SerializedName("bannerLink")
    val bannerLink: String = "",

    @SerializedName("bannerSvga")
    val bannerSvga: String = "",

    @SerializedName("comboHit")
    val comboHit: Int = 0,

    @SerializedName("countryid")
    val countryId: Int = 0,

    @SerializedName("cp")
    val cp: Int = 0,

    @SerializedName("dynamic")
    val dynamic: List<DynamicItem> = listOf(),

    @SerializedName("dynamicIds")
    val dynamicIds: String = "",

    @SerializedName("endTags")
    val endTags: List<String> = listOf(),

    @SerializedName("exclusive")
    val exclusive: Int = 0,

    @SerializedName("exclusiveUid")
    val exclusiveUid: Long = 0L,

    @SerializedName("expiredtime")
    val expiredtime: Long = 0L,

    @SerializedName("free")
    val free: Int = 0,

    @SerializedName("fruit")
    val fruit: Int = 0,

    @SerializedName("gemstone")
    val gemstone: Int = 0,

    @SerializedName("giftid")
    val giftId: Int = 0,

    @SerializedName("gifttype")
    val giftType: Int = 0,

    @SerializedName("gold")
    val gold: Int = 0,

    @SerializedName("image")
    val image: String = "",

    @SerializedName("isAll")
    val isAll: Int = 0,

    @SerializedName("isBoxAnimation")
    val isBoxAnimation: Int = 0,

    @SerializedName("level")
    val level: Int = 0,

    @SerializedName("lucky")
    val lucky: Int = 0,

    @SerializedName("music")
    val music: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("nationalDay")
    val nationalDay: Int = 0,

    @SerializedName("new")
    val isNew: Int = 0,

    @SerializedName("packNum")
    val packNum: Int = 0,

    @SerializedName("ptype")
    val ptype: Int = 0,

    @SerializedName("rankIdx")
    val rankIdx: Int = 0,

    @SerializedName("relationshipAdditional")
    val relationshipAdditional: UserRelationshipGiftAdditional = UserRelationshipGiftAdditional(),

    @SerializedName("ruby")
    val ruby: Int = 0,

    @SerializedName("sort")
    val sort: Int = 0,

    @SerializedName("startTag")
    val startTag: String = "",

    @SerializedName("state")
    val state: Int = 0,

    @SerializedName("svga")
    val svga: String = "",

    @SerializedName("tag")
    val tag: String = "",

    @SerializedName("themeSvga")
    val themeSvga: String = "",

    @SerializedName("ts")
    val ts: Long = 0L,

    @SerializedName("typ")
    val typ: Int = 0,

    @SerializedName("weekStarUserImage")
    val weekStarUserImage: String = "",

    @SerializedName("weekend")
    val weekend: Int = 0,

    @SerializedName("weeklyAvatarUrl")
    val weeklyAvatarUrl: String = "",

    @SerializedName("weekstart")
    val weekstart: Int = 0
)
