/*
 * Dispatches on kind: each branch casts both arguments, so a mismatched type throws, then forwards
 * one value to callback.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGAVideoEntity

// Shared two-argument callback adapter; `kind` selects which behaviour this instance performs.
class DialogUpgradeHelper(val kind:Int, val callback: (Any?) -> Any?) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any?{
        when(kind){
            // Kinds 0 and 1 forward the SVGA entity and require callback to return a Boolean.
            0, 1->{
                first as SVGAVideoEntity
                second as DLInfo?

                val isLowSpec = isLowSpec
                return callback.invoke(first) as Boolean
            }
            // These kinds report a not-alive context and all other kinds a null context; both
            // return Unit.
            7, 8, 9, 10, 12, 14->{
                first as Int
                second as String?
                callback.invoke(NullPointerException("context is not alive or be null"))
                return Unit
            }
            else->{
                first as Int
                second as String?
                callback.invoke(NullPointerException("context must not be null"))
                return Unit
            }
        }
    }
}
