/*
 * Gives the IAnimListener callbacks empty bodies so subclasses override only what they need.
 * onVideoDestroy and onVideoConfigReady are final, and the latter always returns the interface
 * default.
 */
package app.download

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

abstract class AnimListenerAdapter : IAnimListener {

    override fun onVideoStart() {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    override fun onVideoComplete() {}

    final override fun onVideoDestroy() {}

    override fun onFailed(errorType: Int, errorMsg: String?) {}

    final override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }
}
