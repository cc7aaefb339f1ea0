/*
 * Gives default values for most AppTheme members by looking up color and drawable resources
 * through ContextUtils on every read, holding no fields of its own. Subclasses must still supply
 * appTabDynamicIcons, bottomBackgroundDrawable, mainPlaySVGAPath and topBackgroundDrawable.
 * Members marked final cannot be changed by any theme built on this class: tab texts, the room
 * home, search and edit icons, the recommend background and hasDynamicTheme.
 */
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
     * The main, message and post tabs share the same normal and selected color resources, so
     * changing one of these two resources recolors all three tabs.
     */
    override val mainColorNormal: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FFCBB3A4)
        }

    override val mainColorSelect: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FF604503)
        }

    /**
     * intArrayOf builds a new one-element array on each read, so a caller that changes the array
     * does not affect later reads.
     */
    override val mainIndicatorColorSelect: IntArray
        get() {
            return intArrayOf(ContextUtils.getColorRes(ColorRes.c_FF604503))
        }

    /**
     * Tab labels stay hidden unless a subclass overrides this.
     */
    override fun needShowTabText(): Boolean {
        return false
    }

    /**
     * Final and null, so no theme built on this class can supply tab texts.
     */
    final override val appTabDynamicTexts: Array<String?>?
        get() = null

    /**
     * Null here makes MainThemeManager.getButtonImage return null for themes that keep this
     * default.
     */
    override val appBottomTabDynamicIcons: TabIcons?
        get() {
            return null
        }

    override val mainBottomColor: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FF5E3300)
        }

    override val mainBottomColorNormal: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FF9A7F5F)
        }

    override val messageColorNormal: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FFCBB3A4)
        }

    override val messageColorSelect: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FF604503)
        }

    override val postColorNormal: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FFCBB3A4)
        }

    override val postColorSelect: Int
        get() {
            return ContextUtils.getColorRes(ColorRes.c_FF604503)
        }

    /**
     * The me tab indicator uses its own color resource, unlike the message and post indicators.
     */
    override val meIndicatorColorSelect: IntArray
        get() {
            return intArrayOf(ContextUtils.getColorRes(ColorRes.c_B98FFD))
        }

    override val meTopBarBg: Drawable?
        get() = null

    override val messageIndicatorColorSelect: IntArray
        get() {
            return intArrayOf(ContextUtils.getColorRes(ColorRes.c_FF604503))
        }

    override val postIndicatorColorSelect: IntArray
        get() {
            return intArrayOf(ContextUtils.getColorRes(ColorRes.c_FF604503))
        }

    final override val topRoomHomeDrawable: Drawable?
        get() {
            return ContextUtils.getAppDrawable(DrawableIds.ic_room_home)
        }

    final override val topSearchDrawable: Drawable?
        get() {
            return ContextUtils.getAppDrawable(DrawableIds.ic_search_new)
        }

    override val topAddFriendDrawable: Drawable?
        get() {
            return ContextUtils.getAppDrawable(DrawableIds.ic_chat_friend_add)
        }

    override val topNotificationDrawable: Drawable?
        get() {
            return ContextUtils.getAppDrawable(DrawableIds.ic_moment_notification_none)
        }

    /**
     * Paired with topNotificationDrawable; the two differ only in which drawable resource they
     * load.
     */
    override val topNotificationRedDrawable: Drawable?
        get() {
            return ContextUtils.getAppDrawable(DrawableIds.ic_moment_notification)
        }

    final override val topEditDrawable: Drawable?
        get() {
            return ContextUtils.getAppDrawable(DrawableIds.ic_mine_edit)
        }

    override val mineMeColor: Int
        get() {
            // Parsed from a literal hex string on each read instead of being looked up as a color
            // resource.
            return Color.parseColor("#1E1E1E")
        }

    final override val homeReCommendBackgroundDrawable: Drawable?
        get() = null

    /**
     * 自定义
     */
    final override fun hasDynamicTheme(): Boolean {
        // Final and always true, so any theme built on this class reports custom theming, which
        // MainThemeManager.applyTheme checks before posting its refresh event.
        return true
    }
}
