package com.pelbemex.cache

/**
 * All callbacks start null; callers must check each before invoking.
 */
class CallbackHolder {
    var onSuccess: ((Any?, Any?) -> Any?)? = null
    var onFailure: ((Any?) -> Any?)? = null
    var onProgress: ((Any?, Any?) -> Any?)? = null
}
