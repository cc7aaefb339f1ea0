/*
 * Keeps a web page screen's state: the page info and container options are read from the
 * saved-state handle, and the load state is held in its own flow.
 */
package com.pelbemex.module.login.vm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelbemex.service.entity.event.PageState
import com.pelbemex.service.entity.local.WebContainerParams
import com.pelbemex.service.entity.local.WebPageInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WebViewViewModel(
    application: Application, savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * If the "web_info" key is unset, this falls back to a WebPageInfo built with an empty string.
     */
    val webInfo = savedStateHandle.getStateFlow("web_info", WebPageInfo(
        ""))

    val webContainerParams = savedStateHandle.getStateFlow<WebContainerParams?>("web_container_params", null)

    /**
     * Starts as LOADING; callers change it through pageState.
     */
    val pageState = MutableStateFlow(PageState.LOADING)
    val pageStateFlow = pageState.asStateFlow()

    companion object
}
