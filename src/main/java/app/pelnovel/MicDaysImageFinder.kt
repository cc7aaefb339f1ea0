/*
 * Looks up a mic_days image file in a directory, trying several extensions.
 */
package app.pelnovel

import java.io.File

object MicDaysImageFinder {
    /**
     * Order sets priority: webp is tried first, jpeg last.
     */
    val micDaysFileNames = listOf(
        "mic_days.webp",
        "mic_days.png",
        "mic_days.jpg",
        "mic_days.jpeg"
    )

    /** 在给定目录中找到存在的 mic_days 文件，返回第一个找到的或null */
    fun findExistingFile(resourceDir: File): File? = micDaysFileNames
        .asSequence()
        .map { File(resourceDir, it) }
        .firstOrNull { it.exists() && it.isFile }

}
