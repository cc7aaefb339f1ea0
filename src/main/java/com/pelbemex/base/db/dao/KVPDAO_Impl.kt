/*
 * Implements the key-value DAO on top of Room: inserts go through an insertion adapter inside a
 * transaction, and deletes go through shared prepared statements that are acquired, bound, run in
 * a transaction and then released. Reads come out as an RxJava Flowable that Room runs again
 * whenever the kv_pair table is invalidated. The init block builds every adapter and statement
 * once, against the one database passed in. The write methods assert that they are not called
 * inside a suspending transaction before they touch the database.
 */
package com.pelbemex.base.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelbemex.base.db.entities.KVP
import io.reactivex.rxjava3.core.Flowable
import app.db.query.KvpDao
import app.db.query.KvpValueQuery

public class KVPDAO_Impl(
  __db: RoomDatabase,
) : KvpDao() {
  internal val __db: RoomDatabase

  private val __insertionAdapterOfKVP: EntityInsertionAdapter<KVP>

  private val __deletionAdapterOfKVP: EntityDeletionOrUpdateAdapter<KVP>

  private val __preparedStmtOfClearAll: SharedSQLiteStatement

  private val __preparedStmtOfClearAllByKey: SharedSQLiteStatement

  private val __preparedStmtOfDeleteOlderByKey: SharedSQLiteStatement

  init {
    this.__db = __db
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
    // KVP(0, "a", "b") gets the next id, while KVP(5, "a", "b") replaces row 5 through OR REPLACE.
    this.__insertionAdapterOfKVP = object : EntityInsertionAdapter<KVP>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `kv_pair` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: KVP) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpKey: String? = entity.key
        // The key and value are nullable on the entity, so a null is bound as SQL NULL rather than
        // as a string.
        if (_tmpKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpKey)
        }
        val _tmpValue: String? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpValue)
        }
      }
    }
    this.__deletionAdapterOfKVP = object : EntityDeletionOrUpdateAdapter<KVP>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `kv_pair` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: KVP) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Each SharedSQLiteStatement compiles its SQL lazily and reuses it, so callers must acquire it
    // and release it after use, as clearAll does.
    this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM KV_PAIR"
    }
    this.__preparedStmtOfClearAllByKey = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM KV_PAIR WHERE KV_PAIR.`key`=?"
    }
    // For one key, this deletes every row whose id is below the bound. With key "k" and bound 10,
    // ids 1 through 9 of "k" go and id 10 stays.
    this.__preparedStmtOfDeleteOlderByKey = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM KV_PAIR WHERE KV_PAIR.`key`=? AND KV_PAIR.id < ?"
    }
  }

  /**
   * Returns the rowid that insertAndReturnId reports. If an exception skips
   * setTransactionSuccessful, the endTransaction in finally rolls the insert back.
   */
  public override fun insert(obj: KVP): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfKVP.insertAndReturnId(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertAll(entities: ArrayList<KVP>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // One id per element, in list order; the whole list is committed or none of it.
      val _result: List<Long> = __insertionAdapterOfKVP.insertAndReturnIdsList(entities)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Uses the by-key statement bound to the literal "k_last_login_account", so only rows with that
   * key are deleted and rows with other keys remain. The binding happens before the try block, and
   * the outer finally returns the statement to the shared pool even if the delete throws.
   */
  public override fun clearAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAllByKey.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, "k_last_login_account")
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearAllByKey.release(_stmt)
    }
  }

  /**
   * Selects only the values stored under "k_last_login_account", newest id first. Because Flowable
   * watches KV_PAIR, any write to that table re-runs the query. The false argument means the query
   * is not wrapped in a transaction.
   */
  public override fun observeAll(): Flowable<String> {
    val _sql: String = "SELECT KV_PAIR.value FROM KV_PAIR WHERE KV_PAIR.`key`=? ORDER BY KV_PAIR.id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, "k_last_login_account")
    return RxRoom.createFlowable(__db, false, arrayOf("KV_PAIR"), KvpValueQuery(this, _statement))
  }

  public companion object {
    /** This DAO uses no type converters. */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
