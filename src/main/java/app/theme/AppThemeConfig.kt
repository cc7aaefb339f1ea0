/*
 * Supplies one theme's values to BaseThemeAdapter: section colors, top and bottom bar drawables
 * and bottom-tab icon sets. Every property is a getter, so each read resolves its resource again
 * through ContextUtils instead of caching it.
 */
package app.theme

import android.graphics.drawable.Drawable
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.theme.BaseThemeAdapter
import com.pelbemex.base.theme.TabIcons

/**
 * 斋月主题。
 */
class AppThemeConfig : BaseThemeAdapter() {

    /**
     * The post, main and message sections all use the same selected and normal color resources.
     */
    override val postColorSelect: Int
        get() = ContextUtils.getColorRes(
            ColorRes2.c_FF664C10
        )
    override val postColorNormal: Int
        get() = ContextUtils.getColorRes(
            ColorRes2.c_4D000000
        )

    override val postIndicatorColorSelect: IntArray
        get() = tabIndicatorColors()

    override val mainColorSelect: Int
        get() = ContextUtils.getColorRes(ColorRes2.c_FF664C10)

    override val mainColorNormal: Int
        get() = ContextUtils.getColorRes(ColorRes2.c_4D000000)

    override val mainIndicatorColorSelect: IntArray
        get() = tabIndicatorColors()
    override val messageColorSelect: Int
        get() = ContextUtils.getColorRes(
            ColorRes2.c_FF664C10
        )
    override val messageColorNormal: Int
        get() = ContextUtils.getColorRes(
            ColorRes2.c_4D000000
        )
    override val messageIndicatorColorSelect: IntArray
        get() = tabIndicatorColors()
    override val meIndicatorColorSelect: IntArray
        get() = tabIndicatorColors()

    /**
     * MainBottomTabs reads values named mainBottomColor and mainBottomColorNormal from
     * MainThemeManager and replaces 0 with its own colors.
     */
    override val mainBottomColor: Int
        get() = ContextUtils.getColorRes(
            ColorRes2.c_FFA24A02
        )
    override val mainBottomColorNormal: Int
        get() = ContextUtils.getColorRes(
            ColorRes2.c_80A24A02
        )

    /**
     * An empty string means this theme gives no SVGA path.
     */
    override val mainPlaySVGAPath: String
        get() = ""

    override val topAddFriendDrawable: Drawable?
        get() = ContextUtils.getAppDrawable(DrawableIds.ic_chat_friend_add_2026)
    override val topNotificationDrawable: Drawable?
        get() = ContextUtils.getAppDrawable(DrawableIds.ic_moment_notification_none_2026)
    override val topNotificationRedDrawable: Drawable?
        get() = ContextUtils.getAppDrawable(DrawableIds.ic_moment_notification_2026)
    override val topBackgroundDrawable: Drawable?
        get() = ContextUtils.getAppDrawable(DrawableIds.img_ramadan_top_bg2026)

    override val meTopBarBg: Drawable?
        get() = ContextUtils.getAppDrawable(DrawableIds.img_ramadan_top_bg2026)
    /**
     * null means this theme gives no drawable array here.
     */
    override val appTabDynamicIcons: Array<Drawable?>?
        get() = null

    override val appBottomTabDynamicIcons: TabIcons?
        get() {
            // Both lists have four entries in the order room, event, message, me. Being non-empty
            // and equal in size is what MainBottomTabs checks before using theme icons, and it
            // reads indices 0 to 3 as home, moment, chat and me.
            val checkedIcons = arrayListOf(
                DrawableIds.ic_ramadan_tabbar_room_checked_2026,
                DrawableIds.ic_ramadan_tabbar_event_checked_2026,
                DrawableIds.ic_ramadan_tabbar_message_checked_2026,
                DrawableIds.ic_ramadan_tabbar_me_checked_2026
            )
            val uncheckedIcons = arrayListOf(
                DrawableIds.ic_ramadan_tabbar_room_2026,
                DrawableIds.ic_ramadan_tabbar_event_2026,
                DrawableIds.ic_ramadan_tabbar_message_2026,
                DrawableIds.ic_ramadan_tabbar_me_2026
            )
            // A new TabIcons is built on every read.
            return TabIcons(checkedIcons,uncheckedIcons)
        }

    override val bottomBackgroundDrawable: Drawable?
        get() = ContextUtils.getAppDrawable(ColorRes2.white)

    override val mineMeColor: Int
        get() = ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF)

    companion object {
        // Returns a fresh two-color array on each call, shared in shape by all four indicator
        // properties.
        private fun tabIndicatorColors(): IntArray {
            return intArrayOf(
                ContextUtils.getColorRes(
                    ColorRes2.c_F2D078
                ),
                ContextUtils.getColorRes(
                    ColorRes2.c_CD9B1C
                )
            )
        }
    }
}
