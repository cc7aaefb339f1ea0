/*
 * Top-level helpers around the signed-in user, all reading through GlobalUserManager. After a user
 * loads, they route to the main, profile-completion or login screen. They decide whether the user
 * may join a family, using the current user and the cached server link config, and they map
 * levels, genders and counts to drawable ids and short labels. The UserUtils object repeats most
 * of these helpers as static methods for Java callers. The trailing extensions wrap a few checks
 * under renamed JVM names. Shared state is the cachedUid field, which canJoinFamily reads and
 * UserUtils.cachedUid exposes, plus three lazies built from StartupTaskDispatcher.
 */
package com.pelbemex.base.exts

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import analytics.AnalyticsReporter
import app.dispatch.StartupTaskDispatcher
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.FamilyTier
import com.pelbemex.service.entity.Skin
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.languages.LanguageManager
import imageload.ImageLoadTask
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import app.config2.RoomPreloadHelper
import router.AppRouter
import java.util.Locale
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Initialized on first access; UserUtils.lazyFirst points at this same Lazy, and
 * UserUtils.getFirst casts its value to Boolean.
 */
@JvmField
val lazyFirst = lazy(StartupTaskDispatcher(13))
@JvmField
val lazySecond = lazy(StartupTaskDispatcher(14))
/**
 * Read only through isFeatureEnabled, which casts the value to Boolean, so any other value type
 * throws ClassCastException there.
 */
@JvmField
val featureFlag = lazy(StartupTaskDispatcher(15))
/**
 * Zero means unset; when it is non-zero, canJoinFamily returns false for a target equal to it.
 * Java code writes it through UserUtils.cachedUid.
 */
@JvmField
var cachedUid = 0L

// Routes a loaded user to the main page or to the profile completion page
fun User?.onUserLoaded() {
    if (this != null) {
        // Only completeInfo 1 reaches the main page; every other value, such as 0, opens the
        // fill-data page instead.
        when (completeInfo) {
            1 -> {
                AppRouter.navigate("/module_main/MainActivity", null, ExtCallback(9))
                // Navigation has already been requested, so a failing config refresh is swallowed;
                // a throw in an early step skips the steps after it.
                try {
                    LinkManager.instance.initDynamicURLConfig()
                    removeCachedValue("cache_zego_game_config")
                    RoomPreloadHelper.fetchRuDomains()
                } catch (e: Exception) {
                }
            }

            else -> {
                AppRouter.navigate("/module_login/FillDataActivity")
            }
        }
        // Runs for both completeInfo branches; uid 42 is reported as "0-42".
        AnalyticsReporter.setUserId("0-${this.uid}")
    } else {
        // A null user opens login and sets no analytics id.
        AppRouter.openLogin()
    }
}

/**
 * Zero never counts as another user; any other uid is the negation of isCurrentUser. While nobody
 * is signed in (current id 0), every non-zero uid counts as another user.
 */
fun isOtherUser(uid: Long) : Boolean{
    if(uid == 0L){
        return false
    }
    return !isCurrentUser(uid)
}

val currentUser: User?
    get() {
        return GlobalUserManager.getInstance().getUser()
    }

val currentNickname: String
    get() {
        return GlobalUserManager.getInstance().nickname() ?: ""
    }

val currentLanguage: String
    get() {
        return LanguageManager.getAppLocale().toString()
    }

val currentAvatar: String
    get() {
        return GlobalUserManager.getInstance().avatar() ?: ""
    }

fun isCurrentUser(uid: Long?): Boolean {
    // Zero and null are rejected first, so a signed-out id of 0 never matches itself.
    return uid != null && uid != 0L && getCurrentUserId() == uid
}

fun isHighNoble(user: BaseUserInfo): Boolean {
    // Levels 4 and above count as high; 3 returns false.
    return user.nobleLvId > 3
}

fun isAuditModule(moduleValue: Long): Boolean {
    // Bitmask test: moduleValue 0b0100 against appAuditModules 0b0110 gives true, and moduleValue
    // 0 always gives false.
    return (moduleValue and SharedHelpers.settingConfig(GlobalUserManager.Companion).appAuditModules) != 0L
}

fun isOpenFamilyAudio(): Boolean {
    return SharedHelpers.settingConfig(GlobalUserManager.Companion)
        .openAudioChannelOpt
}

fun canJoinFamily(targetFamilyId: Long): Boolean {
    // Returns true only when the target differs from the current uid (or that uid is 0), differs
    // from a non-zero cachedUid, is not the user's own familyId, and a link config exists with
    // showImportantContent 0.
    if (getCurrentUserId() == 0L || getCurrentUserId() != targetFamilyId) {
        val cached = cachedUid
        if (cached == 0L || targetFamilyId != cached) {
            // 当前用户已在该家族中时不允许加入
            val user = currentUser
            // If currentUser is null, sameUser is null too, so the check falls through to the
            // config test.
            if (user == null || user.familyId != 0L) {
                val sameUser = currentUser
                if (sameUser != null && targetFamilyId == sameUser.familyId) {
                    return false
                }
            }
            val userConfig = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
            // A missing config leaves the result false.
            if (userConfig != null && userConfig.showImportantContent == 0) {
                return true
            }
        }
    }
    return false
}

fun openFamilyCenter(familyId: Long) {
    // The family id travels as a single-entry map under key page_family_id.
    AppRouter.navigate(
        "/module_mine/FamilyNewCenterActivity",
        SharedHelpers.singleEntryMap("page_family_id", familyId)
    )
}

val currentFamilyId: Long
    get() {
        // 0 when no user is loaded.
        return currentUser?.familyId ?: 0
    }

/**
 * 以当前用户的 uid 加盐后取 SHA-1 十六进制串
 */
fun getSignature(value: String?): String {
    // The argument is formatted with Locale.ENGLISH so the text does not depend on the device
    // locale; a null value is formatted as the text "null".
    val text = String.format(Locale.ENGLISH, "%s-SALT_PLACEHOLDER", value)
    // The fixed suffix keeps text non-empty, and SHA-1 yields 20 bytes, which become a
    // 40-character hex string.
    return if (text.isEmpty()) "" else ConvertUtils.bytes2HexString(EncryptUtils.encryptSHA1(text.toByteArray()))
}

fun refreshRongUserInfo(userId: String?, name: String?, portraitUrl: String?) {
    // All three values must be non-empty, otherwise the IM user-info cache is left unchanged.
    if (!userId.isNullOrEmpty() && !name.isNullOrEmpty() && !portraitUrl.isNullOrEmpty()) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(userId, name, Uri.parse(portraitUrl)))
    }
}

fun BaseUserInfo.copyCurrentUser() {
    val source = currentUser
    // With no current user, the receiver keeps all its fields.
    if (source == null) {
        return
    }

    this.uid = source.uid
    this.duid = source.duid
    this.nickname = source.nickname
    this.avatarurl = source.avatarurl
    this.gender = source.gender
    this.charmLv = source.charmLv
    this.wealthLv = source.wealthLv
    this.constellation = source.constellation
    this.constellationIcon = source.constellationIcon
    this.bio = source.bio
    this.countryId = source.countryId
    this.countryName = source.countryName
    this.countryIcon = source.countryIcon
    this.countryArea = source.countryArea
    this.power = source.power
    this.isduid = source.isduid

    this.headid = source.headid
    this.horseid = source.horseid
    this.medalsIcon = source.medalsIcon
    this.headUrl = source.headUrl
    this.horseUrl = source.horseUrl
    this.duidlv = source.duidlv
    this.agent = source.agent
    this.server = source.server

    this.nobleLvId = source.nobleLvId
    this.nobleUrl = source.nobleUrl
    this.dynamic = source.dynamic
    this.chatBubble = source.chatBubble

    // Assigns the same object as the source, so replacing its dynamic list on the next lines also
    // changes the current user's enter effect.
    this.enterEffect = source.enterEffect
    // A null or empty dynamic list becomes a new empty list; a null enterEffect is left null.
    if (this.enterEffect?.dynamic.isNullOrEmpty()) {
        this.enterEffect?.dynamic = ArrayList()
    }

    this.activityLv = source.activityLv
    this.activity = source.activity

    this.familyId = source.familyId
    this.familyLv = source.familyLv
    this.familyNameplate = source.familyNameplate
    this.familyPower = source.familyPower
    this.newerStatus = source.newerStatus

    this.rubyLv = source.rubyLv
    this.vipLv = source.vipLv

    this.titlesIcon = source.titlesIcon
    this.activityIcon = source.activityIcon
    this.bubbleid = source.bubbleid
    this.cardid = source.cardid
    this.decorationid = source.decorationid
    this.entryid = source.entryid
    // The list fields are assigned by reference, so the receiver and the current user share the
    // same list objects.
    this.medalsList = source.medalsList
    this.titlesList = source.titlesList
    this.activityList = source.activityList

    this.familyTier = source.familyTier
    this.familyName = source.familyName
}

/**
 * 1 maps to the boy icon and 2 to the girl icon; anything else, null included, returns 0, which
 * callers must treat as no drawable.
 */
fun genderIconRes(gender: Int?): Int = when (gender) {
    1 -> DrawableIds.ic_gender_boy_16
    2 -> DrawableIds.ic_gender_girl_16
    else -> 0
}

/**
 * "123" becomes "ID:123"; null or empty gives "".
 */
fun formatIdLabel(id: String?): String =
    if (id.isNullOrEmpty()) "" else "ID:$id"

fun String?.formatId(): String = formatIdLabel(this)

fun buildNobleSkin(nobleLvId: Int, textColor: String?): Skin {
    // nobleLvId 3 gives the icon name "noble_info_lv3.png", and the background name follows the
    // same pattern.
    val iconName = "noble_info_lv$nobleLvId.png"
    val iconUrl = "https://cdn.example/app/noble/$iconName"
    // Gradient of three colors: textColor (empty when null) followed by two white entries.
    val personaColor = arrayListOf(textColor.orEmpty(), "FFFFFF", "FFFFFF")
    val bgName = "newnoble_bg_lv$nobleLvId.png"
    val bgUrl = "https://cdn.example/app/noble/$bgName"
    return Skin(
        skinId = nobleLvId,
        skinTopSvga = null,
        svgaScale = 1.0f,
        skinTopImage = iconUrl,
        skinGradientColor = personaColor,
        skinImage = bgUrl
    )
}

/**
 * 93784 seconds gives 1 day, 2 hours, 3 minutes and 4 seconds. Negative input gives negative
 * parts, because Int division truncates toward zero.
 */
fun Int.toDurationParts(): TimeComponents {
    var seconds = this
    val days = seconds / 86400
    seconds %= 86400
    val hours = seconds / 3600
    seconds %= 3600
    val minutes = seconds / 60
    seconds %= 60
    return TimeComponents(
        days = days,
        hours = hours,
        minutes = minutes,
        seconds = seconds
    )
}


/**
 * Values at or below 0 and under 1000 are truncated to integers, so 999.9 gives "999". Above that,
 * the value is floored to one decimal: 1234 gives 12.34, floored to 12, divided by 10 to 1.2,
 * printed as "1.20K". 2,560,000 gives "2.50M", and there is no upper cap.
 */
fun Number.formatCountCompact(): String {
    val value = this.toFloat()
    if (value <= 0.toByte()) return value.toInt().toString()
    if (value < 1000.toShort()) return value.toInt().toString()
    if (value < 1000000.toFloat()) {
        val thousands = Math.floor((value / 1000 * 10).toDouble()).toFloat() / 10
        return String.format(Locale.ENGLISH, "%.2fK", thousands)
    } else {
        val millions = Math.floor((value / 1000000 * 10).toDouble()).toFloat() / 10
        return String.format(Locale.ENGLISH, "%.2fM", millions)
    }
}

/**
 * One-decimal variant with a cap: 1,999,999 floors to 1.9 and prints "1.9M". Anything from
 * 1,000,000,000 upward returns the fixed "999.9M+".
 */
fun Long.formatCountCompactOneDecimal(): String {
    val value = this.toDouble()
    if (value <= 0L) return value.toInt().toString()
    if (value < 1000L) return value.toInt().toString()
    if (value < 1000000L) {
        val thousands = Math.floor((value / 1000 * 10).toDouble()) / 10
        return String.format(Locale.ENGLISH, "%.1fK", thousands)
    }
    if (value < 1000000000L) {
        val millions = Math.floor((value / 1000000 * 10).toDouble()) / 10
        return String.format(Locale.ENGLISH, "%.1fM", millions)
    }
    return "999.9M+"
}

/**
 * Same flooring and cap as the one-decimal variant, but printed with two decimals, so 1234 gives
 * "1.20K".
 */
fun Long.formatCountCompactTwoDecimals(): String {
    val value = this.toDouble()
    if (value <= 0L) return value.toInt().toString()
    if (value < 1000L) return value.toInt().toString()
    if (value < 1000000L) {
        val thousands = Math.floor((value / 1000 * 10).toDouble()) / 10
        return String.format(Locale.ENGLISH, "%.2fK", thousands)
    }
    if (value < 1000000000L) {
        val millions = Math.floor((value / 1000000 * 10).toDouble()) / 10
        return String.format(Locale.ENGLISH, "%.2fM", millions)
    }
    return "999.9M+"
}


/**
 * 47 gives "7"; for negatives the sign is kept, so -13 gives "-3".
 */
fun Int.lastDigit(): String = (this % 10).toString()

/**
 * Integer division by 10: 47 gives "4", but 123 gives "12", not a single digit.
 */
fun Int.tensDigit(): String = (this / 10).toString()

/**
 * Order matters: the <=0 branch comes first, so 0 gets the lv_0 icon rather than the 0_9 icon, and
 * levels 1..9 get 0_9. 100 and above share the lv_100 icon.
 */
fun Int.charmLevelIcon(): Int =
    when {
        this <= 0 -> DrawableIds.ic_charm_lv_0
        this >= 100 -> DrawableIds.ic_charm_lv_100
        this in 0..9 -> DrawableIds.ic_charm_lv_0_9
        this in 10..19 -> DrawableIds.ic_charm_lv_10_19
        this in 20..29 -> DrawableIds.ic_charm_lv_20_29
        this in 30..39 -> DrawableIds.ic_charm_lv_30_39
        this in 40..49 -> DrawableIds.ic_charm_lv_40_49
        this in 50..59 -> DrawableIds.ic_charm_lv_50_59
        this in 60..69 -> DrawableIds.ic_charm_lv_60_69
        this in 70..79 -> DrawableIds.ic_charm_lv_70_79
        this in 80..89 -> DrawableIds.ic_charm_lv_80_89
        this in 90..99 -> DrawableIds.ic_charm_lv_90_99
        else -> DrawableIds.ic_charm_lv_0
    }

/**
 * Same bands as the charm icons: 0 and below give lv_0, 1..9 give 0_9, and 100 and up give lv_100.
 */
fun Int.rubyLevelIcon(): Int =
    when {
        this <= 0 -> DrawableIds.ic_ruby_lv_0
        this >= 100 -> DrawableIds.ic_ruby_lv_100
        this in 0..9 -> DrawableIds.ic_ruby_lv_0_9
        this in 10..19 -> DrawableIds.ic_ruby_lv_10_19
        this in 20..29 -> DrawableIds.ic_ruby_lv_20_29
        this in 30..39 -> DrawableIds.ic_ruby_lv_30_39
        this in 40..49 -> DrawableIds.ic_ruby_lv_40_49
        this in 50..59 -> DrawableIds.ic_ruby_lv_50_59
        this in 60..69 -> DrawableIds.ic_ruby_lv_60_69
        this in 70..79 -> DrawableIds.ic_ruby_lv_70_79
        this in 80..89 -> DrawableIds.ic_ruby_lv_80_89
        this in 90..99 -> DrawableIds.ic_ruby_lv_90_99
        else -> DrawableIds.ic_ruby_lv_0_9
    }

/**
 * Same bands: 5 gives the 0_9 icon, 0 gives level_0, and 150 gives level_100.
 */
fun Int.activityLevelIcon(): Int =
    when {
        this <= 0 -> DrawableIds.ic_activity_level_0
        this >= 100 -> DrawableIds.ic_activity_level_100
        this in 0..9 -> DrawableIds.ic_activity_level_0_9
        this in 10..19 -> DrawableIds.ic_activity_level_10_19
        this in 20..29 -> DrawableIds.ic_activity_level_20_29
        this in 30..39 -> DrawableIds.ic_activity_level_30_39
        this in 40..49 -> DrawableIds.ic_activity_level_40_49
        this in 50..59 -> DrawableIds.ic_activity_level_50_59
        this in 60..69 -> DrawableIds.ic_activity_level_60_69
        this in 70..79 -> DrawableIds.ic_activity_level_70_79
        this in 80..89 -> DrawableIds.ic_activity_level_80_89
        this in 90..99 -> DrawableIds.ic_activity_level_90_99
        else -> DrawableIds.ic_activity_level_0_9
    }

/**
 * Same bands: 0 and below give lv_0, 1..9 give 0_9, and 100 and above give lv_100.
 */
fun Int.wealthLevelIcon(): Int = when {
    this <= 0 -> DrawableIds.ic_wealth_lv_0
    this >= 100 -> DrawableIds.ic_wealth_lv_100
    this in 0..9 -> DrawableIds.ic_wealth_lv_0_9
    this in 10..19 -> DrawableIds.ic_wealth_lv_10_19
    this in 20..29 -> DrawableIds.ic_wealth_lv_20_29
    this in 30..39 -> DrawableIds.ic_wealth_lv_30_39
    this in 40..49 -> DrawableIds.ic_wealth_lv_40_49
    this in 50..59 -> DrawableIds.ic_wealth_lv_50_59
    this in 60..69 -> DrawableIds.ic_wealth_lv_60_69
    this in 70..79 -> DrawableIds.ic_wealth_lv_70_79
    this in 80..89 -> DrawableIds.ic_wealth_lv_80_89
    this in 90..99 -> DrawableIds.ic_wealth_lv_90_99
    else -> DrawableIds.ic_wealth_lv_0_9
}

fun Int.wealthLevelIconClamped(): Int {
    // Zero and negative levels return lv_0 before any clamping.
    if (this <= 0) return DrawableIds.ic_wealth_lv_0
    // Values above 100 are pinned to 100 before the lookup, so 250 gives the lv_100 icon and 55
    // gives the 50_59 icon.
    val clamped = when {
        this < 0 -> 0
        this > 100 -> 100
        else -> this
    }
    return clamped.wealthLevelIcon()
}

/**
 * Negative ids count as zero ids, the same as null.
 */
fun isNullOrZeroId(uid: Long?): Boolean = uid == null || uid <= 0L

/**
 * Only levels 1 through 5 are true.
 */
fun isNobleLevel(level: Int): Boolean =
    level == 1 || level == 2 || level == 3 || level == 4 || level == 5

/**
 * Null and unknown levels, 0 included, fall back to the level 5 icon.
 */
fun nobleLevelIcon(level: Int?): Int = when (level) {
    1 -> DrawableIds.ic_noble_level_1
    2 -> DrawableIds.ic_noble_level_2
    3 -> DrawableIds.ic_noble_level_3
    4 -> DrawableIds.ic_noble_level_4
    5 -> DrawableIds.ic_noble_level_5
    else -> DrawableIds.ic_noble_level_5
}

/**
 * Forces the lazy on first read and casts its value to Boolean.
 */
val isFeatureEnabled: Boolean
    get() = featureFlag.value as Boolean

// an agent
val isAgentUser:Boolean
    get() = (currentUser ?: null)?.agent==1

// an admin
val isAdminUser:Boolean
    get() = currentUser?.admin==1

fun applyFamilyTierPrivileges(
    familyTier: FamilyTier,
    headframeView: ImageView?,
    backgroundTextView: TextView?,
    loungeTop: ImageView?,
    loungeBg: String?
) {
    // Local copies of the parameters; the loop passes them unchanged into the loaders.
    var newLoungeBg = loungeBg
    var newHeadframeView = headframeView
    var newLoungeTop = loungeTop
    var newBackgroundTextView = backgroundTextView
    // A null privilege list applies nothing, and privilege types other than 1 and 2 are ignored.
    for (tierPrivilege in familyTier.tierPrivileges ?: emptyList()) {
        when (tierPrivilege.privilegeType) {
            1 -> {
                // 从 tierPrivilege 提取头像框
                newHeadframeView?.let {
                    val frameUrl = tierPrivilege.tierPrivilegeMaterial?.frameUrl
                    // Loads the frame only when headframeView is non-null; a null frameUrl is
                    // passed through as is.
                    ImageLoadUtils.loadWithOptions(
                        it,
                        frameUrl
                    )
                }
            }
            2 -> {
                val bgUrl = tierPrivilege.tierPrivilegeMaterial?.bgUrl
                // 提取背景图片
                try {
                    // Each type-2 privilege submits its own ImageLoadTask to the cached thread
                    // pool, so the background is applied asynchronously after this function
                    // returns. Exceptions thrown while submitting are swallowed.
                    ThreadUtils.executeByCached(ImageLoadTask(
                            bgUrl,
                            ExtCallback(10),
                            MultiActionCallback(
                                newLoungeBg,
                                newBackgroundTextView,
                                tierPrivilege,
                                newLoungeTop,
                                0
                            )
                        ))
                } catch (e: Exception) {
                }
            }
        }
    }


}

/**
 * 判断是否为俄语或者俄罗斯用户
 */
fun isRussianUser(): Boolean {
    // Either check is enough: the app language code equals "ru", or the user region lowercased (so
    // "RU" also matches) equals "ru".
    return "ru".equals(LanguageManager.getLanguage2()) || "ru".equals(getCurrentUserRegion().lowercase())
}

fun getCurrentUserId(): Long = GlobalUserManager.getInstance().getUserId()

fun getCurrentUserRegion(): String {
    return GlobalUserManager.getInstance().getUserRegion()
}

/**
 * The same helpers in the form `UserUtils.x(...)`.
 */
object UserUtils {
    /**
     * Points at the same Lazy instances as the top-level fields, so their initializers run once
     * for both access paths.
     */
    @JvmField
    val lazyFirst = com.pelbemex.base.exts.lazyFirst
    @JvmField
    val lazySecond = com.pelbemex.base.exts.lazySecond

    /**
     * Reads and writes go straight to the top-level cachedUid, so Java and Kotlin callers see one
     * value.
     */
    @JvmStatic
    var cachedUid: Long
        get() = com.pelbemex.base.exts.cachedUid
        set(value) {
            com.pelbemex.base.exts.cachedUid = value
        }

    /**
     * Forces lazyFirst and casts it to Boolean; a non-Boolean value throws ClassCastException.
     */
    @JvmStatic
    fun getFirst(): Boolean = lazyFirst.value as Boolean

    @JvmStatic
    fun onUserLoaded(user: User?) = user.onUserLoaded()

    @JvmStatic
    fun isOtherUser(uid: Long): Boolean = com.pelbemex.base.exts.isOtherUser(uid)

    @JvmStatic
    fun getCurrentUser(): User? = currentUser

    @JvmStatic
    fun getCurrentNickname(): String = currentNickname

    @JvmStatic
    fun getCurrentLanguage(): String = currentLanguage

    @JvmStatic
    fun getCurrentAvatar(): String = currentAvatar

    @JvmStatic
    fun isCurrentUser(uid: Long?): Boolean = com.pelbemex.base.exts.isCurrentUser(uid)

    @JvmStatic
    fun isHighNoble(user: BaseUserInfo): Boolean = com.pelbemex.base.exts.isHighNoble(user)

    @JvmStatic
    fun isAuditModule(moduleValue: Long): Boolean = com.pelbemex.base.exts.isAuditModule(moduleValue)

    @JvmStatic
    fun isOpenFamilyAudio(): Boolean = com.pelbemex.base.exts.isOpenFamilyAudio()

    /** Whether families are open in the server link config (familyOpen 1); false while no config is cached. */
    @JvmStatic
    fun isFamilyOpen(): Boolean = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.familyOpen == 1

    @JvmStatic
    fun canJoinFamily(targetFamilyId: Long): Boolean = com.pelbemex.base.exts.canJoinFamily(targetFamilyId)

    @JvmStatic
    fun openFamilyCenter(familyId: Long) = com.pelbemex.base.exts.openFamilyCenter(familyId)

    @JvmStatic
    fun getCurrentFamilyId(): Long = currentFamilyId

    @JvmStatic
    fun getSignature(value: String?): String = com.pelbemex.base.exts.getSignature(value)

    @JvmStatic
    fun refreshRongUserInfo(userId: String?, name: String?, portraitUrl: String?) =
        com.pelbemex.base.exts.refreshRongUserInfo(userId, name, portraitUrl)

    @JvmStatic
    fun copyCurrentUser(info: BaseUserInfo) = info.copyCurrentUser()

    @JvmStatic
    fun genderIconRes(gender: Int?): Int = com.pelbemex.base.exts.genderIconRes(gender)

    @JvmStatic
    fun formatIdLabel(id: String?): String = com.pelbemex.base.exts.formatIdLabel(id)

    @JvmStatic
    fun buildNobleSkin(nobleLvId: Int, textColor: String?): Skin =
        com.pelbemex.base.exts.buildNobleSkin(nobleLvId, textColor)

    @JvmStatic
    fun toDurationParts(seconds: Int): TimeComponents = seconds.toDurationParts()

    @JvmStatic
    fun formatCountCompact(value: Number): String = value.formatCountCompact()

    @JvmStatic
    fun formatCountCompactOneDecimal(value: Long): String = value.formatCountCompactOneDecimal()

    @JvmStatic
    fun lastDigit(value: Int): String = value.lastDigit()

    @JvmStatic
    fun tensDigit(value: Int): String = value.tensDigit()

    @JvmStatic
    fun charmLevelIcon(level: Int): Int = level.charmLevelIcon()

    @JvmStatic
    fun rubyLevelIcon(level: Int): Int = level.rubyLevelIcon()

    @JvmStatic
    fun activityLevelIcon(level: Int): Int = level.activityLevelIcon()

    @JvmStatic
    fun wealthLevelIcon(level: Int): Int = level.wealthLevelIcon()

    @JvmStatic
    fun wealthLevelIconClamped(level: Int): Int = level.wealthLevelIconClamped()

    @JvmStatic
    fun isNullOrZeroId(uid: Long?): Boolean = com.pelbemex.base.exts.isNullOrZeroId(uid)

    @JvmStatic
    fun isNobleLevel(level: Int): Boolean = com.pelbemex.base.exts.isNobleLevel(level)

    @JvmStatic
    fun nobleLevelIcon(level: Int?): Int = com.pelbemex.base.exts.nobleLevelIcon(level)

    @JvmStatic
    fun isFeatureEnabled(): Boolean = com.pelbemex.base.exts.isFeatureEnabled

    @JvmStatic
    fun isAgentUser(): Boolean = com.pelbemex.base.exts.isAgentUser

    @JvmStatic
    fun isAdminUser(): Boolean = com.pelbemex.base.exts.isAdminUser

    @JvmStatic
    fun applyFamilyTierPrivileges(
        familyTier: FamilyTier,
        headframeView: ImageView?,
        backgroundTextView: TextView?,
        loungeTop: ImageView?,
        loungeBg: String?
    ) = com.pelbemex.base.exts.applyFamilyTierPrivileges(familyTier, headframeView, backgroundTextView, loungeTop, loungeBg)

    @JvmStatic
    fun isRussianUser(): Boolean = com.pelbemex.base.exts.isRussianUser()

    @JvmStatic
    fun getCurrentUserId(): Long = com.pelbemex.base.exts.getCurrentUserId()

    @JvmStatic
    fun getCurrentUserRegion(): String = com.pelbemex.base.exts.getCurrentUserRegion()

    @JvmStatic
    fun formatNumber(number: Number?): String = NumberFormatUtils.formatNumber(number)
}

/**
 * A distinct JVM name is needed because this extension and the top-level isNullOrZeroId(Long?)
 * would both compile to the same static method signature.
 */
@JvmName("isNullOrZeroIdOf")
fun Long?.isNullOrZeroId(): Boolean = isNullOrZeroId(this)

/**
 * Renamed for the same reason: it would clash with the top-level isCurrentUser(Long?) signature.
 */
@JvmName("isCurrentUserOf")
fun Long?.isCurrentUser(): Boolean = isCurrentUser(this)

/**
 * Without the rename it would clash with canJoinFamily(Long), since both compile to a static
 * method taking a long and returning a boolean.
 */
@JvmName("canJoinFamilyOf")
fun Long.canJoinFamily(): Boolean = canJoinFamily(this)

/**
 * Renamed to avoid clashing with the top-level isHighNoble(BaseUserInfo) signature.
 */
@JvmName("isHighNobleOf")
fun BaseUserInfo.isHighNoble(): Boolean = isHighNoble(this)

/**
 * Renamed to avoid clashing with the top-level genderIconRes(Int?) signature.
 */
@JvmName("genderIconResOf")
fun Int?.genderIconRes(): Int = genderIconRes(this)
