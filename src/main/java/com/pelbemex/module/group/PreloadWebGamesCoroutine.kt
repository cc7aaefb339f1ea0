/*
 * After a one-second delay, reads the zip URLs from the dynamic URL config and checks each URL
 * that carries a numeric ver query parameter against the version in its game folder's ver.t file.
 * When that file is missing or the remote version is newer, the folder is deleted and the package
 * is downloaded into the web-game directory through dlWebGame, with retries. An error for one URL
 * is printed, and the loop moves on to the next.
 */
package com.pelbemex.module.group

import androidx.media3.exoplayer.audio.SharedHelpers
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.pelbemex.base.exts.getFileName
import com.pelbemex.base.exts.getFolderParam
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.service.entity.cache.DLInfo
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.delay

suspend fun preloadWebGames() {
    delay(1000)
    val webGames = SharedHelpers.dynamicUrlConfig(LinkManager)?.zipurl
    val str = StringBuilder()
    str.append("downloadWebGame ")
    str.append(" ")
    str.append(" webGames=")
    str.append(webGames.toString())
    str.append("  ")
    if (!webGames.isNullOrEmpty()) {
        for (gameUrl in webGames) {
            if (gameUrl == null) continue
            // A URL with no ver parameter, or with a non-numeric one, is skipped; for example,
            // "...?ver=12" gives 12.
            val versionCode: Long = Uri.parse(gameUrl).getQueryParameter("ver")?.toLongOrNull()
                ?: continue
            val str = StringBuilder()
            str.append("downloadWebGame ")
            str.append(" ")
            str.append(" filePath=")
            str.append("${ChatCacheDirectories.getInstance().webGameDirectory}${gameUrl.getFileName()}")
            str.append("  ")
            // The game folder is the web-game directory plus getFolderParam's result for the URL,
            // and its ver.t file records the installed version.
            val folderParam = gameUrl.getFolderParam()
            val folderPath =
                ChatCacheDirectories.getInstance().webGameDirectory + folderParam

            val folderVersionFile =
                File(folderPath + File.separator + "ver.t")
            try {
                // Skip the download when the local copy is already at least as new as the remote one
                if (folderVersionFile.exists()) {
                    run {
                        val str = StringBuilder()
                        str.append("downloadWebGame ")
                        str.append("文件已经存在")
                        str.append("  filePath=")
                        str.append(folderVersionFile.getAbsolutePath())
                        str.append("  ")
                    }
                    val strVersion = InputStreamReader(FileInputStream(folderVersionFile), Charsets.UTF_8).use { it.readText() }
                    // Blank or non-numeric ver.t content counts as version 0, so any positive
                    // remote version leads to a fresh download.
                    val folderVersion = strVersion.trim().toLongOrNull() ?: 0L
                    run {
                        val str = StringBuilder()
                        str.append("本地版本号=")
                        str.append(folderVersion)
                        str.append(" ")
                        str.append("远端版本号=")
                        str.append(versionCode)
                        str.append(" ")
                    }

                    // Remote 12 against local 12 is skipped, while remote 13 against local 12 goes
                    // on to delete and download again.
                    if (versionCode <= folderVersion) {
                        continue
                    }
                }
                FileUtils.delete(File(folderPath))
                dlWebGame(
                    DLInfo(
                        gameUrl,
                        ChatCacheDirectories.getInstance().webGameDirectory,
                        1,
                        "DL_WEB_GAME_",
                        originNameWithSuffix = gameUrl.getFileName()
                    ),
                    5
                )

            } catch (e: Exception) {
                // A failure for one URL, such as a read error on ver.t, is printed, and the loop
                // continues.
                e.printStackTrace()
            }
        }
    }
}

/**
 * Downloads one web game package; a failed download starts again while [retriesLeft] is above 0.
 */
private fun dlWebGame(dlInfo: DLInfo, retriesLeft: Int) {
    DLManager.getInstance().dlFile(
        dlInfo,
        LoadOptions(),
        { _, _ ->
            if (retriesLeft > 0) {
                // Each retry passes one fewer, so a first call with 5 makes at most six attempts.
                dlWebGame(dlInfo, retriesLeft - 1)
            }
        },
        { },
    ) { _, _ -> }
}
