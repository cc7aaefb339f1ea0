package text.span2

/**
 * Font weights on the usual 100 to 900 scale; [value] is what a weighted StyleSpan takes.
 */
enum class FontWeight(val value: Int) {
    REGULAR(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    HEAVY(800),
    BLACK(900),
}
