/*
 * Room DAO for Music rows: renames one row by id, and streams a user's rows, emitting again
 * whenever the table changes.
 */
package app.db.query

import androidx.room.Dao
import androidx.room.Query
import com.pelbemex.base.db.entities.Music
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class MusicDao : BaseDao<Music>() {

    @Query("UPDATE Music SET name = :newFileName WHERE id = :id")
    abstract fun updateName(id: Long, newFileName: String)

    @Query("SELECT * FROM Music WHERE userId = :userId")
    abstract fun observeById(userId: Long): Flowable<List<Music>>

}
