/*
 * Turns one menu choice on a moment into a single server request: the type code picks the LikeApi
 * call, and the reply goes to a result handler built from the same bean and fragment. As a () ->
 * Unit, an instance is handed to the forward dialog and the more menu as a click action, and it
 * runs only when invoked. Every invocation sends a fresh request.
 */
package com.almefen.module.moment.list

import app.api.LikeApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.MomentBean
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.details.MomentBeanResultHandler
import com.almefen.module.moment.details.MomentDetailsResultHandler

/**
 * type selects the branch in invoke; codes 0 to 5 each have their own call, and any other value,
 * such as the 6 the fragment passes, falls through to shield.
 */
class MomentActionCallback(
    private val type: Int,
    private val bean: MomentBean,
    private val fragment: PostListFragment
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // Delete, admin delete, recommend, forward, cancel forward and not interested all
                // send the moment id under the key mid; only the else branch keys by user.
                LikeApi.getApi().deleteMoment(mapOf("mid" to bean.mid))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentActionResultHandler(3, bean, fragment)
                    )
            }

            1 -> {
                LikeApi.getApi().deleteMomentAsAdmin(mapOf("mid" to bean.mid))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentActionResultHandler(4, bean, fragment)
                    )
            }

            2 -> {
                LikeApi.getApi().recommendMoment(mapOf("mid" to bean.mid))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentDetailsResultHandler(2)
                    )
            }

            // Forward and cancel forward are bound only to the fragment lifecycle.
            3 -> {
                LikeApi.getApi().forwardMoment(mapOf("mid" to bean.mid))
                    .compose(SchedulersTransformer())
                    .bindLifecycleCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentBeanResultHandler(bean, 2)
                    )
            }

            4 -> {
                LikeApi.getApi().cancelForward(mapOf("mid" to bean.mid))
                    .compose(SchedulersTransformer())
                    .bindLifecycleCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentActionResultHandler(1, bean, fragment)
                    )
            }

            5 -> {
                // The codes passed to MomentActionResultHandler differ from type: type 5 here
                // passes 0 on, while type 0 passes 3.
                LikeApi.getApi().markNotInterested(mapOf("mid" to bean.mid))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentActionResultHandler(0, bean, fragment)
                    )
            }

            else -> {
                // Shield targets the author, not the moment; a bean with null userInfo sends a
                // null value under uid.
                LikeApi.getApi().shield(mapOf("uid" to bean.userInfo?.uid))
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(fragment)
                    .subscribeWithDefaults(
                        onNext = MomentActionResultHandler(2, bean, fragment)
                    )
            }
        }
    }
}
