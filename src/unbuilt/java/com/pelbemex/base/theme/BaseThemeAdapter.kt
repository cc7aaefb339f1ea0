package com.pelbemex.base.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.pelbemex.base.ColorRes
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.exts.ContextUtils

/**
 * Base theme adapter with the default tab colors and top bar icons.
 */
abstract class BaseThemeAdapter : AppTheme {
    /**
     * Main, message and post tabs share one normal/selected color pair. Subclasses must still
     * supply the tab icons, bottom and top backgrounds and the SVGA path.
     */
    override fun getMainColorNormal(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FFCBB3A4)
    }

    override fun getMainColorSelect(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FF604503)
    }

    /**
     * Indicators take an IntArray, but these defaults hold a single color.
     */
    override fun getMainIndicatorColorSelect(): IntArray {
        return intArrayOf(ContextUtils.getColorRes(ColorRes.c_FF604503))
    }

    override fun needShowTabText(): Boolean {
        return false
    }

    /**
     * Final, so no subclass can supply tab texts; callers always get null here.
     */
    final override fun getAppTabDynamicTexts(): Array<String?>? = null

    override fun getAppBottomTabDynamicIcons(): TabIcons? {
        return null
    }

    override fun getMainBottomColor(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FF5E3300)
    }

    override fun getMainBottomColorNormal(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FF9A7F5F)
    }

    override fun getMessageColorNormal(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FFCBB3A4)
    }

    override fun getMessageColorSelect(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FF604503)
    }

    override fun getPostColorNormal(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FFCBB3A4)
    }

    override fun getPostColorSelect(): Int {
        return ContextUtils.getColorRes(ColorRes.c_FF604503)
    }

    override fun getMeIndicatorColorSelect(): IntArray {
        return intArrayOf(ContextUtils.getColorRes(ColorRes.c_B98FFD))
    }

    override val meTopBarBg: Drawable?
        get() = null

    override fun getMessageIndicatorColorSelect(): IntArray {
        return intArrayOf(ContextUtils.getColorRes(ColorRes.c_FF604503))
    }

    override fun getPostIndicatorColorSelect(): IntArray {
        return intArrayOf(ContextUtils.getColorRes(ColorRes.c_FF604503))
    }

    /**
     * Final: every subclass shares these room, search and edit icons.
     */
    final override fun getTopRoomHomeDrawable(): Drawable {
        return ContextUtils.getAppDrawable(DrawableIds.ic_room_home)
    }

    final override fun getTopSearchDrawable(): Drawable {
        return ContextUtils.getAppDrawable(DrawableIds.ic_search_new)
    }

    override fun getTopAddFriendDrawable(): Drawable {
        return ContextUtils.getAppDrawable(DrawableIds.ic_chat_friend_add)
    }

    override fun getTopNotificationDrawable(): Drawable {
        return ContextUtils.getAppDrawable(DrawableIds.ic_moment_notification_none)
    }

    override fun getTopNotificationRedDrawable(): Drawable {
        return ContextUtils.getAppDrawable(DrawableIds.ic_moment_notification)
    }

    final override fun getTopEditDrawable(): Drawable {
        return ContextUtils.getAppDrawable(DrawableIds.ic_mine_edit)
    }

    override fun getMineMeColor(): Int {
        // Parsed on every call rather than read from ColorRes.
        return Color.parseColor("#1E1E1E")
    }

    /**
     * Final and null, so no subclass supplies a recommend background.
     */
    final override val homeReCommendBackgroundDrawable: Drawable?
        get() = null

    /**
     * 自定义
     */
    final override fun hasDynamicTheme(): Boolean {
        // Final true, so MainThemeManager posts APP_MAIN_THEME_REFRESH whenever it switches to an
        // adapter built on this class.
        return true
    }
}
