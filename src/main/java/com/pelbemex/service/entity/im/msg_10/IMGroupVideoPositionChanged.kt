/*
 * Non-Parcelable snapshot with IMGroupVideoPlay's fields plus vType. None of them has a default,
 * so all eight must be passed, and toString lists each one.
 */
package com.pelbemex.service.entity.im.msg_10

data class IMGroupVideoPositionChanged(
    val youtubeId: String?,
    val title: String?,
    val duration: Long,
    val url: String?,
    val progress: Long,
    val play: Int,
    val thumbnail: String?,
    val vType: Int
) {
    override fun toString(): String {
        return "IMGroupVideoPositionChanged(youtubeId=$youtubeId, title=$title, duration=$duration, url=$url, progress=$progress, play=$play, thumbnail=$thumbnail, vType=$vType)"
    }
}
