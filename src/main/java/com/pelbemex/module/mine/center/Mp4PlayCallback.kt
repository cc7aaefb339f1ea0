/*
 * Two-argument callback that drives an AnimView from download results. For data 0 and 2 it treats
 * the arguments as an Int and a nullable String and stops playback. For 1 and every other value it
 * treats them as a DLInfo and a nullable File and starts looping that file.
 */
package com.pelbemex.module.mine.center

import app.adapters.setVisible
import com.pelbemex.service.entity.cache.DLInfo
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.FileContainer
import java.io.File

// Even data values stop playback on error, odd ones start looping the downloaded file
class Mp4PlayCallback(
    private val animView: AnimView,
    private val data: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(progress: Any?, status: Any?): Any? {
        when (data) {
            0 -> {
                // A mismatched argument type throws ClassCastException here, before stopPlay runs.
                progress as Int
                status as String?
                animView.stopPlay()
            }
            1 -> {
                progress as DLInfo
                val file = status as File?
                file?.runCatching {
                    animView.setVisible(true)
                    // A loop count of Int.MAX_VALUE keeps the clip repeating.
                    animView.setLoop(Int.MAX_VALUE)
                    animView.startPlay(FileContainer(file))
                }
            }
            2 -> {
                progress as Int
                status as String?
                animView.stopPlay()
            }
            else -> {
                progress as DLInfo
                status as File?
                status?.runCatching {
                    animView.setVisible(true)
                    animView.setLoop(Int.MAX_VALUE)
                    animView.startPlay(FileContainer(status))
                }
            }
        }
        return Unit
    }
}
