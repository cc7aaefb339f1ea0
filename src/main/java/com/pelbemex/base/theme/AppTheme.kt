/*
 * Declares what a theme must supply to style the main screen: normal and selected tab colors,
 * indicator color arrays, optional tab icons and texts, top bar and background drawables, and a
 * flag for custom theming. Callers read these values when drawing tabs and bars, and a null
 * drawable or array means the theme has nothing for that slot.
 */
package com.pelbemex.base.theme

import android.graphics.drawable.Drawable

interface AppTheme {
    /**
     * 主题色
     */
    val mainColorNormal: Int
    val mainColorSelect: Int
    /**
     * Typed as an IntArray, but the implementations shown here return a one-element array.
     */
    val mainIndicatorColorSelect: IntArray
    fun needShowTabText(): Boolean
    /**
     * Each of the icon and text arrays may be null.
     */
    val appTabDynamicIcons: Array<Drawable?>?
    val appTabDynamicTexts: Array<String?>?
    val appBottomTabDynamicIcons: TabIcons?
    val bottomBackgroundDrawable: Drawable?
    val mainPlaySVGAPath: String
    val mainBottomColor: Int
    val mainBottomColorNormal: Int
    val messageColorNormal: Int
    val messageColorSelect: Int
    val postColorNormal: Int
    val postColorSelect: Int
    val meIndicatorColorSelect: IntArray
    val messageIndicatorColorSelect: IntArray
    val postIndicatorColorSelect: IntArray
    val topBackgroundDrawable: Drawable?
    val topRoomHomeDrawable: Drawable?
    val topSearchDrawable: Drawable?
    val topAddFriendDrawable: Drawable?
    val topNotificationDrawable: Drawable?
    val topNotificationRedDrawable: Drawable?
    val topEditDrawable: Drawable?
    val mineMeColor: Int
    val meTopBarBg: Drawable?
    val homeReCommendBackgroundDrawable: Drawable?

    /**
     * 自定义
     */
    fun hasDynamicTheme(): Boolean
}
