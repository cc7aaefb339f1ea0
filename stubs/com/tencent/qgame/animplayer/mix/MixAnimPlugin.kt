// Stand-in for Tencent VAP's MixAnimPlugin: the mixed-slot plugin of one player, holding the listener told when a slot is tapped; the stand-in renders no slots, so none is hit-tested.
package com.tencent.qgame.animplayer.mix

import com.tencent.qgame.animplayer.AnimPlayer
import com.tencent.qgame.animplayer.inter.OnResourceClickListener

class MixAnimPlugin(val player: AnimPlayer) {
    var resourceClickListener: OnResourceClickListener? = null
}
