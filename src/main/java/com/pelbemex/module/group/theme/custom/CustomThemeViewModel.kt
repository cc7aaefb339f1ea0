/*
 * Holds the picked image for the custom theme screen. selectMedia resolves a LocalMedia to a file
 * path through OssFileManager. Only when that path is non-empty does it store the media and
 * publish the path through imagePath. Media can also arrive as EventBus events, since
 * isNeededEventBus returns true.
 */
package com.pelbemex.module.group.theme.custom

import observable.ObservableValue
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.utils.oss.OssFileManager
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomThemeViewModel: BaseViewModel( ){

    /**
     * Starts empty; the activity treats an empty path as "no image chosen".
     */
    val imagePath = ObservableValue("")

    var selectedMedia: LocalMedia? = null

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on a background thread, with no callback, so only the stored state changes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLocalMediaEvent(eMedia: LocalMedia) {
        selectMedia(eMedia, null)
    }

    fun selectMedia(media: LocalMedia?, callback: (() -> Unit)?) {
        // A null media, or a null or empty path, returns early without changing state or invoking
        // the callback.
        if (media == null) return
        val filePath = OssFileManager.getInstance().getFilePath(media)
        if (filePath == null || filePath.isEmpty()) {
            return
        }
        // selectedMedia is assigned before imagePath, so imagePath observers already see the
        // matching media.
        selectedMedia = media
        imagePath.set(filePath)
        if (callback != null) {
            callback.invoke()
        }
    }

}
