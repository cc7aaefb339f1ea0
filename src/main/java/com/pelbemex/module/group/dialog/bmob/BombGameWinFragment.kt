/*
 * Announces a bomb game winner on a centered, full-height dialog showing the winner's avatar,
 * nickname and gold gain. The dialog closes from its close icon or on its own after five seconds.
 * onCreate reads the winner and gold from the arguments before inflation, onPostInflate binds them
 * and starts the timer, and onViewReady sizes the views. Every dismissal path ends in onDismiss,
 * which runs onDismissCallback, and onDestroy disposes the timer.
 */
package com.pelbemex.module.group.dialog.bmob

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BombGameWinLayoutBinding
import com.pelbemex.module.group.widget.bomb.BombProcessingAction
import com.pelbemex.service.entity.BombUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class BombGameWinFragment : AbsBaseDialogFragment<BombGameWinLayoutBinding>() {

    companion object {}

    /**
     * Read from "pageExtraParam" in onCreate. It may stay null, in which case a null avatar URL
     * and nickname are bound.
     */
    private var winner: BombUser? = null
    /**
     * Read from "page_gold"; 0 when the key is missing.
     */
    private var gold: Int = 0
    /**
     * Holds the auto-dismiss timer so onDestroy can cancel it.
     */
    var timerDisposable: Disposable? = null

    /**
     * Set by the caller before showing. It is invoked on every onDismiss, whether the dismissal
     * came from the close icon, the timer or anything else.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n30000000
    }

    override fun createBinding(): ViewDataBinding {
        return BombGameWinLayoutBinding.inflate(layoutInflater)
    }

    override fun onPostInflate() {
        binding.run {
            bombGameWinCloseIv.showPlaceholder(GroupDrawables.bg_bomb_game_win_close)
            bombGameWinAvatarIv.loadWithGrayBackground(
                url = winner?.avatarurl
            )
            bombGameWinNicknameTv.text = winner?.nickname
            bombGameWinCoinIv.showPlaceholder(GroupDrawables.ic_bomb_game_processing_gold)
            // For example, a gold of 200 shows "+200", and a missing value shows "+0".
            bombGameWinCoinTv.text = "+${gold}"
            bombGameWinTopDividerIv.showPlaceholder(GroupDrawables.ic_bomb_game_divider)
            bombGameWinBottomDividerIv.showPlaceholder(GroupDrawables.ic_bomb_game_divider)
            binding.bombGameWinCloseIv.onClick {
                dismiss()
            }
            // Emits once after 5 seconds and switches to the main thread because dismiss touches
            // the UI. The countdown starts in onPostInflate, not when the dialog becomes visible.
            timerDisposable = Observable.just(0)
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(
                    onNext = {
                        dismiss()
                    }
                )
        }
    }

    override fun onViewReady(view: View) {
        with(binding) {
            bombGameWinBgVi.setRadiusBackground(ColorRes2.c_n60000000, GroupDimens.dp0)
            bombGameWinContainer.updateConstraintLayoutParams(
                width = 250.scaleWidth
            )
            bombGameWinAvatarIv.updateConstraintLayoutParams(
                width = 60.scaleWidth
            ) {
                // The negative margin lifts the avatar above the container's top edge, so it sits
                // partly outside the container.
                topMargin = (-30).scaleWidth
            }
            bombGameWinNicknameTv.updateConstraintLayoutParams {
                topMargin = 10.scaleWidth
                marginStart = 20.scaleWidth
                marginEnd = 20.scaleWidth
            }
            bombGameWinBodyContainer.updateConstraintLayoutParams {
                topMargin = 12.scaleWidth
            }
            bombGameWinAvatarBgIv.showPlaceholder(GroupDrawables.bg_bomb_game_avatar)
            bombGameWinImgIv.updateConstraintLayoutParams(
                width = 328.scaleWidth
            )
            bombGameWinImgIv.showPlaceholder(GroupDrawables.ic_bomb_game_win)
            bombGameWinCoinIv.updateConstraintLayoutParams(
                width = 28.scaleWidth
            )
            bombGameWinBottomDividerIv.updateConstraintLayoutParams {
                topMargin = 31.scaleWidth
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            gold = getInt("page_gold")
            // getParcelable returns null when the key is absent, leaving winner null.
            winner = getParcelable("pageExtraParam")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        onDismissCallback?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending timer from calling dismiss on a destroyed fragment, and
        // nulling the field releases the subscription.
        timerDisposable?.dispose()
        timerDisposable = null
    }

}
