package app.db.query

import androidx.room.Dao
import androidx.room.Query
import com.pelbemex.base.db.entities.KVP
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class KvpDao : BaseDao<KVP>() {

    /**
     * The Flowable emits again whenever the kvp table changes. Each value is the newest stored
     * last-login account (see the implementation's query).
     */
    @Query("SELECT * FROM kvp")
    abstract fun observeAll(): Flowable<String>

    @Query("DELETE FROM kvp")
    abstract fun clearAll()

}
