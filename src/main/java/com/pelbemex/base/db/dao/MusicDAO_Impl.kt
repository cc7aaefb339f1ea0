/*
 * Implements the music DAO on Room for rows of the music table, each keyed by id, unique by path
 * and owned by a userId. Inserts run through an insertion adapter inside a transaction. A shared
 * prepared statement deletes rows by path and owner, and it follows the same order each time:
 * acquire, bind, transaction, release. Reads are an RxJava Flowable of all rows for one userId,
 * which Room re-queries whenever the MUSIC table changes.
 */
package com.pelbemex.base.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelbemex.base.db.entities.Music
import io.reactivex.rxjava3.core.Flowable
import app.db.query.MusicDao
import app.db.query.MusicListQuery

public class MusicDAO_Impl(
  __db: RoomDatabase,
) : MusicDao() {
  internal val __db: RoomDatabase

  private val __insertionAdapterOfMusic: EntityInsertionAdapter<Music>

  private val __deletionAdapterOfMusic: EntityDeletionOrUpdateAdapter<Music>

  private val __preparedStmtOfClearAll: SharedSQLiteStatement

  private val __preparedStmtOfUpdateName: SharedSQLiteStatement

  init {
    this.__db = __db
    // As with the id, nullif(?, 0) lets an id of 0 auto-generate. Because path has a unique index,
    // OR REPLACE also drops an existing row with the same path. Inserting Music(0, "/a.mp3", …)
    // twice leaves one row, and that row has the newer id.
    this.__insertionAdapterOfMusic = object : EntityInsertionAdapter<Music>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `music` (`id`,`path`,`name`,`userId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Music) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpPath)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpName)
        }
        // userId is a non-null Long, so it is bound directly with no null branch.
        statement.bindLong(4, entity.userId)
      }
    }
    this.__deletionAdapterOfMusic = object : EntityDeletionOrUpdateAdapter<Music>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `music` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Music) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Music"
    }
    // This statement deletes rows that match both a path and a userId. The unique path index means
    // at most one row matches.
    this.__preparedStmtOfUpdateName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM MUSIC WHERE path=? AND userId=?"
    }
  }

  public override fun insert(entity: Music): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfMusic.insertAndReturnId(entity)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertAll(arr: ArrayList<Music>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // All elements are written in one transaction, so a failure partway through rolls back the
      // whole list. The returned ids follow the list order.
      val _result: List<Long> = __insertionAdapterOfMusic.insertAndReturnIdsList(arr)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The name is bound to the path parameter and the id to userId, so this removes the row whose
   * path equals name for that user. For example, updateName(7, "/s/a.mp3") deletes that path's row
   * when it belongs to user 7.
   */
  public override fun updateName(id: Long, name: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateName.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, name)
    _argIndex = 2
    _stmt.bindLong(_argIndex, id)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateName.release(_stmt)
    }
  }

  /**
   * The id is matched against userId, not the row id, so the Flowable emits the full list of that
   * user's rows. It emits again after any change to MUSIC.
   */
  public override fun observeById(id: Long): Flowable<List<Music>> {
    val _sql: String = "SELECT * FROM MUSIC WHERE MUSIC.userId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    return RxRoom.createFlowable(__db, false, arrayOf("MUSIC"), MusicListQuery(this, _statement))
  }

  public companion object {
    /** This DAO uses no type converters. */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
