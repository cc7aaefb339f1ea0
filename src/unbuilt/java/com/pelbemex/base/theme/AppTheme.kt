package com.pelbemex.base.theme

import android.graphics.drawable.Drawable

/**
 * Every tab, top bar and indicator lookup goes through this contract, so MainThemeManager can swap
 * the adapter behind it.
 */
interface AppTheme {
    /**
     * 主题色
     */
    fun getMainColorNormal(): Int
    fun getMainColorSelect(): Int
    fun getMainIndicatorColorSelect(): IntArray
    fun needShowTabText(): Boolean
    /**
     * Non-null array, while the text and bottom icon variants may return null.
     */
    fun getAppTabDynamicIcons(): Array<Drawable?>
    fun getAppTabDynamicTexts(): Array<String?>?
    fun getAppBottomTabDynamicIcons(): TabIcons?
    fun getBottomBackgroundDrawable(): Drawable?
    fun getMainPlaySVGAPath(): String
    fun getMainBottomColor(): Int
    fun getMainBottomColorNormal(): Int
    fun getMessageColorNormal(): Int
    fun getMessageColorSelect(): Int
    fun getPostColorNormal(): Int
    fun getPostColorSelect(): Int
    fun getMeIndicatorColorSelect(): IntArray
    fun getMessageIndicatorColorSelect(): IntArray
    fun getPostIndicatorColorSelect(): IntArray
    fun getTopBackgroundDrawable(): Drawable?
    fun getTopRoomHomeDrawable(): Drawable?
    fun getTopSearchDrawable(): Drawable?
    fun getTopAddFriendDrawable(): Drawable?
    fun getTopNotificationDrawable(): Drawable?
    fun getTopNotificationRedDrawable(): Drawable?
    fun getTopEditDrawable(): Drawable?
    fun getMineMeColor(): Int
    /**
     * Null means no background is set.
     */
    val meTopBarBg: Drawable?
    val homeReCommendBackgroundDrawable: Drawable?

    /**
     * 自定义
     */
    fun hasDynamicTheme(): Boolean
}
