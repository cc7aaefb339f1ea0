/*
 * Adapter callback for the music edit screen whose behaviour is fixed by the mode passed at
 * construction. It shows the empty state on failure, fills the list on success, or applies a
 * select-all toggle to every item. The single Any argument is cast according to the mode, to a
 * List<Music> or a Boolean, and an unknown mode does nothing.
 */
package com.pelbemex.module.group.music

import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupStrings

class MusicEditCallback(private val activity: MusicEditActivity, private val mode: Int) : (Any) -> Unit
{
    override fun invoke(first: Any)
    {
        when (mode)
        {
            // Failure keeps the adapter's current data and refreshes the count display from its
            // size.
            MODE_LOAD_FAIL -> activity.scanAdapter.showEmptyView(
                textRes = GroupStrings.str_app_music_list_empty
            ).also {
                activity.updateCountVisibility(activity.scanAdapter.data.size)
            }

            MODE_LOAD_SUCCESS -> activity.run {
                // This is an unchecked cast, so a non-list argument throws ClassCastException
                // here.
                val musics = first as List<Music>
                LogHelper.logMessage("${simpleName} MusicEditActivity loadMusicListAsUserId allSelect=$allChecked musics=$musics")
                scanAdapter.setList(musics)
                scanAdapter.showEmptyView(
                    textRes = GroupStrings.str_app_music_list_empty
                )
                updateCountVisibility(scanAdapter.data.size)
            }

            MODE_CHECK_CHANGES -> activity.run {
                val allSelect = first as Boolean
                // This log runs before the reassignment below, so it prints the previous
                // allChecked value.
                LogHelper.logMessage("${simpleName} MusicEditActivity loadMusicListAsUserId allSelect=$allChecked")
                allChecked = allSelect
                scanAdapter.data.forEach {
                    it.transientFlag = allChecked
                }
                scanAdapter.notifyDataSetChanged() // 刷新适配器
            }
        }
    }

    companion object
    {
        // These values differ from ScanMusicCallback's constants, where MODE_CHECK_CHANGES is 0,
        // so modes cannot be passed between the two classes.
        const val MODE_LOAD_FAIL = 0
        const val MODE_LOAD_SUCCESS = 1
        const val MODE_CHECK_CHANGES = 2
    }
}
