/*
 * Observes the music row keyed by the current user's id; the result is null when the database
 * holder returns no music DAO.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.db.AppDatabaseHolder

object MusicQueryExt {

    fun observeCurrentMusic() = UserUtils.getCurrentUserId().let { userId ->
        AppDatabaseHolder.getInstance().asMusicDAO()?.observeById(userId)
    }
}
