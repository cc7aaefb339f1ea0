/*
 * Maps a path string to a PostPic that carries the width, height and MIME type of the media given
 * at construction, plus an empty string.
 */
package com.pelbemex.base.utils.aws

import com.pelbemex.service.entity.PostPic
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.functions.Function

internal class PostPicMapper<T, R>(
    private val media: LocalMedia
) : Function<Any, Any> {
    override fun apply(path: Any): Any {
        return PostPic(
            path as String,
            media.width, media.height,
            media.mimeType, ""
        )
    }
}
