package text.span2

/**
 * Direction of a text gradient, from its first color to its last.
 */
enum class GradientDirection {
    START_TO_END,
    TOP_TO_BOTTOM,
    TOP_LEFT_TO_BOTTOM_RIGHT,
    TOP_RIGHT_TO_BOTTOM_LEFT,
}
