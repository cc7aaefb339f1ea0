/*
 * Central place for UI size values. Each delegated property hands its number to CallbackSupplier
 * or SizeSupplier and computes the result once, on first read, under lazy's lock; later reads
 * return the cached value. The many top-bar accessors read LayoutConstants on every call, so
 * callers using different names get the same size or margin. unreadCount and spacing cast two of
 * the cached callback values to Int.
 */
package app.pelnovel

import app.chat.message.CallbackSupplier
import com.pelbemex.base.constants.LayoutConstants

/**
 * 定义统一的尺寸
 */
object DimensionValues {
    /**
     * SYNCHRONIZED lets only one thread run the supplier, so concurrent first reads of the same
     * property share one result; the number is passed to the supplier unchanged.
     */
    val dimenCallback14 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(14))

    val dimenCallback16 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(16))

    val dimenCallback20 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(20))

    val dimenCallback21 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(21))

    val dimenCallback22 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(22))

    val dimenCallback23 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(23))

    val dimenCallback24 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(24))

    val dimenCallback26 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(26))

    val dimenCallback27 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(27))

    val dimenCallback28 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(28))

    val dimenCallback25 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(25))

    val dimenCallback29 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(29))

    /**
     * SizeSupplier entries follow the same once-only, locked initialization as the callback
     * entries above.
     */
    val dimenSize0 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(0))

    val dimenSize1 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(1))

    val dimenSize2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(2))

    val dimenSize3 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(3))

    val dimenSize4 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(4))

    val dimenSize5 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(5))

    val dimenSize6 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(6))

    /**
     * dimenCallback15 to 19 come after the size entries; declaration order does not matter, as
     * each is initialised only when first read.
     */
    val dimenCallback15 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(15))

    val dimenCallback17 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(17))

    val dimenCallback18 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(18))

    val dimenCallback19 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(19))

    // Top-bar icon buttons (back and the like): a square of LayoutConstants.topBarIconSize() with
    // LayoutConstants.topBarIconMargin() at the start, read under the names each caller uses.
    fun size(): Int = LayoutConstants.topBarIconSize()
    fun itemSize(): Int = LayoutConstants.topBarIconSize()
    fun iconSize(): Int = LayoutConstants.topBarIconSize()
    fun topBarButtonSize(): Int = LayoutConstants.topBarIconSize()
    fun backButtonSize(): Int = LayoutConstants.topBarIconSize()
    fun getSize(): Int = LayoutConstants.topBarIconSize()
    fun getItemSize(): Int = LayoutConstants.topBarIconSize()
    /**
     * A property named size would get the JVM getter getSize, clashing with the getSize function
     * above; JvmName renames the getter, and the same applies to itemSize and getItemSize.
     */
    @get:JvmName("sizeValue") val size: Int get() = LayoutConstants.topBarIconSize()
    @get:JvmName("itemSizeValue") val itemSize: Int get() = LayoutConstants.topBarIconSize()
    @get:JvmName("iconSizeValue") val iconSize: Int get() = LayoutConstants.topBarIconSize()
    fun getLogoSize(): Int = LayoutConstants.topBarIconSize()
    /**
     * These getters have no backing field, so every read calls LayoutConstants again rather than
     * caching as the lazy entries do.
     */
    val sizePx: Int get() = LayoutConstants.topBarIconSize()
    val dimenSize: Int get() = LayoutConstants.topBarIconSize()
    val dimenPixelSize: Int get() = LayoutConstants.topBarIconSize()

    /**
     * Each margin accessor returns topBarIconMargin, so changing that one constant moves the start
     * margin for all of these accessors at once.
     */
    fun marginStart(): Int = LayoutConstants.topBarIconMargin()
    fun itemMarginStart(): Int = LayoutConstants.topBarIconMargin()
    fun iconMarginStart(): Int = LayoutConstants.topBarIconMargin()
    fun topBarButtonMargin(): Int = LayoutConstants.topBarIconMargin()
    fun topBarButtonMarginStart(): Int = LayoutConstants.topBarIconMargin()
    fun backButtonMargin(): Int = LayoutConstants.topBarIconMargin()
    fun backButtonMarginStart(): Int = LayoutConstants.topBarIconMargin()
    fun getMarginStart(): Int = LayoutConstants.topBarIconMargin()
    fun getItemMarginStart(): Int = LayoutConstants.topBarIconMargin()
    fun itemMargin(): Int = LayoutConstants.topBarIconMargin()
    fun iconMargin(): Int = LayoutConstants.topBarIconMargin()
    /**
     * Here JvmName only sets the Java getter names to itemMarginValue, iconMarginValue and
     * iconMarginStartValue; Kotlin callers still read them by property name.
     */
    @get:JvmName("itemMarginValue") val itemMargin: Int get() = LayoutConstants.topBarIconMargin()
    @get:JvmName("iconMarginValue") val iconMargin: Int get() = LayoutConstants.topBarIconMargin()
    @get:JvmName("iconMarginStartValue") val iconMarginStart: Int get() = LayoutConstants.topBarIconMargin()
    fun startMargin(): Int = LayoutConstants.topBarIconMargin()
    fun getStartMargin(): Int = LayoutConstants.topBarIconMargin()
    fun margin(): Int = LayoutConstants.topBarIconMargin()
    /**
     * iconWidth reads the icon size, not a margin, though it sits among the margin accessors.
     */
    val iconWidth: Int get() = LayoutConstants.topBarIconSize()
    val iconMarginEnd: Int get() = LayoutConstants.topBarIconMargin()
    fun getLogoMarginStart(): Int = LayoutConstants.topBarIconMargin()
    /**
     * marginStartPx and the dimen-prefixed margins are further read-only aliases of the same
     * margin value.
     */
    val marginStartPx: Int get() = LayoutConstants.topBarIconMargin()
    val dimenMargin: Int get() = LayoutConstants.topBarIconMargin()
    val dimenMarginStart: Int get() = LayoutConstants.topBarIconMargin()
    val startMarginValue: Int get() = LayoutConstants.topBarIconMargin()

    /** Extra touch area on each side of a store tab title, scaled by screen width. */
    fun horizontal(): Int = com.pelbemex.base.exts.scaleWidth(10)

    /** Extra touch area above and below a store tab title, scaled by screen width. */
    fun vertical(): Int = com.pelbemex.base.exts.scaleWidth(8)

    /** Start margin of a private-chat voice message drawn in a chat bubble (scaled 12). */
    fun unreadCount(): Int = dimenCallback28 as Int

    /** Start margin of a private-chat voice message without a bubble (scaled 8). */
    fun spacing(): Int = dimenCallback22 as Int

}
