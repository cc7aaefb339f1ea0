// Stand-in for Tencent VAP's FileContainer: movie bytes from a file.
package com.tencent.qgame.animplayer.file

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

class FileContainer(val file: File) : IFileContainer {
    init {
        if (!(file.exists() && file.isFile && file.canRead())) throw FileNotFoundException("Unable to read $file")
    }

    override fun open(): InputStream = FileInputStream(file)

    // Each open() reads through its own stream, so no random-access handle stays open to release.
    fun closeRandomRead() {}
}
