/*
 * Maps Int keys to BytesunGameSeat values; nothing here checks that a key matches the entry's seat
 * field.
 */
package app.seat

data class BytesunGameSeatSnapshot(
    val occupiedSeats: Map<Int, BytesunGameSeat>
)
