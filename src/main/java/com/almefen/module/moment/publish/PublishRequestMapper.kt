/*
 * Turns the uploaded picture list into the server request for the activity's page type, sending
 * content, images and at-users in every case. Page types 1 and 4 quote an existing moment, 2
 * comments on it, and 3 also adds the activity's commentId to the comment. Any other type posts a
 * new moment. Each request is composed with SchedulersTransformer, and the resulting Publisher
 * feeds the flatMap in the publish chain.
 */
package com.almefen.module.moment.publish

import com.pelbemex.service.entity.AtUser
import com.pelbemex.service.entity.PostPic
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import app.api.LikeApi

internal class PublishRequestMapper(
    private val activity: PublishMomentActivity,
    private val contentRef: String,
    private val atUsers: List<AtUser>
) : Function<List<PostPic>, Publisher<out Any>> {
    override fun apply(paths: List<PostPic>): Publisher<out Any> {
        // The publish chain emits the uploaded pictures, an empty list when no media was chosen.
        val asPublic = activity.isPublic
        val contentVal = contentRef
        val atList = atUsers
        // The request body and endpoint depend on the page type
        return when (activity.pageType) {
            1, 4 -> {
                // mtype is 1 for public and 2 for friends-only.
                val mtype = if (asPublic) 1 else 2
                // mid is null when the activity holds no moment, and that null is put into the map
                // as is.
                val midVal = activity.moment?.mid
                LikeApi.getApi().quoteMoment(
                    mapOf(
                        "mtype" to mtype,
                        "content" to contentVal,
                        "image" to paths,
                        "atUser" to atList,
                        "mid" to midVal
                    )
                ).compose(SchedulersTransformer())
            }

            2 -> {
                val midVal = activity.moment?.mid
                LikeApi.getApi().commentMoment(
                    mapOf(
                        "content" to contentVal,
                        "image" to paths,
                        "atUser" to atList,
                        "mid" to midVal
                    )
                ).compose(SchedulersTransformer())
            }

            3 -> {
                val midVal = activity.moment?.mid
                // commentId is read from the activity at the same moment, so it must be set before
                // the upload finishes.
                val commentId = activity.commentId
                LikeApi.getApi().commentMoment(
                    mapOf(
                        "content" to contentVal,
                        "image" to paths,
                        "atUser" to atList,
                        "mid" to midVal,
                        "commentId" to commentId
                    )
                ).compose(SchedulersTransformer())
            }

            else -> {
                // Uses the same mtype mapping as quotes, but a new moment carries no mid.
                val mtype = if (asPublic) 1 else 2
                LikeApi.getApi().addMoment(
                    mapOf(
                        "mtype" to mtype,
                        "content" to contentVal,
                        "image" to paths,
                        "atUser" to atList
                    )
                ).compose(SchedulersTransformer())
            }
        }
    }
}
