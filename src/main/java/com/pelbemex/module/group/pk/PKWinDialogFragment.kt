/*
 * Shows the PK winner dialog from an IMPKWin passed in the arguments. onCreate reads winInfo
 * before onViewReady binds the views. A winner color of 1 selects red assets; any other value,
 * null included, selects blue. Three supporter slots are filled from supportList, or drawn as
 * empty rings when entries are missing. The close button, a tap on container1 or the end of an
 * interval timer dismisses the dialog.
 */
package com.pelbemex.module.group.pk

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.FragmentPkWinBinding
import com.pelbemex.service.entity.im.msg_30.IMPKWin
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * @Desc  获胜方弹框
 */
class PKWinDialogFragment : AbsBaseDialogFragment<FragmentPkWinBinding>()  {
    private var winInfo: IMPKWin? = null
    // 弹窗停留时间 s
    val durationSeconds = if (isSpecialProvider())  5 else 50
    var countdownDisposable: Disposable? = null
    override fun createBinding(): ViewDataBinding {
        return FragmentPkWinBinding.inflate(layoutInflater)
    }
    override fun onViewReady(view: View) {
        with(binding){

            // Red background only when color is exactly 1; a missing winInfo falls to blue.
            background.showPlaceholder(if (winInfo?.color == 1) GroupDrawables.bg_pk_win_red else GroupDrawables.bg_pk_win_blue)

            //头像区
            val img = winInfo?.image
            avatar.loadWithGrayBackground(img)
            val shadowIvRes = if (winInfo?.color == 1) GroupDrawables.ic_pk_timeline_red_s else GroupDrawables.ic_pk_timeline_blue_s
            val shadowIvRes2 = if (winInfo?.color == 1) GroupDrawables.ic_pk_timeline_red_empty else GroupDrawables.ic_pk_timeline_blue_empty
            val supportList = winInfo?.supportList
            //第1个
            supportList?.getOrNull(0)?.let {//有头像
                // Slots take supportList indexes 0 to 2; an empty slot hides its avatar but still
                // shows its rank number over the empty ring asset.
                s1.loadWithGrayBackground(it)
                s1Shadow.showPlaceholder(shadowIvRes)
                s1Text.text = "1"
            } ?: kotlin.run { //没有头像
                s1.setInvisible()
                s1Shadow.showPlaceholder(shadowIvRes2)
                s1Text.text = "1"
            }
            //第2个
            supportList?.getOrNull(1)?.let {
                s2.loadWithGrayBackground(it)
                s2Shadow.showPlaceholder(shadowIvRes)
                s2Text.text = "2"
            } ?: kotlin.run {
                s2.setInvisible()
                s2Shadow.showPlaceholder(shadowIvRes2)
                s2Text.text = "2"
            }
            //第3个
            supportList?.getOrNull(2)?.let {
                s3.loadWithGrayBackground(it)
                s3Shadow.showPlaceholder(shadowIvRes)
                s3Text.text = "3"
            } ?: kotlin.run {
                s3.setInvisible()
                s3Shadow.showPlaceholder(shadowIvRes2)
                s3Text.text = "3"
            }

            closeButton.showPlaceholder(GroupDrawables.ic_pk_win_close)
            closeButton.onClick {
                dismiss()
            }

            avatar.onClick {
            }

            // 点击空白自动隐藏
            container1.onClick {
                dismiss()
            }

            // Interval emits 0, 1, 2, … each second and map turns them into remaining seconds;
            // with durationSeconds 5, take(6) yields 4, 3, 2, 1, 0, -1 and completes after about 6
            // seconds, then onComplete dismisses. bindLifecycle ties the stream to this fragment's
            // lifecycle.
            countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .map { remaining -> (durationSeconds - 1 - remaining).toInt() }
                .take((durationSeconds + 1).toLong())
                .bindLifecycle(this@PKWinDialogFragment)
                .subscribeWithDefaults(onComplete = {
                    dismiss()
                })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

            // With no arguments or no parcel under KEY_PARAM, winInfo stays null and the view
            // shows blue assets, a null avatar image and three empty slots.
            winInfo = getParcelable(KEY_PARAM)

        }
    }

    override fun getBackgroundColor(): Int {
        // Color for the dim layer behind the dialog content.
        return ColorRes2.c_n49000000
    }

    internal companion object {
        const val KEY_PARAM = "pageExtraParam"
    }
}
