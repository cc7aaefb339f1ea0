/*
 * Holds a line and column pair that is compared by value, and equal positions give equal hash
 * codes, so (2, 3) hashes to 31 * 2 + 3 = 65. UNSPECIFIED is the (-1, -1) marker.
 */
package app.position

import java.io.Serializable

class Position(
    private val line: Int,
    private val column: Int,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }

    override fun toString() =
        "Position(line=$line, column=$column)"

    companion object {
        @JvmField
        val UNSPECIFIED = Position(-1, -1)
    }
}
