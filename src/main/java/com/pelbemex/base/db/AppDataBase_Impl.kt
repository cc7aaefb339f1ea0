/*
 * Room database implementation that Room.databaseBuilder finds by its _Impl name; it creates,
 * validates and clears the kv_pair and music tables and hands out DAOs. createOpenHelper wires up
 * a RoomOpenHelper delegate whose hooks run when the file is created, opened, migrated or
 * validated, and those hooks forward to any registered RoomDatabase callbacks. The invalidation
 * tracker made here watches both tables and is started from onOpen. DAO instances are built lazily
 * and then reused.
 */
package com.pelbemex.base.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.query.KvpDao
import app.db.query.MusicDao
import com.pelbemex.base.db.dao.KVPDAO_Impl
import com.pelbemex.base.db.dao.MusicDAO_Impl

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
class AppDataBase_Impl : AppDataBase() {
  /**
   * Built on the first getMusicDao call and reused afterwards; the DAO gets this database as its
   * owner.
   */
  private val myMusicDao: Lazy<MusicDao> = lazy {
    MusicDAO_Impl(this)
  }

  private val myKvpDao: Lazy<KvpDao> = lazy {
    KVPDAO_Impl(this)
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, before any deletion begins.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `kv_pair`")
      _db.execSQL("DELETE FROM `music`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after the transaction ends, so the write-ahead log is written into the main file
      // before VACUUM.
      _db.query(("PRAGMA wal_checkpoint(FULL)")).close()
      // SQLite rejects VACUUM inside a transaction, so the shrink step is skipped while a caller's
      // outer transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // There are no shadow tables or views; observers can watch only the two tables named here.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv_pair", "music")
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `kv_pair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `name` TEXT, `userId` INTEGER NOT NULL)")
        // Unique index on path, so inserting a second music row with an existing path breaks the
        // constraint; SQLite treats NULL paths as distinct, so several rows may have a null path.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_music_path` ON `music` (`path`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity hash, which RoomOpenHelper compares on later opens to detect
        // a schema that no longer matches this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c31f420a3db00a8e36377051589e9513')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `kv_pair`")
        db.execSQL("DROP TABLE IF EXISTS `music`")
        // Listeners are notified only after both tables are gone.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Records the open database and starts invalidation tracking before the user callbacks
        // run, so those callbacks get a database that is ready to use.
        mDatabase = db
        this@AppDataBase_Impl.internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before migration steps change any tables.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected kv_pair layout; each Column takes a name, a type affinity, a not-null flag, a
        // primary-key position and a default, so only id is NOT NULL and has primary-key position
        // 1.
        val _columnsKvPair: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsKvPair.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKvPair.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKvPair.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKvPair: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKvPair: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKvPair: TableInfo = TableInfo("kv_pair", _columnsKvPair, _foreignKeysKvPair, _indicesKvPair)
        // Reads the live layout from the file; any difference, for example key stored as NOT NULL,
        // fails validation and puts both layouts in the message.
        val _existingKvPair: TableInfo = TableInfo.Companion.read(db, "kv_pair")
        if (!_infoKvPair.equals(_existingKvPair)) {
          return RoomOpenHelper.ValidationResult(false,
              "kv_pair(com.pelbemex.base.db.entities.KVP).\n Expected:\n" + _infoKvPair + "\n Found:\n" + _existingKvPair)
        }
        // In music, id and userId are NOT NULL, while path and name accept null.
        val _columnsMusic: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsMusic.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("path", TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMusic: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMusic: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The index has to match as well: unique, on path alone, ascending.
        _indicesMusic.add(TableInfo.Index("index_music_path", true, listOf("path"),
            listOf("ASC")))
        val _infoMusic: TableInfo = TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic)
        val _existingMusic: TableInfo = TableInfo.Companion.read(db, "music")
        if (!_infoMusic.equals(_existingMusic)) {
          return RoomOpenHelper.ValidationResult(false,
              "music(com.pelbemex.base.db.entities.Music).\n Expected:\n" + _infoMusic + "\n Found:\n" + _existingMusic)
        }
        // Both tables match, so opening goes ahead.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c31f420a3db00a8e36377051589e9513", "475deb652b72988a82e6fa742a1085f2")
    // Wraps the callback in a configuration named after the builder's database file, and the
    // factory from that config builds the helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No auto-migrations are declared, so schema changes depend on manual migrations or on
    // destructive fallback.
    val migrations: MutableList<Migration> = mutableListOf()
    return migrations
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  /**
   * Maps each DAO interface to the converter classes that its implementation reports as required.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(MusicDao::class.java, MusicDAO_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(KvpDao::class.java, KVPDAO_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getKvpDao(): KvpDao {
    // Reads the lazy holder, so repeated calls return the same DAO.
    return myKvpDao.value
  }

  override fun getMusicDao(): MusicDao {
    return myMusicDao.value
  }
}
