// Stand-in for Tencent VAP's AnimConfig: the movie's sizes, fps and frame count read from its "vapc" box.
package com.tencent.qgame.animplayer

class AnimConfig {
    var version = 2
    var totalFrames = 0
    var width = 0
    var height = 0
    var videoWidth = 0
    var videoHeight = 0
    var orien = 0
    var fps = 0
    var isMix = false
}
