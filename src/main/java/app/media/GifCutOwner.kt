/*
 * Holds a single constant, DEFAULT, equal to zero, in its companion object.
 */
package app.media

class GifCutOwner {
    companion object {
        const val DEFAULT: Int = 0
    }
}
