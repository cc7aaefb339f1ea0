/*
 * Shows the effect's root and starts the main animation and, if present, the overlay animation.
 * When each run ends or fails, its view is passed to ClickActionHandler with kind 2 or 3.
 */
package com.pelbemex.module.group.widget.flymic

import com.pelbemex.module.group.widget.bomb.ClickActionHandler
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.EffectConfig
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.FlyingEffect

class PlayEffectTask(
    private val effect: FlyingEffect,
    private val config: EffectConfig
) : () -> Unit {
    override fun invoke() {
        effect.root.visibility = android.view.View.VISIBLE
        effect.mainView.playPath(config.mainPath) { ClickActionHandler(2).invoke(it) }
        // A null overlayPath becomes an empty string, which playPath rejects without calling the
        // callback.
        effect.overlayView?.playPath(config.overlayPath.orEmpty()) { ClickActionHandler(3).invoke(it) }
    }
}
