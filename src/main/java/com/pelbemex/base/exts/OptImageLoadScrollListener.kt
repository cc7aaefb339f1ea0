/*
 * Pauses Glide requests on the application instance while scrolling is reported active and resumes
 * them when it stops. Nothing happens when getAppInstance() returns null.
 */
package com.pelbemex.base.exts

import com.bumptech.glide.Glide
import com.pelbemex.base.widget.recyclerview.AbsSimpleOnScrollListener

class OptImageLoadScrollListener : AbsSimpleOnScrollListener() {

    override fun onScrollActiveChanged(active: Boolean) {
        if (active) {
            getAppInstance()?.run {
                Glide.with(this).pauseRequests()
            }
        } else {
            getAppInstance()?.run {
                Glide.with(this).resumeRequests()
            }
        }
    }
}
