package com.pelbemex.cache

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getAppInstance
import java.io.File

object NoMediaUtils {
    const val NOMEDIA_FILE_NAME = ".nomedia"

    /**
     * 创建某一路径下的.nomedia 文件
     */
    @JvmStatic
    fun createNoMediaFile(fullPath: String) {
        // The file is created only if it is missing, and the folder is passed to the media scanner
        // only when createNewFile returned true, so repeated calls scan nothing. Any exception is
        // ignored.
        try {
            val nomediaFile = File(fullPath, NOMEDIA_FILE_NAME)
            if (!nomediaFile.exists()) {
                val fileCreated = nomediaFile.createNewFile()

                LogHelper.logMessage(".nomeida file created=" + fileCreated + "  path=" + fullPath)

                if (fileCreated) {//创建.nomedia文件成功，立马发送消息通知系统，由于.nomedia不是媒体文件，所以通知系统扫描文件夹
                    val application: Context? = getAppInstance()
                    application?.let { MediaScannerConnection.scanFile(it, arrayOf(fullPath), null, null) }

                    LogHelper.logMessage(".nomeida  notifyMediaScanner ")
                }
            }
        } catch (e: Exception) {
        }
    }
}
