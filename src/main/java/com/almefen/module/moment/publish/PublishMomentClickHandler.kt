/*
 * Handles every event on the publish screen through one callback type, choosing the action by the
 * kind number given at construction. Clicks arrive as views, picker results as media lists, and
 * permission choices or send-button refreshes as booleans. Publishing filters the adapter's media,
 * rewrites mentions and uploads any media. PublishRequestMapper then turns the uploaded pictures
 * into the API request while a progress dialog is shown. Picker and dialog callbacks are new
 * instances of this class with kinds 2 and 3, so their results come back through the same
 * dispatch. The state they touch lives on the activity: its adapter, isPublic, atTyped and send
 * relay.
 */
package com.almefen.module.moment.publish

import com.pelbemex.base.dialog.showDialog
import android.os.Bundle
import android.view.View
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.collectAbsolutePaths
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.service.entity.PostPic
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.center.SwitchFunction2
import com.luck.picture.lib.entity.LocalMedia
import com.almefen.module.moment.MomentColorRes
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.details.MomentDetailsResultHandler
import io.reactivex.rxjava3.core.Flowable
import app.mention.MentionUtils
import router.AppRouter
import com.blankj.utilcode.util.KeyboardUtils

class PublishMomentClickHandler(
    private val activity: PublishMomentActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The cast on row must match kind, and a mismatched argument throws ClassCastException. Any
     * kind outside 0 to 8 goes to updateSendButton, which expects a Boolean.
     */
    override fun invoke(row: Any?) {
        when (kind) {
            0 -> publish(activity, row as View)
            1 -> exit(activity, row as View)
            2 -> onVideoSelected(activity, row as List<LocalMedia>)
            3 -> onPermissionPicked(activity, row as Boolean)
            4 -> onPicturesSelected(activity, row as List<LocalMedia>)
            5 -> goFriendList(activity, row as View)
            6 -> choosePicture(activity, row as View)
            7 -> chooseVideo(activity, row as View)
            8 -> choosePermission(activity, row as View)
            else -> updateSendButton(activity, row as Boolean)
        }
    }

    /**
     * Builds and starts the whole publish chain. The keyboard is hidden first so the progress
     * dialog is not covered.
     */
    private fun publish(activity: PublishMomentActivity, view: View) {
        KeyboardUtils.hideSoftInput(activity)
        try {
            val contentEdit = activity.binding.etContent
            val adapter = activity.picAdapter
            // Keep only media whose type-specific path is present
            val picListIn = adapter.data.filter { m ->
                if (com.luck.picture.lib.config.PictureMimeType.isHasImage(m.getMimeType())) {
                    m.path?.isNotEmpty() == true
                } else {
                    com.luck.picture.lib.config.PictureMimeType.isHasVideo(m.getMimeType()) && m.path?.isNotEmpty() == true
                }
            }
            var content = contentEdit.text.toString()

            // The at-user list is taken from the editable, then the mentions in the plain text are
            // replaced with uids. Both steps read the same editable.
            val atUsers = MentionUtils.extractAtUsers(contentEdit.editableText)
            content = MentionUtils.replaceMentionsWithUid(contentEdit.editableText, content)

            LogHelper.logWarn("content: $content")

            // The absolute paths of the kept media go to scheduleCacheCleanup, and the same list
            // is passed to the onNext handler below.
            val tempPaths = collectAbsolutePaths(activity, picListIn)

            com.pelbemex.base.exts.scheduleCacheCleanup(activity, tempPaths)

            // With no media the chain starts from a single empty list, so the request is still
            // sent, just without images. Otherwise the uploader's emission supplies the PostPic
            // list.
            val uploadSource: Flowable<List<PostPic>> = if (picListIn.isEmpty()) {
                Flowable.just(emptyList())
            } else {
                AwsUploader.instance.uploadFilesForMoment(picListIn)
            }

            // doOnSubscribe shows the publishing dialog when the chain starts, and either a result
            // or an error dismisses it.
            uploadSource
                .flatMap(PublishRequestMapper(activity, content, atUsers))
                .bindLifecycleCatching(activity)
                .doOnSubscribe(ShowPublishingDialogConsumer(activity))
                .doOnNext(DismissDialogOnNextConsumer(activity))
                .doOnError(DismissDialogOnErrorConsumer(activity))
                .subscribeWithDefaults(
                    MomentDetailsResultHandler(4),
                    onNext = SwitchLambda(activity, tempPaths, 23)
                )
        } catch (exception: Exception) {
            // Exceptions thrown while building the chain are only printed. Errors inside the
            // stream take the doOnError path instead.
            exception.printStackTrace()
        }
    }

    /**
     * When canPublish is true, a confirmation dialog is shown before closing. Otherwise the screen
     * closes at once.
     */
    private fun exit(activity: PublishMomentActivity, view: View) {
        KeyboardUtils.hideSoftInput(activity)
        when (activity.canPublish()) {
            true -> {
                activity.showDialog(
                    ContextUtils.getStringResFrom(activity, MomentStringRes.str_moment_publish_exit_confirm),
                    onConfirm = ExitPublishAction(activity),
                    cancelRes = BaseStrings.str_app_tips_cancel,
                    confirmRes = BaseStrings.str_app_tips_confirm
                )
            }

            else -> {
                ContextUtils.finishActivity(activity)
            }
        }
    }

    /**
     * An empty result leaves the adapter unchanged, but the send relay and media flags are still
     * refreshed.
     */
    private fun onVideoSelected(activity: PublishMomentActivity, list: List<LocalMedia>) {
        if (list.isNotEmpty()) {
            activity.picAdapter.setList(list)

            val tempPaths = collectAbsolutePaths(activity, list)

            com.pelbemex.base.exts.scheduleCacheCleanup(activity, tempPaths)

        }
        activity.sendEnabledRelay.accept(false)
        activity.updateMediaFlags()
    }

    /**
     * Stores the chosen visibility on the activity, where PublishRequestMapper later reads it as
     * mtype, and updates the label to public or friends.
     */
    private fun onPermissionPicked(activity: PublishMomentActivity, isPublic: Boolean) {
        activity.isPublic = isPublic
        activity.binding.tvPermission.text = ContextUtils.getStringResFrom(
            activity,
            if (activity.isPublic) MomentStringRes.str_app_moment_public else MomentStringRes.str_app_moment_friends
        )
    }

    /**
     * Replaces the grid with the picked items. For example, 3 picks give 3 items plus an add slot,
     * while 4 picks leave no add slot.
     */
    private fun onPicturesSelected(activity: PublishMomentActivity, list: List<LocalMedia>) {
        if (list.isNotEmpty()) {
            val adapter = activity.picAdapter
            adapter.setList(list)

            val tempPaths = collectAbsolutePaths(activity, list)

            com.pelbemex.base.exts.scheduleCacheCleanup(activity, tempPaths)

            // Append the empty "add" slot while there is room for more pictures
            if (adapter.data.size < 4) {
                adapter.addData(LocalMedia())
            }
        }
        activity.sendEnabledRelay.accept(false)
        activity.updateMediaFlags()
    }

    /**
     * Clears atTyped and hides the keyboard, then opens the friend list with request code -1.
     */
    private fun goFriendList(activity: PublishMomentActivity, view: View) {
        activity.atTyped = false
        KeyboardUtils.hideSoftInput(activity.binding.etContent)
        AppRouter.navigate("/module_moment/FriendListActivity", requestCode = -1)
    }

    private fun choosePicture(activity: PublishMomentActivity, view: View) {
        activity.choosePics()
    }

    private fun chooseVideo(activity: PublishMomentActivity, view: View) {
        // A video can't be chosen while pictures are present, or when the user manager reports
        // that the user can't send images.
        if (activity.hasPic) {
            ToastHelper.showToastRes(MomentStringRes.str_moment_pic_not_tips)
        } else {
            if (!GlobalUserManager.getInstance().isHasSendImg()) {
                ToastHelper.showToastRes(MomentStringRes.str_app_send_img_tip)
            } else {
                KeyboardUtils.hideSoftInput(activity)
                val adapter = activity.picAdapter
                // Counts only items that have a path and a video mime type, so the blank add slot
                // is not counted.
                val existingVideos = adapter.data.filter { media -> !media.path.isNullOrEmpty() && com.luck.picture.lib.config.PictureMimeType.isHasVideo(media.getMimeType()) }
                // With no existing video, the chooser opens with a limit of one, and its result
                // comes back through kind 2. Otherwise a toast reports the limit.
                if (existingVideos.size < 1) {
                    ImageChooser.getInstance().choosePublishPostMP4(
                        activity,
                        1,
                        existingVideos.toList(),
                        { code, msg -> SwitchFunction2(5).invoke(code, msg) },
                        PublishMomentClickHandler(activity, 2)
                    )
                } else {
                    ToastHelper.showToastRes(MomentStringRes.str_app_moment_max_choose_video_tip)
                }
            }
        }
    }

    /**
     * The current visibility goes into the dialog arguments under pageExtraParam, and the choice
     * comes back through kind 3.
     */
    private fun choosePermission(activity: PublishMomentActivity, view: View) {
        KeyboardUtils.hideSoftInput(activity)
        val isPublic = activity.isPublic
        val dialog = MomentPermissionDialogFragment()
        val args = Bundle().apply { putBoolean("pageExtraParam", isPublic) }
        dialog.arguments = args
        dialog.onPermissionChosen = PublishMomentClickHandler(activity, 3)
        dialog.show(activity.supportFragmentManager, "commonTag")
    }

    /**
     * Styles the send button from canPublish. When true it gets a gradient with white text,
     * otherwise a plain shape background with the alternate text color. isEnabled is set to match
     * in both cases.
     */
    private fun updateSendButton(activity: PublishMomentActivity, changed: Boolean) {
        val canPublish = activity.canPublish()
        val sendView = activity.binding.tvSend
        if (canPublish) {
            sendView.setGradientBackgroundWithDefaults(
                intArrayOf(MomentColorRes.c_DE9BFF, MomentColorRes.c_A099FE),
                MomentDimens.dp12
            )
            sendView.setTextColor(ContextUtils.getColorRes(MomentColorRes.c_FFFFFFFF))
        } else {
            setShapeBackground(MomentColorRes.c_FFD8D8D8, MomentDimens.dp12, 0, sendView)
            sendView.setTextColor(ContextUtils.getColorRes(MomentColorRes.c_n50FFFFFF))
        }
        sendView.isEnabled = canPublish
    }
}
