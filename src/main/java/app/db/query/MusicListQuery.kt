/*
 * Runs a prepared Room query on the Music DAO implementation's database and maps every cursor row
 * to a Music object. Column indexes are looked up by name before any row is read, so a missing
 * column throws early; the cursor is always closed.
 */
package app.db.query

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import com.pelbemex.base.db.dao.MusicDAO_Impl
import com.pelbemex.base.db.entities.Music
import java.util.concurrent.Callable

class MusicListQuery(
    val impl: MusicDAO_Impl,
    val query: RoomSQLiteQuery
) : Callable<List<Music>> {

    override fun call(): List<Music> {
        val cursor: Cursor = dbQuery(impl.__db, query, false, null)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val pathIndex = getColumnIndexOrThrow(cursor, "path")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
            // The list is presized to the row count, and an empty result returns an empty list.
            val list = ArrayList<Music>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                // path and name may be NULL in the table and are passed on as null.
                val path = if (cursor.isNull(pathIndex)) null else cursor.getString(pathIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val userId = cursor.getLong(userIdIndex)
                list.add(Music(id, path, name, userId))
            }
            return list
        } finally {
            cursor.close()
        }
    }

    /**
     * Returns the query to Room when this object is garbage-collected.
     */
    fun finalize() {
        query.release()
    }
}
