// Stand-in for Tencent VAP's mix Resource: one image or text slot of a mixed movie, named by its tag.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(val id: String, val type: String, val tag: String?) {
    var bitmap: Bitmap? = null
    var text: String? = null
}
