package com.almefen.module.moment.details

import app.api.LikeApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.MomentBean
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * The "forward" choice of the forward dialog on the details page: forwards [bean], then reloads
 * the page so the forward state and count are current. [kind] names the call site.
 */
class MomentBeanActivityAction(
    private val bean: MomentBean,
    private val activity: MomentDetailsActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        LikeApi.getApi().forwardMoment(mapOf("mid" to bean.mid))
            .compose(SchedulersTransformer())
            .bindLifecycleCatching(activity)
            .subscribeWithDefaults(onNext = { activity.loadDetails() })
    }
}
