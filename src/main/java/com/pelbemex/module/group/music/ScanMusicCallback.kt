/*
 * Adapter callback for the scan screen, with one instance per mode. On failure it shows the empty
 * state, on success it fills the adapter with the scanned musics, and on a select-all change it
 * sets every item's transientFlag and redraws. The Any argument is cast to List<Music> or to
 * Boolean depending on the mode, and an unknown mode does nothing.
 */
package com.pelbemex.module.group.music

import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupStrings

class ScanMusicCallback(
    private val activity: ScanMusicActivity,
    private val mode: Int
) :
    (Any) -> Unit
{
    override fun invoke(first: Any)
    {
        when (mode)
        {
            ScanMusicCallback.MODE_LOAD_FAIL -> {
                activity.scanAdapter.showEmptyView(
                    textRes = GroupStrings.str_app_music_list_empty
                ).also {
                    // The count display is refreshed from whatever data the adapter already holds,
                    // since failure does not clear that data.
                    activity.updateCountVisibility(activity.scanAdapter.data.size)
                }
            }

            ScanMusicCallback.MODE_LOAD_SUCCESS -> {
                // This is an unchecked cast, so any non-list value throws ClassCastException.
                val musics = first as List<Music>
                LogHelper.logMessage("${activity.simpleName} ScanMusicActivity scanMusicAsLocal size=${musics.size} musics=$musics")
                activity.scanAdapter.setList(musics)
                activity.scanAdapter.showEmptyView(
                    textRes = GroupStrings.str_app_music_list_empty
                )
                activity.updateCountVisibility(activity.scanAdapter.data.size)
            }

            ScanMusicCallback.MODE_CHECK_CHANGES -> {
                val allSelect = first as Boolean
                LogHelper.logMessage("${activity.simpleName} ScanMusicActivity checkedChanges allSelect=$allSelect")
                activity.allChecked = allSelect
                activity.scanAdapter.data.forEach {
                    // Each item's selection follows the new allChecked, so passing false clears
                    // every selection, including items chosen one by one.
                    it.transientFlag = activity.allChecked
                }
                activity.scanAdapter.notifyDataSetChanged() // 刷新适配器
            }
        }
    }

    companion object
    {
        // This numbering differs from MusicEditCallback, where MODE_LOAD_FAIL is 0, so constants
        // must come from the class being constructed.
        const val MODE_CHECK_CHANGES = 0
        const val MODE_LOAD_FAIL = 1
        const val MODE_LOAD_SUCCESS = 2
    }
}
