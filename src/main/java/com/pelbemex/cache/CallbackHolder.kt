package com.pelbemex.cache

import java.io.File

/**
 * All callbacks start null; callers must check each before invoking. T is the download info type.
 */
class CallbackHolder<T> {
    var onSuccess: ((Int, String) -> Unit)? = null
    var onFailure: ((Float) -> Unit)? = null
    var onProgress: ((T, File) -> Unit)? = null
}
