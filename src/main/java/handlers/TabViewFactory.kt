/*
 * Dispatches three-argument callbacks on kind and casts owner to the type each kind expects, so a
 * wrong owner throws ClassCastException. Kinds 0 and 2 push one group setting to
 * GroupApi.groupInfoUpdate and return Unit. Kinds 1, 4 and the default build and return a pager
 * tab title view whose click handler is bound to its index. Kind 3 cleans up a failed lucky-reward
 * view and returns true.
 */
package handlers

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.cn.databinding.ActivitySkuBinding
import com.pelbemex.cn.sku.ErrorLoggingConsumer
import com.pelbemex.cn.sku.PageSelectConsumer
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.group.dialog.bmob.BombGameCreateFragment
import com.pelbemex.module.group.dialog.message.GroupMessageFragment
import com.pelbemex.module.group.pk.PKSettingBottomSheetBuilder
import com.pelbemex.module.group.widget.GiftLuckyRewardFrameLayout
import com.pelbemex.cache.widget.pag.HobyPAGView
import com.pelbemex.module.mine.relationship.RelationshipFragment
import com.pelbemex.base.exts.bindLifecycle
import unnamed.UiActionFunction
import com.jakewharton.rxbinding4.view.clicks

// Three-argument callbacks (power updates and tab title views), selected by kind.
class TabViewFactory(val owner: Any, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

	override fun invoke(t1: Any?, t2: Any?, t3: Any?) :Any? = when (kind) {
		0   -> {
			val oldPower = t1 as Int
			val newPower = t2 as Int
			val key = t3 as String
			val fragment = owner as BombGameCreateFragment

			// An unchanged power sends no request; otherwise the map carries the setting key with
			// the new power plus the group id.
			if (oldPower != newPower) {

				fragment.run {

					// The request is bound to the fragment's lifecycle, and its outcome goes to
					// UiActionFunction(7) on error and UiActionFunction(8) on success.
					GroupApi.groupInfoUpdate(mapOf(key to newPower, "gid" to groupId))
						.bindLifecycle(fragment)
						.onErrorCatchWithDefaults()
						.subscribeWithDefaults(
							onError = UiActionFunction(7),
							onNext = UiActionFunction(8),
						)
				}
			}
			Unit
		}
		1   -> {
			val context = t1 as Context
			val index = t2 as Int
			val title = t3 as Int
			val binding = owner as ActivitySkuBinding

			DoubleSizePagerTitleView(
				context,
				title,
				2131100614,
				2131100308,
				18.0F,
				18.0F,
				ContextUtils.getDimenPixelSize(2131165712),
			).apply {

				typeface = Typeface.defaultFromStyle(Typeface.BOLD)

				// Clicks are throttled to one per second before selecting the page
				SharedHelpers.throttleFirst(TimerUtils, 1000, this.clicks())
					.subscribe(
						PageSelectConsumer(binding, index), ErrorLoggingConsumer()
					)
			}
		}
		2   -> {
			val index = t2 as Int
			val key = t3 as String
			val fragment = owner as PKSettingBottomSheetBuilder

			fragment.run {

				// The stored value is the index plus one, so index 0 saves 1 and index 2 saves 3;
				// t1 is ignored.
				val newValue = index + 1

				// The returned disposable is kept in the builder's onDestroy field instead of
				// being bound to a lifecycle.
				GroupApi.groupInfoUpdate(mapOf("gid" to groupId, key to newValue))
					.onErrorCatchWithDefaults()
					.subscribeWithDefaults(onNext = ChatActionCallback(fragment, newValue, 13))
					.let { fragment.onDestroy = it }
			}
			Unit
		}
		3   -> (owner as GiftLuckyRewardFrameLayout).run {
			// The first two arguments are only type-checked, and a wrong type throws
			// ClassCastException.
			t1 as Int
			t2 as String
			val view = t3 as View
			// A failed lucky view is released and detached, freeing its slot; then the next item runs.
			(view as? HobyPAGView)?.releaseForRemove()
			(view.parent as? ViewGroup)?.removeView(view)
			resetAndCallNext()
			true
		}
		4   -> {
			val index = t2 as Int
			val title = t3 as String
			val fragment: Fragment = owner as RelationshipFragment

			// The tab's click forwards its index to ChatActionCallback kind 23 on the relationship
			// fragment.
			RelationshipFragment.createTextView(
				title,
				fragment.requireContext()
			).apply {

				onClick { ChatActionCallback(fragment, index, 23).invoke(it) }
			}
		}
		else   -> {
			val context = t1 as Context
			val index = t2 as Int
			val title = t3 as Int
			val fragment = owner as GroupMessageFragment

			// Text grows from 18 when unselected to 24 when selected, with scaled horizontal
			// padding of 15 on each side, and clicks go to ChatActionCallback kind 25 with the
			// index.
			DoubleSizePagerTitleView(
				context,
				title,
				unSelectedSize = 18.0F,
				selectedSize = 24.0F,
			).apply {

				typeface = Typeface.defaultFromStyle(Typeface.BOLD)
				val padding = scaleWidth(15)
				setPaddingRelative(padding, 0, padding, 0)
				onClick { ChatActionCallback(fragment, index, 25).invoke(it) }
			}
		}
	}
}
