/*
 * Shows a tip dialog whose message embeds an integer taken from the fragment arguments under
 * "pageExtraParam". onCreate stores that integer in extraParam, and onViewReady formats it into
 * the message text, so the argument must be read before onViewReady runs. The two buttons pass
 * their clicks to BombJoinTipHandler with codes 0 and 1. Toggles of the don't-show checkbox are
 * streamed to UiActionFunction(17) on the main thread, bound to this fragment through
 * bindLifecycleObservable.
 */
package com.pelbemex.module.group.dialog.bmob

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BombGameJoinTipsLayoutBinding
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import handlers.BombJoinTipHandler
import unnamed.UiActionFunction
import com.jakewharton.rxbinding4.widget.checkedChanges

/**
 * 炸弹游戏加入提示弹窗。
 */
class BombJoinTipFragment : AbsBaseDialogFragment<BombGameJoinTipsLayoutBinding>() {
    /**
     * Count shown in the message. It stays 0 when there are no arguments or the key is absent, and
     * it is used only as text in onViewReady.
     */
    var extraParam: Int = 0

    override fun createBinding(): ViewDataBinding = BombGameJoinTipsLayoutBinding.inflate(layoutInflater)

    override fun onPostInflate() {
        // Each click builds a new handler that is given this fragment and the clicked view, with
        // code 0 here for cancel and code 1 below for confirm.
        binding.cancelButton.onClick { BombJoinTipHandler(this@BombJoinTipFragment, 0).invoke(it) }
        binding.confirmButton.onClick { BombJoinTipHandler(this@BombJoinTipFragment, 1).invoke(it) }
    }

    override fun onViewReady(view: View) {
        setShapeBackground(ColorRes.c_FFFFFFFF, GroupDimens.dp12, 0, binding.contentLayout)
        // extraParam is converted to a string and substituted into the format resource, so a
        // dialog opened without the argument shows 0.
        val text = ContextUtils.formatStringRes(
            GroupStrings.str_app_bomb_join_tips, extraParam.toString(),
        )
        binding.messageText.text = text
        // checkedChanges emits the current state as soon as it is subscribed, and skipInitialValue
        // drops that value, so only user toggles reach UiActionFunction(17).
        binding.dontShowCheckBox.checkedChanges().skipInitialValue().bindLifecycleObservable(this).observeOn(AndroidSchedulers.mainThread())
            .subscribeObservableWithDefaults(
                onNext = UiActionFunction(17)
            )
    }

    var fingerDialog: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both give 0.
        extraParam = arguments?.getInt("pageExtraParam", 0) ?: 0
    }

    companion object
}
