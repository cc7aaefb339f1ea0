/*
 * An ARouter contract for profile-area dialogs: preview, recharge, medals, first recharge,
 * adverts, check-in and the mine center. Two sets of wrappers fill in the CallbackSupplier style
 * argument with fixed values: Kotlin methods with default arguments, and a Defaults object for
 * Java callers. In Defaults, a set bit in flags replaces target with null, which matches leaving
 * the Kotlin default in place.
 */
package com.pelbemex.base.provider

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.local.FirstRechargeType
import com.pelbemex.service.entity.local.PreviewAnimData
import app.chat.message.CallbackSupplier
import kotlin.reflect.KClass

interface MineProvider : IProvider {

    fun showPreview(data: PreviewAnimData, manager: FragmentManager, target: CallbackSupplier)

    /**
     * default value 'target' null
     */
    fun showRechargeDialog(target: KClass<*>?, style: CallbackSupplier)

    /**
     * default value 'target' null
     */
    fun showMedalDialog(target: KClass<*>?, style: CallbackSupplier)

    fun showMedalList(data: MedalListItemV2Response, userId: Long, target: KClass<*>, style: CallbackSupplier)

    fun showFirstRecharge(data: FirstRechargeType, target: KClass<*>, callback: Function0<Any?>?)

    /**
     * The result is a raw ArrayList<*>, so callers have to cast its elements.
     */
    fun getMedalList(): ArrayList<*>

    fun showAdverts(data: List<*>, target: KClass<*>)

    /**
     * default value 'target' null
     */
    fun showCheckIn(data: CheckInData, target: KClass<*>?, callback: Function0<Any?>?)

    fun showMineCenter(fragmentManager: FragmentManager)

    /** Kotlin-facing defaults, the same calls as [Defaults] with no flags. */
    fun showRechargeDefault(target: KClass<*>? = null) = showRechargeDialog(target, CallbackSupplier(3))

    /**
     * Each wrapper fixes its own supplier argument: 3 for recharge, 5 for medal, 1 for medal list
     * and 4 for check-in. Defaults uses the same values, so change both sets together.
     */
    fun showMedalDefault(target: KClass<*>? = null) = showMedalDialog(target, CallbackSupplier(5))

    fun showMedalListDefault(data: MedalListItemV2Response, userId: Long, target: KClass<*>) =
        showMedalList(data, userId, target, CallbackSupplier(1))

    fun showCheckInDefault(data: CheckInData, target: KClass<*>? = null) = showCheckIn(data, target, CallbackSupplier(4))

    /**
     * Recharge and medal test bit value 1, while check-in tests value 2. For example,
     * showCheckInDefault(p, data, X, 2) calls showCheckIn(data, null, CallbackSupplier(4)), and
     * flags 0 or 1 passes X through.
     */
    object Defaults {
        @JvmStatic
        fun showRechargeDefault(instance: MineProvider, target: KClass<*>?, flags: Int) {
            instance.showRechargeDialog(if ((flags and 1) != 0) null else target, CallbackSupplier(3))
        }

        @JvmStatic
        fun showMedalDefault(instance: MineProvider, target: KClass<*>?, flags: Int) {
            instance.showMedalDialog(if ((flags and 1) != 0) null else target, CallbackSupplier(5))
        }

        // This method takes no flags because showMedalList's target is non-null and has no
        // default.
        @JvmStatic
        fun showMedalListDefault(instance: MineProvider, data: MedalListItemV2Response, userId: Long, target: KClass<*>) {
            instance.showMedalList(data, userId, target, CallbackSupplier(1))
        }

        @JvmStatic
        fun showCheckInDefault(instance: MineProvider, data: CheckInData, target: KClass<*>?, flags: Int) {
            instance.showCheckIn(data, if ((flags and 2) != 0) null else target, CallbackSupplier(4))
        }
    }
}
