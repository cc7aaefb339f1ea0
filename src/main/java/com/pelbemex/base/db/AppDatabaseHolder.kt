/*
 * Process-wide holder for the Room database: the nested holder object makes the single instance on
 * the first getInstance call, and construction builds the database from the application instance.
 */
package com.pelbemex.base.db

import androidx.room.Room
import app.db.query.KvpDao
import app.db.query.MusicDao
import com.pelbemex.base.exts.getAppInstance
import java.io.Serializable

class AppDatabaseHolder private constructor() : Serializable {
    private var mAppDataBase: AppDataBase? = null
    fun asKVPDAO(): KvpDao? {
        return mAppDataBase?.getKvpDao()
    }

    fun asMusicDAO(): MusicDao? {
        return mAppDataBase?.getMusicDao()
    }

    /**
     * Keeps deserialization from producing a second holder by returning the singleton instead.
     */
    private fun readResolve(): Any {
        return SingletonHolder.databaseInstance
    }

    private object SingletonHolder {
        val databaseInstance = AppDatabaseHolder()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AppDatabaseHolder {
            return SingletonHolder.databaseInstance
        }
    }

    init {
        // Stays null when getAppInstance returns null, and then both DAO getters return null.
        mAppDataBase =
            getAppInstance()?.let {
                // The destructive fallback drops and recreates the tables, losing their rows,
                // whenever the stored version has no migration path.
                Room.databaseBuilder(it, AppDataBase::class.java, "pelbemex-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
    }
}
