/*
 * Sealed web page events; a load state defaults to LOADING when omitted.
 */
package com.pelbemex.service.entity.event

/**
 * Web页面事件
 */
sealed class WebPageEvent {
    data class WebPageLoadState(val state: PageState = PageState.LOADING) : WebPageEvent()
}
