package com.pelbemex.service.entity.noble

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 贵族特权: one privilege of a nobility level, with its icon (grey when not owned) and the preview
 * shown when it is tapped.
 */
@Parcelize
data class Privilege(
    var name: String? = null,
    var image: String? = null,
    var imageGrey: String? = null,
    /** 1 when the user's nobility includes this privilege. */
    var isHave: Int = 0,
    var previewTitle: String? = null,
    var previewExplain: String? = null,
    var previewImage: String? = null,
    /** Height to width of the preview image; 0 when the server sends none. */
    var previewImageRatio: Float = 0f,
) : Parcelable, Serializable
