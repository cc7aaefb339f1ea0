package com.pelbemex.module.login.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.service.entity.event.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

internal suspend fun WebViewFragment.WebViewStateJob(view: PelbemexDWebView) {
    // Collection runs while the fragment is at least CREATED. It is cancelled below that and
    // restarted from the current value when CREATED is reached again.
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
      with(view) {
        // The page state flow is kept as a tag on the view and created on first use
        val pageStateTag = getTag(-1537801933) as? MutableStateFlow<PageState>
        // If no flow is stored yet, start at LOADING and store it, so later runs share the same
        // flow.
        val loadingFlow = pageStateTag ?: MutableStateFlow(PageState.LOADING).also {
          setTag(-1537801933, it)
        }
        loadingFlow.asSharedFlow().collect {
          // The view model's state is replaced, not merged, with each emitted value.
          viewModel.pageState.update {  _ -> it }
        }
      }
    }
}
