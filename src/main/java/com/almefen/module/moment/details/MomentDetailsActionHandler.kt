/*
 * Handles events from the moment details screen. The actionType fixed at construction picks one
 * branch of invoke, and invoke casts its argument to the type that branch expects: a View for
 * clicks, a MomentDetailsZipData for a loaded page, or a LikeItem for a like result. Branch 1
 * stores the loaded moment, rebuilds the header, appends comments and moves the scroll cursor
 * forward. Branch 8 sends a like request and passes its result to a new handler with actionType 2,
 * which updates the like view. All branches share state held on the activity: moment,
 * scrollCursor, pageOpenType and commentAdapter.
 */
package com.almefen.module.moment.details

import analytics.AnalyticsReporter
import android.text.TextUtils
import android.view.View
import app.api.LikeApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.isThen
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.module.mine.center.bg.DispatchingAction
import com.pelbemex.service.entity.LikeItem
import com.pelbemex.service.entity.MomentDetailsZipData
import com.pelbemex.service.entity.isDel
import com.almefen.module.moment.R
import com.almefen.module.moment.databinding.ActivityMomentDetailsBinding
import com.almefen.module.moment.utils.MomentUtils
import router.AppRouter as AppServices
import unnamed.ActionDispatcher

/**
 * Values 0 to 8 each have a branch, and any other actionType falls to the share branch. An
 * argument of the wrong type for the chosen branch throws ClassCastException at the cast.
 */
class MomentDetailsActionHandler(
    private val activity: MomentDetailsActivity,
    private val actionType: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (actionType) {
            0 -> {
                val view = p1 as View
                // 如果点击的是原文
                if (activity.moment.isDel()) return
                // Only a moment that carries forwardInfo navigates, and it opens another details
                // page for the mid of the forwarded moment.
                activity.moment?.forwardInfo?.let {
                    AppServices.navigate(
                        "/module_moment/MomentDetailsActivity",
                        mapOf("mid" to it.mid),
                        requestCode = -1
                    )
                }
            }

            1 -> {
                val ret = p1 as MomentDetailsZipData
                // When refresh is true the header is rebuilt from momentBean. Later pages skip
                // this block and only append comments.
                if (ret.refresh) {
                    activity.moment = ret.momentBean

                    with(activity.binding as ActivityMomentDetailsBinding) {
                        // 将新的值赋给最上面的控件
                        val item = activity.moment
                        val momentListItemView = momentListItem
                        item?.let {
                            momentListItemView.attachData(it)
                        }
                        // 评论数
                        momentListItemView.commentView().setData(activity.moment?.commentNum ?: 0)
                        // 转发数
                        momentListItemView.forwardView().setData(activity.moment?.forwardNum ?: 0)
                        // 点赞
                        momentListItemView.likeView().setData(activity.moment?.likeNum ?: 0)
                        // A null isLike is shown as not liked.
                        momentListItemView.likeView().setLikedResId(activity.moment?.isLike ?: false)

                        val state = activity.moment
                        // When mState is 1, the deleted notice is shown, commentBean is replaced
                        // with an empty list and hasMore is set to false. The append below then
                        // adds nothing, and finishRefreshLoad is told that no more pages follow.
                        if (state?.mState == 1) {
                            contentDeleteTv.setVisible()
                            // 不添加数据
                            ret.commentBean = arrayListOf()
                            ret.hasMore = false
                        } else {
                            contentDeleteTv.setGone()
                        }
                    }
                }

                // The cursor still holds its value from before this result, because it is only
                // replaced further down. An empty or null cursor means a first page, so the old
                // comments are cleared before the new ones are added.
                if (TextUtils.isEmpty(activity.scrollCursor)) {
                    activity.commentAdapter.data.clear()
                }
                ret.commentBean?.let {
                    activity.commentAdapter.addData(it)
                }

                (activity.binding as ActivityMomentDetailsBinding).refreshLayout
                    .finishRefreshLoad(ret.refresh, ret.hasMore)
                // 更改空视图的位置
                activity.commentAdapter.showEmptyView(topPadding = 80.scaleWidth())
                // This stores the cursor for the next page. An empty ret.scroll makes the next
                // result clear the list again.
                activity.scrollCursor = ret.scroll
                (activity.pageOpenType && !isCurrentUser(activity.moment?.userInfo?.uid)).isThen {
                    activity.moment?.userInfo?.uid
                    val momentId = activity.momentId
                    val dispatcher = ActionDispatcher(activity, 18)
                    AppServices.getGroupProvider()?.uploadFile(
                        UploadCallbackLambda(dispatcher, activity, 14),
                        momentId
                    )
                    activity.pageOpenType = false
                }
            }

            2 -> {
                // The new count and flag are written to the moment first, so the header reads the
                // count back from the moment.
                val ret = p1 as LikeItem
                activity.moment?.likeNum = ret.likeNum
                activity.moment?.isLike = ret.isLike
                with(activity.binding as ActivityMomentDetailsBinding) {
                    with(momentListItem) {
                        likeView().setData(activity.moment?.likeNum ?: 0)
                        likeView().setLikedResId(ret.isLike ?: false)
                    }
                }
            }

            3 -> {
                // Branch 3 clears isForward and branch 4 sets it. Branch 7 passes isForward to
                // showForwardDialog.
                showToastRes(R.string.str_app_moment_forward_cancel_success)
                activity.moment?.isForward = false
            }

            4 -> {
                showToastRes(R.string.str_app_moment_forward_success)
                activity.moment?.isForward = true
                AnalyticsReporter.reportEvent("successfully_forwarded")
            }

            5 -> {
                val view = p1 as View

                // Both a null moment and a deleted moment stop the menu from opening.
                if (activity.moment == null) return
                if (activity.moment?.isDel() == true) return
                MomentUtils.showMomentMoreMenu(
                    activity,
                    activity,
                    view,
                    userId = activity.moment?.userInfo?.uid,
                    isPost = true,
                    onLike = MomentDetailsActivityAction(activity, 5),
                    onBlock = MomentDetailsActivityAction(activity, 2),
                    onDeleteConfirm = MomentDetailsActivityAction(activity, 6),
                    onCommentDeleteConfirm = MomentDetailsActivityAction(activity, 7)
                )
            }

            6 -> {
                val view = p1 as View
                if (activity.moment == null) return
                if (activity.moment?.isDel() == true) return
                // This opens the publish screen with page_type 2 and the moment serialized to JSON
                // under pageExtraParam. The analytics event is reported right after the navigate
                // call.
                AppServices.navigate(
                    "/module_moment/PublishMomentActivity",
                    mapOf(
                        "page_type" to 2,
                        "pageExtraParam" to activity.moment.toJsonSafe()
                    ),
                    requestCode = -1
                )
                AnalyticsReporter.reportEvent("click_on_comment")
            }

            7 -> {

                val view = p1 as View
                if (activity.moment.isDel()) return
                activity.moment?.let {
                    // The dialog gets the current isForward flag, a MomentBeanAction for the
                    // moment, a DispatchingAction built for this moment, and a
                    // MomentDetailsActivityAction.
                    MomentUtils.showForwardDialog(
                        activity.supportFragmentManager,
                        it.isForward,
                        MomentBeanAction(it, 0),
                        { DispatchingAction(it, activity, 5).invoke() },
                        MomentDetailsActivityAction(activity, 1)
                    )
                }
            }

            8 -> {
                val view = p1 as View
                if (activity.moment.isDel()) return
                activity.moment?.let {
                    // The request is bound to the activity's lifecycle, and its result is handled
                    // by branch 2. The event is reported when the request is sent, whatever its
                    // outcome.
                    LikeApi.getLikeItem(mapOf("mid" to it.mid))
                        .bindLifecycleCatching(activity)
                        .subscribeWithDefaults(onNext = MomentDetailsActionHandler(activity, 2))
                    AnalyticsReporter.reportEvent("give_the_thumbs_up")
                }
            }

            else -> {
                val view = p1 as View
                // A deleted or null moment stops sharing. The share uses activity.momentId, not
                // the moment's mid.
                if (activity.moment.isDel()) return
                activity.moment ?: return
                MomentUtils.shareMoment(activity.momentId)
                AnalyticsReporter.reportEvent("moment_sharing_interface")
            }
        }

    }
}
