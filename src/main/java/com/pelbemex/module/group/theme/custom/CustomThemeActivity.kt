/*
 * Lets the user pick a background image, choose how many days it lasts, and submit it. A picked
 * image goes through CustomThemeViewModel.selectMedia, which stores both the media and its file
 * path. openPreview reads that path to open the preview screen, and the confirm flow reads both.
 * Confirming shows a dialog quoting days × 100. It then uploads the stored media with AwsUploader
 * and, on a non-empty URL, posts image and days through GroupApi.addBackground; on success it
 * closes the screen and posts BACKGROUND_ADDED_SUCCESSFULLY. The days field is shared state that
 * this screen changes through updateDays, which also refreshes the row label.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.service.entity.transformResponse
import android.view.Gravity
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.*
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.PickerHelper
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityGroupThemeCustomBinding
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import app.pelnovel.DimensionValues
import app.eventbus.EventType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import router.AppRouter

@AndroidEntryPoint
@Route(path = "/module_group/CustomThemeActivity")
class CustomThemeActivity : Hilt_CustomThemeActivity<ActivityGroupThemeCustomBinding, CustomThemeViewModel>(
    ActivityGroupThemeCustomBinding::inflate
) {
    /**
     * Starting day count, applied through updateDays during setup so the field and the row label
     * begin in agreement.
     */
    private val defaultDays = 30

    /**
     * Read both when the confirm dialog text is built and when the addBackground request is sent,
     * so change it through updateDays to keep the label in step.
     */
    var days = defaultDays

    override fun onPostInit() {
        val binding = binding

        // The title is set only when this resource id is not -1; otherwise the top bar is left
        // without a title from this code.
        val str_app_theme_custom = GroupStrings.str_app_theme_custom

        binding.topBar.let {
            val imageButton = it.addLeftBackImageButton()
            imageButton?.updateRelativeLayoutParams {
                height = DimensionValues.iconSize()
                width = DimensionValues.iconSize()
                setMarginStart(DimensionValues.iconMarginStart())
            }
            imageButton?.onClick {
                ContextUtils.finishActivity(this@CustomThemeActivity)
            }

            if (str_app_theme_custom != -1) {
                it.setTitle(ContextUtils.getStringRes(str_app_theme_custom))
            }

            TopBarButtonHelper.adjustTopBarButtons(it)
        }

        binding.imageButton.run {
            // Every button on this screen passes its clicks through
            // TimerUtils.createDuration(1000) before acting.
            clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe({
                    // The picked media goes to selectMedia, which calls back only after storing a
                    // non-empty file path, so the preview opens only for an accepted image.
                    ImageChooser.getInstance().chooseRoomBackground(hostContext) { localMedia, _ ->
                        // Once the picked file is resolved, show the preview on the main thread
                        viewModel?.selectMedia(localMedia) {
                            AppExecutors.runOnMainThread {
                                openPreview(this@CustomThemeActivity)
                            }
                        }
                    }
                }, Throwable::printStackTrace)
            ImageLoadUtils.showPlaceholder(this, GroupDrawables.ic_group_theme_custom)
        }

        binding.previewButton.run {
            clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe({
                    // openPreview returns without navigating while no image path is stored, so
                    // this button does nothing until an image is picked.
                    openPreview(this@CustomThemeActivity)
                }, Throwable::printStackTrace)
            setImageResource(GroupDrawables.ic_group_theme_preview)
        }

        binding.run {
            updateDays(defaultDays)

            daySetting.let {
                // START under RTL and END otherwise put the right-hand text on the same physical
                // side in both layout directions.
                it.rightText()?.gravity = if (isRtl()) {
                    Gravity.START
                } else {
                    Gravity.END
                }
                it.clicks()
                    .compose(TimerUtils.createDuration(1000))
                    .subscribe({
                        // The picker opens at the current day count, and its result is applied
                        // through updateDays.
                        PickerHelper.instance.showGroupThemeDaysPicker(
                            hostContext,
                            days
                        ) { value ->
                            updateDays(value)
                        }
                    }, Throwable::printStackTrace)
            }

            confirmButton.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe({
                    // For example, 30 days gives 3000 and "30" as the format arguments of the
                    // confirmation text.
                    val number = days * 100
                    val title = GroupStrings.str_app_theme_confirm_info.getStringRes(
                        number.toString(), days.toString()
                    )
                    hostContext.showDialog(content = title) {

                        // Checked inside the dialog callback: with no image chosen, a toast is
                        // shown and nothing is uploaded.
                        if (viewModel?.imagePath?.get().isNullOrEmpty()) {
                            ToastHelper.showToastRes(GroupStrings.str_app_theme_select_picture)
                            return@showDialog Unit
                        }

                        // selectMedia sets selectedMedia and imagePath together, so this early
                        // return stops without a toast or loading indicator.
                        val media = viewModel?.selectedMedia ?: return@showDialog Unit
                        // The loading indicator shown here is dismissed in both upload callbacks,
                        // which post to the main thread before touching the UI.
                        showLoading(null, false)

                        AwsUploader.instance.uploadFile(
                            4, media, hostContext,
                                onSuccess = { _, url ->
                                    AppExecutors.runOnMainThread {
                                        dismissDialog()
                                        // An empty or null URL counts as a failed upload and no
                                        // API call is made.
                                        if (url.isNullOrEmpty()) {
                                            ToastHelper.showToastRes(GroupStrings.str_app_theme_upload_fail)
                                        } else {
                                            // days is read when the upload finishes, not when the
                                            // dialog was shown, so the request carries the value
                                            // current at that moment.
                                            GroupApi.getApi().addBackground(
                                                mapOf(
                                                    "image" to url,
                                                    "days" to days
                                                )
                                            )
                                                .transformResponse()
                                                .bindLoadingCatching(this@CustomThemeActivity)
                                                .subscribeWithDefaults {
                                                    // The screen is closed before the
                                                    // BACKGROUND_ADDED_SUCCESSFULLY event is posted.
                                                    ToastHelper.showToastRes(GroupStrings.str_app_theme_upload_success)
                                                    ContextUtils.finishActivity(hostContext)
                                                    EventBusUtils.postEvent(EventType.BACKGROUND_ADDED_SUCCESSFULLY)
                                                }
                                        }
                                    }
                                },
                                onError = { code, message ->
                                    AppExecutors.runOnMainThread {
                                        dismissDialog()
                                        ToastHelper.showToastRes(GroupStrings.str_app_theme_upload_fail)
                                    }
                                })

                    }
                }, Throwable::printStackTrace)

            viewModel?.run {
                // Only the latest imagePath value is kept under backpressure, and delivery happens
                // on the main thread while the lifecycle binding lasts.
                imagePath.observable.toFlowable(BackpressureStrategy.LATEST)
                    .bindLifecycle(this@CustomThemeActivity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults(onNext = {

                    })
            }
        }
    }

    /**
     * Stores the count and shows it with a "d" suffix, e.g. 7 becomes "7d".
     */
    fun updateDays(values: Int) {
        days = values
        binding.run {
            daySetting.changeRightText("${values}d")
        }
    }

    companion object {
        /**
         * A missing view model or an empty path ends here without navigating; otherwise the path
         * is passed under "imageSource", the key the preview screen autowires.
         */
        fun openPreview(activity: CustomThemeActivity) {
            val path = activity.viewModel?.imagePath?.get() ?: ""
            if (path.isEmpty()) {
                return
            }

            AppRouter.navigate(
                "/module_group/CustomThemePreviewActivity",
                mapOf("imageSource" to path),
                requestCode = -1
            )
        }

    }
}
