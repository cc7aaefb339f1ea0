/*
 * Shows the enter icon for a minimised bomb game. When tapped, it finds the game container by id
 * under this view's grandparent and calls setBombGameMax on it. The tap handler is set each time
 * the view is attached, and the lookup runs on each tap.
 */
package com.pelbemex.module.group.widget.bomb

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds

/**
 * 游戏最小化状态
 */
class BombGameMinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private var bombProcessingLayout: BombGameProcessingLayout? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        ImageLoadUtils.showPlaceholder(this, GroupDrawables.ic_bomb_game_enter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 点击最大化游戏容器
        onClick {
            onViewClicked(this, it)
        }
    }


    /**
     * Uses the field if it is set; otherwise it searches the grandparent. It gives null when the
     * grandparent is not a ViewGroup or has no view with that id, and the tap then does nothing.
     */
    private fun bombProcessingLayout(): BombGameProcessingLayout? =
        this.bombProcessingLayout
            ?: (parent.parent as? ViewGroup)?.findViewById<BombGameProcessingLayout?>(
                GroupViewIds.ac_group_bomb_game_container
            )


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bombProcessingLayout = null
    }

    companion object {
        /**
         * A tap on the minimised game: the game container is maximised again.
         */
        @JvmStatic
        fun onViewClicked(view: BombGameMinView, clicked: View) {
            view.bombProcessingLayout()?.setBombGameMax()
        }
    }
}
