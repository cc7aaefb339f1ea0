/*
 * Handles an image picked in the chooser: it resolves the file path, stores it as the activity's
 * imageSource, loads it into the preview background view and posts the media as an event.
 */
package com.pelbemex.module.group.theme.custom

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.oss.OssFileManager
import com.pelbemex.module.group.databinding.ActivityGroupThemeCustomPreviewBinding
import com.luck.picture.lib.entity.LocalMedia

internal class PreviewMediaCallback(private val activity: CustomThemePreviewActivity) : (LocalMedia, String?) -> Unit {
    override fun invoke(localMedia: LocalMedia, type: String?) {
        // A null path skips every step, so the previous background and imageSource stay in place.
        OssFileManager.getInstance().getFilePath(localMedia)?.let { pic ->
            activity.imageSource = pic
            ImageLoadUtils.loadWithOptions((activity.binding as ActivityGroupThemeCustomPreviewBinding).backgroundImage, activity.imageSource)
            localMedia.postEvent()
        }
    }
}
