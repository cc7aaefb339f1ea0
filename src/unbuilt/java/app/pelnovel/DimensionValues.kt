package app.pelnovel

import app.chat.message.CallbackSupplier

/**
 * 定义统一的尺寸
 */
object DimensionValues {
    /**
     * Each value is built once, on first read; SYNCHRONIZED makes concurrent first reads share one
     * instance.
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

    /**
     * Declaration order is not numeric; each name matches its own argument, e.g. dimenCallback25
     * passes 25.
     */
    val dimenCallback25 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(25))

    val dimenCallback29 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(29))

    /**
     * Size values use SizeSupplier rather than CallbackSupplier, with arguments 0 through 6.
     */
    val dimenSize0 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(0))

    val dimenSize1 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(1))

    val dimenSize2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(2))

    val dimenSize3 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(3))

    val dimenSize4 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(4))

    val dimenSize5 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(5))

    val dimenSize6 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SizeSupplier(6))

    val dimenCallback15 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(15))

    val dimenCallback17 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(17))

    val dimenCallback18 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(18))

    val dimenCallback19 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallbackSupplier(19))

}
