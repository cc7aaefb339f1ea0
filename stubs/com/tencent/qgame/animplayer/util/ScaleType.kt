// Stand-in for Tencent VAP's ScaleType (how the movie fits the view).
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
