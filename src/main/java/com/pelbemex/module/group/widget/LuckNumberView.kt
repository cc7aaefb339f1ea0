/*
 * Shows a non-negative number as a row of digit images, each counting up from 0 to its own value.
 * refreshAndShow loads a reward total inside a lifecycle scope and passes it to setNumber.
 * setNumber splits the value into zero-padded digits and builds one LuckSingleNumberView child per
 * digit. It runs the first animation tick through updateViewToNum, and UpdateRunnable runs the
 * later ticks. Children fetch their images through getResFormNum, so they must be direct children
 * of this view.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.service.entity.LuckyRewardBean

class LuckNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Largest value shown. It has seven digits, which matches the seven slots that
         * refreshAndShow asks for.
         */
        private const val MAX_NUM = 9999999L
    }

    /**
     * Last total taken from the server bean; a null total is stored as 0.
     */
    private var curValueFormServer: Long = 0
    /**
     * One runnable per view, reused for every 10 ms tick posted by setNumber and by the runnable
     * itself.
     */
    private val updateNumberRunnable: UpdateRunnable = UpdateRunnable(context, this)
    /**
     * Each digit image is loaded on first use and then kept. A failed load leaves that digit null,
     * which clears a child's background.
     */
    private val drawable1: Drawable? by lazy { initDrawable1() }
    private val drawable2: Drawable? by lazy { initDrawable2() }
    private val drawable3: Drawable? by lazy { initDrawable3() }
    private val drawable4: Drawable? by lazy { initDrawable4() }
    private val drawable5: Drawable? by lazy { initDrawable5() }
    private val drawable6: Drawable? by lazy { initDrawable6() }
    private val drawable7: Drawable? by lazy { initDrawable7() }
    private val drawable8: Drawable? by lazy { initDrawable8() }
    private val drawable9: Drawable? by lazy { initDrawable9() }
    private val drawable0: Drawable? by lazy { initDrawable0() }

    init {
        // Digits are added most significant first, so left-to-right layout keeps them in reading
        // order under right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    private fun initDrawable0(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_0, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable1(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_1, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable2(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_2, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable3(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_3, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable4(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_4, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable5(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_5, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable6(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_6, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable7(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_7, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable8(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_8, null)
        } catch (e: Exception) {
            null
        }
    }

    private fun initDrawable9(): Drawable? {
        return try {
            resources.getDrawable(GroupDrawables.luck_reward_num_9, null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * New slots start at step 0 so they animate up from 0. Only slots after the first get
     * marginStart, so the spacing sits between digits and not before the row.
     */
    private fun createSingleNum(singleNum: Int, numberSize: NumberSize, index: Int): View {
        return LuckSingleNumberView(context).apply {
            targetNumber = singleNum
            currentStepNumber = 0
            layoutParams = LayoutParams(numberSize.width, numberSize.height).apply {
                if (index != 0) {
                    marginStart = numberSize.margin
                }
            }
            scaleType=ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Runs one tick on every LuckSingleNumberView child. Returns true while at least one child has
     * not reached its target, which is the signal to schedule another tick.
     */
    internal fun updateViewToNum(): Boolean {
        var isNeedRedrawAll = false
        var count = childCount
        for (index in 0 until count) {
            val childView: View? = getChildAt(index)
            (childView as? LuckSingleNumberView)?.let { singleNumberView ->
                if (singleNumberView.updateViewSelf()) {
                    isNeedRedrawAll = true
                }
            }
        }
        return isNeedRedrawAll
    }

    /**
     * Maps a digit to its cached image. Any value outside 0..9 falls back to the 0 image.
     */
    fun getResFormNum(number: Int): Drawable? {
        return when (number) {
            0 -> drawable0
            1 -> drawable1
            2 -> drawable2
            3 -> drawable3
            4 -> drawable4
            5 -> drawable5
            6 -> drawable6
            7 -> drawable7
            8 -> drawable8
            9 -> drawable9
            else -> drawable0
        }
    }

    fun refreshAndShow(
        lifecycleCoroutineScope: LifecycleCoroutineScope?,
        numberSize: NumberSize,
        loadSuccess: ((bean: LuckyRewardBean) -> Unit)? = null
    ) {
        // Uses the given scope, otherwise the hosting activity's lifecycle scope. If neither
        // exists, nothing is loaded.
        val scope = lifecycleCoroutineScope ?: context.asFragmentActivity()?.lifecycleScope
        // The block waits until the lifecycle is at least started. A null bean or any exception
        // leaves the view and its visibility unchanged.
        scope?.launchWhenStarted {
            try {
                val bean = fetchLuckyReward()
                if (bean != null) {
                    this@LuckNumberView.setVisible()
                    curValueFormServer = bean.total ?: 0

                    // Seven slots, so a total of 42 is shown as 0000042.
                    setNumber(curValueFormServer, 7, numberSize)
                    loadSuccess?.invoke(bean)
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    fun setNumber(
        number: Long, maxsize: Int, numberSize: NumberSize, showImmediately: Boolean = false
    ) {
        // Clamps to 0..MAX_NUM; for example, -5 becomes 0 and 12345678 becomes 9999999.
        val finalNumber = when {
            number < 0 -> 0
            number > MAX_NUM -> MAX_NUM
            else -> number
        }

        val numberIntArray = mutableListOf<Int>()
        finalNumber.toString().toCharArray().forEach {
            try {
                it.digitToInt()
                numberIntArray.add(it.digitToInt())
            } catch (e: Exception) {
                numberIntArray.add(0)
            }
        }

        // Left-pads with zeros up to maxsize, so 1234 with maxsize 7 gives [0,0,0,1,2,3,4]. A
        // number with more digits than maxsize keeps all of them.
        while (numberIntArray.size < maxsize) {
            numberIntArray.add(0, 0)
        }
        removeAllViews()
        for (index in numberIntArray.indices) {
            val itemView: View? = numberIntArray[index].let { singleNum ->
                if (index < childCount) {
                    (getChildAt(index) as? LuckSingleNumberView)?.apply {
                        targetNumber = singleNum
                        currentStepNumber = 0
                    }
                } else {
                    createSingleNum(singleNum, numberSize, index)
                }
            }
            // Each slot starts on the 0 image. With showImmediately, a slot gets its final image
            // and its step is set to its target, so the tick below reports no motion for it.
            itemView?.background = drawable0

            if (showImmediately) {
                itemView?.background = itemView?.let { getResFormNum(numberIntArray[index]) }
                (itemView as? LuckSingleNumberView)?.currentStepNumber = numberIntArray[index];
            }
            addView(itemView)
        }
        // The first tick runs here at once. updateNumberRunnable then repeats ticks every 10 ms
        // while any digit is still stepping.
        if (updateViewToNum()) {
            ToastHelper.mainHandler.postDelayed(updateNumberRunnable, 10)
        }
    }
}
