package com.pelbemex.service.entity

import r7.b

data class UserRelationshipGiftToken(
    @b("activity")
    val activity: Int = 0,

    @b("banner")
    val banner: String = "",

    @b("bannerEvent")
    val bannerEvent: Int = 0,

    @b("bannerExt")
    val bannerExt: UserRelationshipGiftBannerExt = UserRelationshipGiftBannerExt(),

    @b("bannerItems")
    val bannerItems: List<UserRelationshipGiftBannerItem> = listOf(),

    @b("bannerLink")
    val bannerLink: String = "",

    @b("bannerSvga")
    val bannerSvga: String = "",

    @b("comboHit")
    val comboHit: Int = 0,

    @b("countryid")
    val countryId: Int = 0,

    @b("cp")
    val cp: Int = 0,

    @b("dynamic")
    val dynamic: List<DynamicItem> = listOf(),

    @b("dynamicIds")
    val dynamicIds: String = "",

    @b("endTags")
    val endTags: List<String> = listOf(),

    @b("exclusive")
    val exclusive: Int = 0,

    @b("exclusiveUid")
    val exclusiveUid: Long = 0L,

    @b("expiredtime")
    val expiredtime: Long = 0L,

    @b("free")
    val free: Int = 0,

    @b("fruit")
    val fruit: Int = 0,

    @b("gemstone")
    val gemstone: Int = 0,

    @b("giftid")
    val giftId: Int = 0,

    @b("gifttype")
    val giftType: Int = 0,

    @b("gold")
    val gold: Int = 0,

    @b("image")
    val image: String = "",

    @b("isAll")
    val isAll: Int = 0,

    @b("isBoxAnimation")
    val isBoxAnimation: Int = 0,

    @b("level")
    val level: Int = 0,

    @b("lucky")
    val lucky: Int = 0,

    @b("music")
    val music: Int = 0,

    @b("name")
    val name: String = "",

    @b("nationalDay")
    val nationalDay: Int = 0,

    @b("new")
    val isNew: Int = 0,

    @b("packNum")
    val packNum: Int = 0,

    @b("ptype")
    val ptype: Int = 0,

    @b("rankIdx")
    val rankIdx: Int = 0,

    @b("relationshipAdditional")
    val relationshipAdditional: UserRelationshipGiftAdditional = UserRelationshipGiftAdditional(),

    @b("ruby")
    val ruby: Int = 0,

    @b("sort")
    val sort: Int = 0,

    @b("startTag")
    val startTag: String = "",

    @b("state")
    val state: Int = 0,

    @b("svga")
    val svga: String = "",

    @b("tag")
    val tag: String = "",

    @b("themeSvga")
    val themeSvga: String = "",

    @b("ts")
    val ts: Long = 0L,

    @b("typ")
    val typ: Int = 0,

    @b("weekStarUserImage")
    val weekStarUserImage: String = "",

    @b("weekend")
    val weekend: Int = 0,

    @b("weeklyAvatarUrl")
    val weeklyAvatarUrl: String = "",

    @b("weekstart")
    val weekstart: Int = 0
)
