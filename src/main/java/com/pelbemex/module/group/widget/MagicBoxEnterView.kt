/*
 * Shows a magic box entry: a box image with a progress bar whose width follows current score over
 * target score, styled from the box configuration for its level. A box-change event arriving on
 * the main thread goes to setBoxState, which looks the level up in GroupMagicBoxCache, colors the
 * background, stroke and bar in setViewColor, then posts the image load and bar sizing through
 * changeBoxEnterType and calculateProgress. The view subscribes to the event bus only while
 * attached to a window, and each event also updates the room manager's current box info.
 */
package com.pelbemex.module.group.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadPlainImage
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setHexGradientBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomManager
import com.pelbemex.service.entity.im.msg_10.IMMagicBoxChanged
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MagicBoxEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), EventBusSubscriber {
    private var iv: ImageView? = null
    private var bg: View? = null
    private var pv: View? = null
    private var stroke: View? = null
    private var group: Group? = null
    /**
     * Width of the bar at 100% progress; it becomes dp48 on small screens.
     */
    private var baseProgressRealWidth: Int = getDimenPixelSize(GroupDimens.dp52)

    private var judderAnimator: ValueAnimator? = null

    init {
        inflate(context, LayoutIds.layout_magic_box, this)
        assignViews()
    }

    private fun assignViews() {
        iv = findViewById(GroupViewIds.magic_box_iv)
        bg = findViewById(GroupViewIds.magic_box_pv_bg_iv)
        pv = findViewById(GroupViewIds.magic_box_pv)
        stroke = findViewById(GroupViewIds.magicBoxStroke)
        group = findViewById(GroupViewIds.magicBoxGroup)

        // On small screens the image is also resized to a square of the smaller bar width.
        if (RoomManager.isSmallScreen(context)) {
            baseProgressRealWidth = getDimenPixelSize(GroupDimens.dp48)
            iv?.updateConstraintLayoutParams(baseProgressRealWidth, baseProgressRealWidth)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calculateProgress(dynamicUrl: String?, score: Long, targetScore: Long) {
        // A zero target gives zero progress and so avoids dividing by zero.
        val progress: Float = if (targetScore == 0L) {
            0f
        } else {
            val currentScoreValue = BigDecimal(score)
            val targetScoreValue = BigDecimal(targetScore)
            // Floors to five decimals, for example 2 over 3 gives 0.66666; a score above the
            // target gives more than 1, which is capped below.
            currentScoreValue.divide(targetScoreValue, 5, BigDecimal.ROUND_FLOOR)
                .toFloat()
        }

        val newWidth = Ref.FloatRef()
        // For example, with a base width of 156 px and a progress of 0.5, the bar gets 78 px; a
        // progress of 1.2 would give 187.2, which is capped back to 156.
        newWidth.element = baseProgressRealWidth * progress
        if (newWidth.element > baseProgressRealWidth) {
            newWidth.element = baseProgressRealWidth * 1f
        }
        group?.visibility = if (score > 0) {
            //当前等级积分 > 0
            pv?.updateConstraintLayoutParams {
                 // The width is kept at 1 px or more, because ConstraintLayout reads a width of 0
                 // as match constraints.
                 if (newWidth.element.toInt() > 0) {
                     width = newWidth.element.toInt()
                 } else {
                     width = 1
                 }
            }
            // With any positive score the plain background is hidden; with a score of 0 or less
            // the whole group is gone instead.
            bg?.setGone()
            View.VISIBLE
        } else {
            View.GONE
        }

        // Switch to the dynamic image once progress reaches 80%
        if ((progress * 100).toInt() >= 80) {
            // This runs after the closed image load in the same posted block, so the dynamic image
            // is the one that replaces it.
            loadPlainImage(iv, dynamicUrl)
        }

        // The image is mirrored in right-to-left layouts and reset otherwise, because this view
        // may be reused when the layout direction changes.
        if (isRtl()) {
            iv?.scaleX = -1f
        } else {
            iv?.scaleX = 1f
        }
    }

    private fun changeBoxEnterType(
        imgUrl: String?,
        dynamicUrl: String?,
        currentScore: Long,
        targetScore: Long
    ) {
        // The closed image is loaded first and the progress is computed second, so that a dynamic
        // image chosen at 80% or more is not overwritten.
        iv?.post {
            iv?.loadWithOptions(imgUrl, GroupDrawables.bg_magic_box1, GroupDrawables.bg_magic_box1)
            calculateProgress(dynamicUrl, currentScore, targetScore)
        }
    }

    /**
     * The colors are hex strings; Color.parseColor throws on a malformed value, so each block is
     * caught separately and a bad border color does not stop the bar gradient.
     */
    private fun setViewColor(startColor: String, endColor: String, borderColor: String) {
        setShapeBackground(
            GroupColors.c_807A766C,
            GroupDimens.dp8,
            0,
            bg
        )
        try {
            stroke?.run {
                val backgroundGradDrawable = GradientDrawable()
                backgroundGradDrawable.setColor(getColorRes(GroupColors.c_transparent))
                backgroundGradDrawable.cornerRadius = getDimenPixelSize(GroupDimens.dp8).toFloat()
                backgroundGradDrawable.shape = GradientDrawable.RECTANGLE
                backgroundGradDrawable.setStroke(getDimenPixelSize(GroupDimens.dp1), Color.parseColor(borderColor))
                background = backgroundGradDrawable
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            pv.setHexGradientBackground(arrayOf(startColor, endColor), scaleWidth(8).toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Registration is tied to attachment so that a detached view gets no events;
     * onDetachedFromWindow undoes it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        judderAnimator?.cancel()
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where the views can be changed. Null
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMMagicBoxChanged(imMagicBoxChanged: IMMagicBoxChanged?) {
        if (imMagicBoxChanged != null) {
            setBoxState(
                imMagicBoxChanged.boxLevel,
                imMagicBoxChanged.currentScore,
                imMagicBoxChanged.targetScore
            )
            // Copies the event into the shared current box info, if there is one.
            val groupBoxInfo = GroupRoomManager.getInstance().currentGroupBoxInfo
            groupBoxInfo?.run {
                boxId = imMagicBoxChanged.boxId
                boxLevel = imMagicBoxChanged.boxLevel
                currentScore = imMagicBoxChanged.currentScore
                targetScore = imMagicBoxChanged.targetScore
            }
        }
    }

    /**
     * Only the first cached box whose level matches is used; with no cache or no match nothing
     * changes. The box's color list needs at least two entries, and the second one serves as both
     * the gradient end and the border color.
     */
    fun setBoxState(boxLevel: Int, currentScore: Long, targetScore: Long) {
        val groupMagicBoxBaseList = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList
        val boxList = groupMagicBoxBaseList?.list?.filter {
            it.level == boxLevel
        }
        if (!boxList.isNullOrEmpty()) {
            val groupBox = boxList.getOrNull(0)
            if (groupBox != null) {
                setViewColor(
                    groupBox.color[0],
                    groupBox.color[1],
                    groupBox.color[1]
                )
                changeBoxEnterType(
                    groupBox.closedImg,
                    groupBox.dynamicImg,
                    currentScore,
                    targetScore,
                )
            }
        }
    }


    override fun isNeededEventBus(): Boolean {
        return true
    }
}
