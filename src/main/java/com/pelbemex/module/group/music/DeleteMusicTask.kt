/*
 * Runnable that walks the given musics and, for each one with a non-null path, calls the music
 * DAO's updateName with that music's userId and path; musics with a null path are skipped.
 */
package com.pelbemex.module.group.music

import com.pelbemex.base.db.AppDatabaseHolder
import com.pelbemex.base.db.entities.Music

internal class DeleteMusicTask(private val musics: List<Music>) : Runnable
{
    override fun run()
    {
        musics.forEach { music ->
            music.path?.also { name -> AppDatabaseHolder.getInstance().asMusicDAO()?.updateName(music.userId, name) }
        }
    }
}
