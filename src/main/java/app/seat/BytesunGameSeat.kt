/*
 * Immutable value that pairs an Int seat with a user id and an Int role.
 */
package app.seat

data class BytesunGameSeat(
    val seat: Int,
    val userId: String,
    val role: Int
)
