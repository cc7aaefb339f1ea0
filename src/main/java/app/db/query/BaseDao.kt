/*
 * Shared Room insert methods for entity DAOs; a conflicting row is replaced, and the row IDs are
 * returned.
 */
package app.db.query

import androidx.room.Insert
import androidx.room.OnConflictStrategy

abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(entities: ArrayList<T>): List<Long>
}
