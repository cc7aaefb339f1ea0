/*
 * Loads the detail list for a combo batch. On construction it launches DetailInitSuspend on the
 * given io dispatcher with this view model as its target. listState is public and writable, while
 * listFlow exposes it read-only. batchFlow reads the saved "blind_box_combo_batch" value, which
 * defaults to an empty string.
 */
package com.pelbemex.module.group.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbemex.module.group.GroupDimens
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import service.api.PelnoVelApi
import com.blankj.utilcode.util.ScreenUtils

class PelnoVelDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    io: CoroutineDispatcher,
    val appRepo: PelnoVelApi,
) : ViewModel() {

    val batchFlow = savedStateHandle.getStateFlow("blind_box_combo_batch", "")
    /**
     * Screen width divided by the dp375 size in pixels; for example, 1080 / 1125 gives 0.96.
     */
    val screenScale = ScreenUtils.getScreenWidth().toFloat() / application.resources.getDimensionPixelSize(GroupDimens.dp375)

    val listState = MutableStateFlow<List<Any>>(emptyList())
    val listFlow = listState.asStateFlow()

    private var loadJob: Job? = null

    init {
        //已有加载任务在运行时不重复启动
        if (loadJob?.isActive != true) {
            loadJob = viewModelScope.launch(io) { DetailInitSuspend(this@PelnoVelDetailViewModel).run() }
        }
    }

    companion object
}
