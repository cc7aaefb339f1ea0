package text.span2

/**
 * Transforms a [GlideImageSpan] can apply to its image before drawing it.
 */
enum class ImageTransform {
    /** Crops the image to a circle, as for an avatar. */
    CircleCrop,
}
