package gifcut

/**
 * What to cut out of each frame of the GIF at path: a centred width x height area, clamped to the
 * frame. Equal sides give a square; left at their defaults the square is as large as the frame's
 * shorter side allows.
 */
class CutOption @JvmOverloads constructor(
    val path: String,
    val width: Int = Int.MAX_VALUE,
    val height: Int = Int.MAX_VALUE
)
