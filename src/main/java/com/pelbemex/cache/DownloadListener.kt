/*
 * Receives a download's progress, its resulting file or a failure message.
 */
package com.pelbemex.cache

import java.io.File

/**
 * Download listener
 */
interface DownloadListener {

    fun onSuccess(file: File)

    fun onFailure(err: String)

    fun onProgress(progress: Int)
}
