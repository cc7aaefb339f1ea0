/*
 * An ImageView with start and stop methods for the light change. As shown, both have empty bodies,
 * so calling them has no effect.
 */
package com.pelbemex.module.group.widget.bomb

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import io.reactivex.rxjava3.disposables.Disposable

/**
 *  扫光动画 View
 */
class BombGameShadowLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private var lightChangeDis: Disposable? = null

    fun startLightChange() {
    }

    fun stopLightChange() {
    }

}
