/*
 * Refreshes a token in the background. doWork requests an update-token observable from
 * ApiServiceHolder, keeps only responses whose isSuccess() is true, and passes it to
 * subscribeRetry with three retries. The returned Disposable is kept in a field so onStopped can
 * dispose it when WorkManager stops the worker.
 */
package com.pelbemex.module.group.game.zego.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import api.ApiServiceHolder
import com.blankj.utilcode.util.EncryptUtils
import com.pelbemex.base.exts.log
import com.pelbemex.base.exts.subscribeRetry
import com.pelbemex.module.group.game.zego.ZegoGameManager
import io.reactivex.rxjava3.disposables.Disposable
import java.nio.charset.Charset

class ZegoUpdateTokenWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    @JvmField
    var refreshDisposable: Disposable? = null
    override fun doWork(): Result {
        refreshDisposable = subscribeRetry(
            retries = 3,
            observable = ApiServiceHolder.requestUpdateToken().filter { it.isSuccess() },
            onSuccess = {
                val res = it.res
                if (!res.isNullOrEmpty()) {
                    // A null or empty res logs nothing. A non-empty one is logged only as the MD5
                    // hex digest of its UTF-8 bytes, not as the raw value.
                    log("${ZegoGameManager.TAG} onRefreshToken ${EncryptUtils.encryptMD5ToString(res.toByteArray(Charset.forName("utf-8")))}")
                }
            },
        )
        // Success is returned on every path shown, whatever the request's outcome.
        return Result.success()
    }
    override fun onStopped() {
        super.onStopped()
        try {
            // Any exception from dispose is caught and printed, so it never escapes onStopped.
            refreshDisposable?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
