/*
 * Runs a prepared Room query on the KVP DAO implementation's database and returns the first column
 * of the first row as a String. The cursor is closed on every path, and the query is released when
 * this object is finalized.
 */
package app.db.query

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import com.pelbemex.base.db.dao.KVPDAO_Impl
import java.util.concurrent.Callable

class KvpValueQuery(
    val impl: KVPDAO_Impl,
    val query: RoomSQLiteQuery
) : Callable<String> {

    override fun call(): String {
        val cursor: Cursor = dbQuery(impl.__db, query, false, null)
        try {
            // An empty result throws rather than returning null, because the declared result is
            // non-null.
            if (!cursor.moveToFirst()) {
                throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
            }
            return cursor.getString(0)
        } finally {
            cursor.close()
        }
    }

    fun finalize() {
        query.release()
    }
}
