/*
 * Holds one gift entry. Every field has a default, so an entry can be built with no arguments, and
 * the member functions turn integer flags into boolean checks. The vars packNum, rankIdx,
 * bannerExt, expiredtime, free and categoryType can change after the entry is created.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class GiftInfo(
    val giftid: Int = 0,
    val ptype: Int = 0,   //普通礼物=0，日常礼包=1
    val gold: Int = 0,
    val image: String = "",
    val name: String = "",
    val svga: String = "",
    var packNum: Int = 0, //用于背包显示数量
    var rankIdx: Int = 0, //1，2,3表示：金、银、铜
    val startTag: String = "",
    val endTags: List<String> = emptyList(),
    val weeklyAvatarUrl: String = "",
    val exclusive: Int = 0, //是否属于游戏专属礼物 1：是
    val ruby: Int = 0, //是否是红宝石礼物币 1：是
    val lucky: Int = 0, //是否是幸运礼物 1：是
    val comboHit: Int = 0,
    val banner: String = "",
    val bannerLink: String = "",
    val bannerEvent: Int = 0,
    val bannerSvga: String = "",
    val bannerItems: List<BannerItem> = emptyList(),
    var bannerExt: BannerExt? = null, //上报相关的数据
    var expiredtime:Long=0, //背包礼物的有效期
    var free: Int = 0,  //是否免费(1:免费 2:付费)
    val isAll:Int = 0, //是否全服礼物
    val typ:Int = 0, //礼物新类型 1:普通礼物 2:盲盒礼物
    @SerializedName("relationshipAdditional")
    val relationshipAdditional: UserRelationshipGiftAdditional? = null,
    var categoryType: Int = 0, //0:普通礼物, -1:背包礼物，8:活动礼物，9:盲盒礼物
) {
    /**
     * Null when relationshipAdditional is absent or has no tag.
     */
    val relationshipTagIfHave: String?
        get() = relationshipAdditional?.tag
    /**
     * bannerEvent picks the banner style: 0 none, 1 normal, 2 lucky number, 3 SVGA, 4 the
     * isPelnoVel banner. Any other value matches none of these checks.
     */
    fun noShowBanner() = bannerEvent == 0
    fun isRubyGift() = ruby == 1
    fun isLuckyGift() = this.lucky == 1
    fun showNormalBanner() = bannerEvent == 1
    fun showLuckNumberBanner() = bannerEvent == 2

    fun showSVGABanner() = bannerEvent == 3
    fun isNormal() = ptype == 0
    fun isBag() = ptype == 1
    /**
     * Only the value 1 counts as true.
     */
    fun isGlobalGift(): Boolean {
        return isAll == 1
    }
    fun isFreeGift():Boolean{
        return free == 1
    }
    /**
     * The default giftid is 0, so an entry built with no arguments counts as empty.
     */
    fun isEmpty() = giftid == 0
    // -99 为首充礼物项的 id
    fun isFirstRechargeItem() = giftid == -99
    /**
     * The default rankIdx of 0 matches none of the three rank checks.
     */
    fun isTopGiftOne() = rankIdx == 1
    fun isTopGiftTwo() = rankIdx == 2
    fun isTopGiftThree() = rankIdx == 3
    fun isPelnoVel(): Boolean {
        return typ == GiftType.BLIND_BOX.value
    }
    fun showPelnoVelBanner() = bannerEvent == 4
    /**
     * The safe call gives null when relationshipAdditional is absent, and comparing with true
     * turns that into false.
     */
    fun isMagicGift() = relationshipAdditional ?. isMagicGift() == true
}
