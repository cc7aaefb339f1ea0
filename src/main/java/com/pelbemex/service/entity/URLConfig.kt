/*
 * Holds one set of URLs, switches and numbers as a single data class value. Most entries are
 * nullable strings, others are Int flags whose inline comments give 0 as off and 1 as on, plus
 * sizes, ratios and nested items. Callers read the fields directly; only showWhatsAppSender turns
 * its raw Int into a Boolean. A few fields are var, so addresses can be filled in on an instance
 * after it is built.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.banner.BannerBaseItem

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, the var ones
 * included, so reassigning addActivity, extAdminUrl, bdUrl, managerUrl or pelnoVelRankUrl changes
 * equality and hash. Every field from showWhatsAppSender onward has a default and may be left out
 * when constructing; firstChargeDiscount then reads "0.0".
 */
data class URLConfig(
    val feedback: String?,
    val forgetPassword: String?,
    val homePage: String?,
    val policy: String?,
    val service: String?,
    val report: String?,
    val terms: String?,
    val agent: String?,
    val wealth: String?,
    val charm: String?,
    val cp: String?,
    val invite: String?,
    val share: String?,
    val check_recharge: String?,
    val roomsupport: String?,
    val roomreward: String?,
    val mineRule: String?,
    val carromclash: String?,
    val knifesmash: String?,
    val lotter_link: String?,
    val lotter_width: Float,
    val lotter_height: Float,
    val fruit: String?,
    val fruit_width: Float,
    val fruit_height: Float,
    val app_open: String?,
    val app_open_v2: BannerBaseItem?,
    val moment_share: String?,
    val monthly_reward: String?,
    val ludo : String,
    val hostSystemApply: String?,
    val rubyOpen: Int, // 0 关闭 1-开启
    val partysub_url: String?,
    var addActivity: String?,
    val adminpanel: String?,
    val adminuser: String?,
    val giftcode : String?,
    val ruby: String?,
    val imagelevel: Int, // 贵族图片模式
    val ramadanRule: String?, // 斋月活动规则图片url
    val ramadan: String?, // 斋月入口大小url
    val region: String?, // 地区标记
    val web_recharge_link: String?, // 游戏中心H5充值地址
    val diamondOpen: Int, // 0：未开放 1：开放
    val gameRank: String?, // 流水排行

    val agencyOpen: Int,
    val hobihostSystemApply: String?, // 主播中心-志愿者

    val gameIconOpen: Int,  // Game中心图标显示
    val send_gift: Boolean, // 游戏中S显/隐送礼物入口
    val familyOpen: Int,  // 0：未开放 1：开放
    val rechargeactivity: String?, // 充值活动
    val toWebAgentRecharge: String?, // 渠道充值跳转H5
    val couplesNew: String?, // 情侣活动
    val test_pic: String?,
    val pkOpen: Int,
    val showRedPacket: Int, // 0.关 1.开
    val chestOpen: Int, // 0.关闭  1.开启
    val lucky_gift_rule : String?,
    val serveice_whatsapp : String?,
    val showWhatsAppSender: Int = 0,
    val showImportantContent: Int = 1,
    val firstChargeDiscount: String = "0.0",
    val firstChargeDiscountUrl: String = "",
    val zipurl:List<String>? = null,

    val diamond2GoldScale:Long = 0, // 钻石购买gold的比率

    val guildActivityTag:ActivityTagBean? = null, // 工会活动主页标签
    val guildActivityStatus: Boolean = false, // 公会活动：0-隐藏 1-显示
    var extAdminUrl: String? = null,   // 非后台记录的字段，区域域名拼接后的地址
    var bdUrl:String? = null,
    var managerUrl:String? = null,
    val giftToSelf:Boolean = false,
    var pelnoVelRankUrl:String = "",

    val lucky_gift_record_discount:String = "0.1",
    val openDomainParse:Int?  = -1
) {
    // Only the exact value 1 yields true: the default 0 gives false, and any other number such as
    // 2 or -1 also gives false.
    fun showWhatsAppSender(): Boolean {
        return showWhatsAppSender == 1
    }


}
