/*
 * Passes each lifecycle call from its owner on to one BombShadowLightView child, which onInitView
 * looks up by id. Until onInitView runs, or if no child has that id, the field stays null and
 * every forwarded call does nothing.
 */
package com.pelbemex.module.group.widget.bomb

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.GroupViewIds

/**
 * 游戏中的UI内容视图容器
 */
class BombGameContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var lightView: BombShadowLightView? = null
    fun onBindEvents() {
        lightView?.onBindEvents()
    }

    fun onBombGameDestroy() {
        lightView?.onBombGameDestroy()
    }

    fun onInitView() {
        // This must run before the other methods, since they reach the child only through this
        // field.
        lightView = findViewById(GroupViewIds.bomb_game_processing_content_game_light)
        lightView?.onInitView()
    }

    fun onSetDefaultUIParam() {
        lightView?.onSetDefaultUIParam()
    }

    fun onSetDefaultUISize() {
        lightView?.onSetDefaultUISize()
    }

    fun startLightChange() {
        lightView?.startLightChange()
    }

    fun stopLightChange() {
        lightView?.stopLightChange()
    }

}
