// Stand-in for Tencent VAP's IFileContainer: a source of movie bytes.
package com.tencent.qgame.animplayer.file

import java.io.InputStream

interface IFileContainer {
    fun open(): InputStream

    fun close() {}
}
