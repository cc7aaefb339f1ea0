/*
 * OkHttp callback for one DomainLineTester request that turns the outcome into a status mark and
 * elapsed time for its owner, then appends a detail log line.
 */
package com.pelbemex.module.mine.setting

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LatencyTestCallback(val owner: DomainLineTester, val startTime: Long) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        this.owner.setStatus("❌", false)
        val msg =
            "req fail time=${System.currentTimeMillis() - startTime}ms isCanceled=${call.isCanceled()}  type=${e.javaClass.simpleName} \n msg=${e.message}\n"
        this.owner.appendLog(msg, true)
    }

    /**
     * Elapsed time is read separately for the status and the log, so the two can differ slightly;
     * the response is closed after logging.
     */
    override fun onResponse(call: Call, response: Response) {
        val isSuccess = response.isSuccessful
        val status =
            if (isSuccess) "✅ ${System.currentTimeMillis() - this.startTime}ms" else "❌"
        val title = this.owner.titleLazy.value as String
        this.owner.setStatus(status, response.isSuccessful)
        val msg =
            "req code=${response.code} time=${System.currentTimeMillis() - this.startTime}ms   msg=${response.message}\n"
        this.owner.appendLog(msg, true)
        response.close()
    }
}
