/*
 * Shows a small transparent popup anchored to a view that offers copy, report and translate
 * actions and hands the chosen action to block as an integer code. The caller builds it with the
 * callback and then calls showCopyMenu, which shows the window and picks which items are visible.
 * That choice depends on isReport, on whether targetUid is the current user and, for other users,
 * on noble level, a stored translation switch and translation support. onViewCreated gives the
 * items one shared width, styles the bubble and wires the clicks. Every item click calls block
 * before dismissing, and a tap on the root layout only dismisses.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TranslationManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.PopupCopyBinding
import com.jakewharton.rxbinding4.view.clicks
import razerdp.basepopup.BasePopupWindow

class CopyPopup constructor(
    mContext: Context,
    val block: ((Int) -> Unit)
) : BasePopupWindow(mContext) {

    /**
     * Inflated once with the popup and reused across showCopyMenu calls, so visibility set by an
     * earlier call stays until a later call overwrites it.
     */
    private val binding: PopupCopyBinding? = PopupCopyBinding.inflate(LayoutInflater.from(mContext))

    init {
        setContentView(binding?.root)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun showCopyMenu(targetUid: Long, anchorView: View, isReport: Boolean) {
        showPopupWindow(anchorView)
        binding?.let {
            val ppCopyReportTv = it.ppCopyReportTv
            val ppCopyTv = it.ppCopyTv
            val ppCopyTranslateTv = it.ppCopyTranslateTv
            if (isReport) {
                ppCopyTv.setGone()
                ppCopyReportTv.setVisible()
                ppCopyTranslateTv.setGone()
            } else {
                // Content from the current user offers copy without report.
                if (UserUtils.isCurrentUser(targetUid)){
                    ppCopyTv.setVisible()
                    ppCopyReportTv.setGone()
                }else{
                    ppCopyTv.setVisible()
                    ppCopyReportTv.setVisible()
                    try {
                        val currentUserInfo = UserUtils.getCurrentUser()
                        val noblelevel = currentUserInfo?.nobleLvId
                        // Translate appears only when all three hold: nobleLvId equals 5, the
                        // stored cache_user_translation_open flag is 1 (a missing key decodes as
                        // 1, so it is on by default), and TranslationManager reports support. A
                        // null user gives a null level, which is not 5, so translate is hidden.
                        if (noblelevel == 5 && KvStore.mmkv.decodeInt("cache_user_translation_open", 1) == 1 && TranslationManager.instance.isSupportTranslation()) {
                            ppCopyTranslateTv.setVisible()
                        }else{
                            ppCopyTranslateTv.setGone()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ppCopyTranslateTv.setGone()
                    }

                }
            }

        }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding?.let {
            val copytext = ContextUtils.getStringRes(R.string.str_app_copy)
            val reporttext = ContextUtils.getStringRes(R.string.str_app_chat_report)
            val ppCopyTv = it.ppCopyTv
            // Measured with the copy item's paint against the copy and report labels only. For
            // example, labels of 40px and 64px give every item a width of 64 + scaleWidth(25).
            val maxLength = maxOf(ppCopyTv.paint.measureText(copytext), ppCopyTv.paint.measureText(reporttext))
            val width = maxLength.toInt() + scaleWidth(25)
            val ppCopyReportTv = it.ppCopyReportTv
            val ppCopyTranslateTv = it.ppCopyTranslateTv
            ppCopyTv.updateLinearLayoutParams(width = width)
            ppCopyReportTv.updateLinearLayoutParams(width = width)
            ppCopyTranslateTv.updateLinearLayoutParams(width = width)
            it.ppCopyLl.updateConstraintLayoutParams { scaleWidth(25) }
            setShapeBackground(R.color.c_FF333333, R.dimen.dp8, 0, it.ppCopyBg)
            it.ppCopyDownIv.setImageResource(R.drawable.triangle_down_drawable)
            it.rootLayout.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    dismiss()
                }, {
                    it.printStackTrace()
                }
            )
            // block receives 1 for copy, 2 for report and 3 for translate, and each is invoked
            // before dismiss.
            ppCopyTv.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    block.invoke(1)
                    dismiss()
                }, {
                    it.printStackTrace()
                }
            )
            ppCopyReportTv.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    block.invoke(2)
                    dismiss()
                }, {
                    it.printStackTrace()
                }
            )
            ppCopyTranslateTv.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    block.invoke(3)
                    dismiss()
                }, {
                    it.printStackTrace()
                }
            )
        }
    }
}
