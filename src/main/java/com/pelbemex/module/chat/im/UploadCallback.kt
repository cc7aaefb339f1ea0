/*
 * Serves as the two-argument callback for picked images and their uploads. The VCImagePlugin
 * constructor gives kind 2, which turns the picked LocalMedia into a local ImageMessage and sends
 * it through IMCenter with a MediaSendCallback. That callback's onAttached starts an AWS upload
 * using kinds 0 and 1 of this class, which report failure, or the uploaded URL, back to Rong's
 * MediaMessageUploader.
 */
package com.pelbemex.module.chat.im

import android.net.Uri
import com.pelbemex.base.utils.oss.OssFileManager
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

class UploadCallback : Function2<Any?, Any?, Unit> {
    val kind: Int
    /**
     * Holds a MediaMessageUploader for kinds 0 and 1 and a RongExtension for kind 2; invoke casts
     * it back according to kind.
     */
    val uploader: Any?

    constructor(uploader: IRongCallback.MediaMessageUploader?, kind: Int) {
        this.kind = kind
        this.uploader = uploader
    }

    constructor(plugin: VCImagePlugin, extension: RongExtension?) {
        this.kind = 2
        this.uploader = extension
    }

    override fun invoke(v1: Any?, v2: Any?): Unit {
        when (kind) {
            0 -> {
                (uploader as IRongCallback.MediaMessageUploader?)?.error()
            }
            1 -> {
                // v2 holds the uploaded file's address
                val url = v2 as String?
                (uploader as IRongCallback.MediaMessageUploader?)?.success(Uri.parse(url))
            }
            else -> {
                val media = v1 as LocalMedia
                val path = OssFileManager.Companion.getInstance().getFilePath(media) ?: ""
                val imageUri = Uri.parse("file://$path")
                val extension = uploader as RongExtension?
                val message = Message.obtain(
                    extension?.targetId,
                    extension?.conversationType,
                    ImageMessage.obtain(imageUri, imageUri)
                )
                // The same ImageMessage URI serves as both thumbnail and local image until the
                // upload replaces it.
                val callback = MediaSendCallback(media)
                IMCenter.getInstance()
                    .sendMediaMessage(message, "[image]", "[image]", callback)
            }
        }
        return Unit
    }
}
