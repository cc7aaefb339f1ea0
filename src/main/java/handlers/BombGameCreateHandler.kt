/*
 * Dispatches the create-bomb-game dialog's callbacks on kind, and several kinds chain together.
 * Kind 0 runs kind 2, which opens the power chooser answered by TabViewFactory kind 0. The default
 * branch posts the new game and hands its response to kind 3, which deducts the gold and closes
 * the dialog.
 */
package handlers

import android.content.Context
import app.api.GroupApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.dialog.bmob.BombGameCreateFragment
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.base.exts.bindLifecycle
import app.listener.getCurrentGroupInfo
import app.listener.showGroupGamePowerChooseBuilder
import unnamed.UiActionFunction

// Callbacks of BombGameCreateFragment, selected by kind.
class BombGameCreateHandler(val fragment: BombGameCreateFragment, val kind: Int) : Function1<Any?, Any?> {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(t: Any?): Any? = when (kind) {
		0   -> {

			// The action runs only while the fragment's context is still alive, so kind 2 receives
			// that context as its argument.
			ContextUtils.runIfAlive(fragment.attachedContext) { BombGameCreateHandler(fragment, 2).invoke(it) }
			Unit
		}
		1   -> {
			val tuple = t as List<Int>

			// The amount defaults to the list's second element, so [10, 50, 100] gives 50, and a
			// list shorter than two gives 0.
			fragment.selectedAmount = tuple.getOrNull(1) as Int? ?: 0

			fragment.goldAdapter?.setList(tuple)
			Unit
		}
		2   -> {
			val ctx = t as Context

			// With no current group info, the chooser starts from -1.
			showGroupGamePowerChooseBuilder(
				ctx,
				getCurrentGroupInfo()?.powerBombGame ?: -1,
				"powerBombGame",
				TabViewFactory(fragment, 0)
			)
			Unit
		}
		3   -> {
			val result = t as BombGame

			GlobalUserManager.singleton.refreshUserCoinBySub(result.gold)

			fragment.dismiss()
		}
		4   -> {

			ContextUtils.runIfAlive(
				fragment.attachedContext,
				UiActionFunction(6)
			)
			Unit
		}
		5   -> fragment.dismiss()
		else -> {
			val params = mapOf("gid" to fragment.groupId, "gold" to fragment.selectedAmount, "join" to fragment.autoPlay)

			ServiceHelper.transformResponse(SchedulersTransformer, GroupApi.getApi().createMineGame(params), "bombGameCreate(...)")
				.onErrorCatchWithDefaults()
				.bindLifecycle(fragment)
				.subscribeWithDefaults(onNext = BombGameCreateHandler(fragment, 3))
			Unit
		}
	}
}
