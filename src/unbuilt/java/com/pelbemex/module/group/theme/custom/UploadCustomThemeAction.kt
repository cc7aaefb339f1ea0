/*
 * When the view model holds a selected media item, shows a loading indicator and uploads it
 * through AwsUploader, sending failure to UploadErrorHandler and success to MediaPickedHandler;
 * with no selection it does nothing.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.utils.aws.AwsUploader

/**
 * 如果是自定义背景主题 需要先上传到OSS Aws
 */
internal class UploadCustomThemeAction(private val activity: CustomThemeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.selectedMedia?.let { media ->
            activity.showLoading(null, false)
            AwsUploader.instance.uploadFile(
                4,
                media,
                activity.hostContext,
                onError = UploadErrorHandler(activity),
                onSuccess = MediaPickedHandler(activity)
            )
        }
    }
}
