/*
 * Copies a file or a directory tree from the app's assets to a filesystem path, skipping any file
 * whose MD5 already matches the destination. copyAssets lists the asset path. A null or empty
 * listing is handled as a single file: it is compared through isAssetEqualToFile and written only
 * when it differs. A non-empty listing recurses into each child with '/'-joined paths.
 * isAssetEqualToFile hashes both sides with computeMd5 and returns false on any read failure, so
 * an unreadable destination is overwritten.
 */
package com.pelbemex.base.utils

import android.app.Application
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils

object AssetUtils {

    /**
     * 计算输入流的 MD5 值。
     *
     * @param inputStream 输入流
     * @return MD5 值
     */
    private fun computeMd5(inputStream: InputStream): String? {
        try {
            val md5MessageDigest = MessageDigest.getInstance("MD5")
            val byteBuffer = ByteArray(1024)
            var bytesRead: Int
            // Reads in 1024-byte chunks until read returns -1, hashing only bytesRead bytes of
            // each chunk; a 2500-byte stream is fed as 1024, 1024 and 452.
            while (inputStream.read(byteBuffer).also { bytesRead = it } != -1) {
                md5MessageDigest.update(byteBuffer, 0, bytesRead)
            }
            // Both sides are hashed and converted the same way, so isAssetEqualToFile compares two
            // strings of the same format.
            return ConvertUtils.bytes2HexString(md5MessageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.message
            return null
        } catch (e: IOException) {
            e.message
            return null
        }
    }

    /**
     * 比较 asset 文件和目标文件的 MD5 值是否相同。
     *
     * @param application Application
     * @param assetFilePath asset 文件路径
     * @param targetFilePath 目标文件路径
     * @return true 相同，false 不同
     */
    private fun isAssetEqualToFile(application: Application, assetFilePath: String, targetFilePath: String): Boolean {
        return try {
            val assetFileMd5: String? = try {
                val assetInputStream: InputStream = application.assets.open(assetFilePath)
                assetInputStream.use {
                    computeMd5(it)
                }
            } catch (e: IOException) {
                e.message
                null
            }
            if (assetFileMd5 == null) {
                false
            } else {
                val targetFile: File = File(targetFilePath)
                // A missing target, or a directory at that path, counts as different, so the
                // caller copies.
                if (!targetFile.exists() || !targetFile.isFile) {
                    false
                } else {
                    val targetFileMd5: String? = try {
                        FileInputStream(targetFile).use {
                            computeMd5(it)
                        }
                    } catch (e: IOException) {
                        e.message
                        null
                    }
                    targetFileMd5?.let { assetFileMd5 == it } ?: false
                }
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    /**
     * 拷贝 asset 文件下面的所有资源到指定路径。
     *
     * @param application Application
     * @param assetsFilePath asset 文件路径
     * @param destFilePath 目标文件路径
     * @return true 成功，false 失败
     */
    fun copyAssets(application: Application, assetsFilePath: String, destFilePath: String): Boolean {
        return try {
            val listFileName = application.assets.list(assetsFilePath)
            // Listing a file path gives no children, which is how a single file is told apart from
            // a directory.
            if (listFileName == null || listFileName.isEmpty()) {
                if (!isAssetEqualToFile(application, assetsFilePath, destFilePath)) {
                    val inputStream = application.assets.open(assetsFilePath)
                    // The boolean result of the write becomes the result for this file.
                    FileIOUtils.writeFileFromIS(destFilePath, inputStream)
                } else {
                    true
                }
            } else {
                var res = true
                for (fileName in listFileName) {
                    // `and` does not short-circuit, so every remaining child is still copied after
                    // one fails, while the overall result is false if any child failed.
                    res = res and copyAssets(
                        application,
                        assetsFilePath + "/" + fileName,
                        destFilePath + "/" + fileName
                    )
                }
                res
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
