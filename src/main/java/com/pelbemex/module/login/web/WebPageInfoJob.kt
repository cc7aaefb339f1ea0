/*
 * Reloads the fragment's web view with each web URL the view model emits, while at least CREATED.
 */
package com.pelbemex.module.login.web

import app.adapters.loadWebUrl
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun WebViewFragment.WebPageInfoJob() {
  this.repeatOnLifecycle(Lifecycle.State.CREATED) {
    viewModel.webInfo.collect {
      this@WebPageInfoJob.webView?.loadWebUrl(it.webUrl)
    }
  }
}
