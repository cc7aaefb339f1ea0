/*
 * Passes each SVGA entity to an upload-style callback with a null first argument; every kind does
 * the same thing.
 */
package com.pelbemex.cache

import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaEntityConsumer(
    private val consumer: UploadCallbackLambda,
    private val kind: Int
) : (SVGAVideoEntity) -> Unit {
    /**
     * All three branches make the same call, so kind does not change the result.
     */
    override fun invoke(entity: SVGAVideoEntity) {
        when (kind) {
            0 -> {
                consumer.invoke(null, entity)
            }
            1 -> {
                consumer.invoke(null, entity)
            }
            else -> {
                consumer.invoke(null, entity)
            }
        }
    }
}
