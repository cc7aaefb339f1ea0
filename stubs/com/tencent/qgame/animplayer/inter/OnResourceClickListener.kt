// Stand-in for Tencent VAP's OnResourceClickListener: told which mixed slot of a movie was tapped.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.mix.Resource

interface OnResourceClickListener {
    fun onClick(resource: Resource)
}
