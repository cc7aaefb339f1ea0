/*
 * Requests the New Year firework configuration and downloads related files. fetchConfig runs the
 * API call through SchedulersTransformer, sends results to GroupDialogResultHandler together with
 * the caller's callback and flag, and sends errors to ActionDispatcher. preloadFile queues a
 * download with DLManager and sends both its failure and its success to CallbackDispatcher.
 */
package com.pelbemex.module.group.viewmodels

import app.api.GroupApi
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.module.group.dialog.GroupDialogResultHandler
import com.pelbemex.module.group.video.ActionDispatcher
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.cache.DLInfo
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * 新春烟花活动管理
 * 处理烟花配置请求和文件预加载
 */
object NewYear2026Manager {
    var cachedConfig: NewYear2026Info? = null

    /**
     * flag is not read here; it is only passed on to the result handler.
     */
    fun fetchConfig(flag: Boolean, onResult: (NewYear2026Info) -> Unit) {
        GroupApi.getApi()
            .getNewYear2026FireworkConfig(emptyMap())
            .compose(SchedulersTransformer())
            .subscribeWithDefaults(onError = ActionDispatcher(3), onNext = GroupDialogResultHandler(4, onResult, flag))
    }

    fun preloadFile(info: DLInfo) {
        DLManager.getInstance().dlFile(
            info,
            LoadOptions(
                priority = 7,
                waitIfMultiTask = true
            ),
            { code, msg -> CallbackDispatcher(19).invoke(code, msg) },
            onSuccess = { dlInfo, file -> CallbackDispatcher(18).invoke(dlInfo, file) }
        )
    }
}
