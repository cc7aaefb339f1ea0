/*
 * Room database that declares the KVP and Music entities at schema version 1 and exposes one DAO
 * for each entity through abstract getters.
 */
package com.pelbemex.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.query.KvpDao
import app.db.query.MusicDao
import com.pelbemex.base.db.entities.KVP
import com.pelbemex.base.db.entities.Music

@Database(entities = [KVP::class, Music::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getKvpDao(): KvpDao
    abstract fun getMusicDao(): MusicDao
}
