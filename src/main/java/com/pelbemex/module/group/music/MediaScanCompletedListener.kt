/*
 * Scan-completion listener that records each path the media scanner reports. Once as many reports
 * as requested paths have arrived, it loads local music and hands the result to ScanMusicCallback
 * instances bound to the scan activity.
 */
package com.pelbemex.module.group.music

import android.media.MediaScannerConnection
import android.net.Uri
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.module.group.utils.MusicPlayer

class MediaScanCompletedListener(
    private val scannedPaths: ArrayList<String>,
    private val paths: Array<String>,
    private val activity: ScanMusicActivity
) : MediaScannerConnection.OnScanCompletedListener
{
    override fun onScanCompleted(path: String?, uri: Uri?)
    {
        // The reported path is asserted non-null with !!, so a null path throws instead of being
        // counted.
        scannedPaths.add(path!!)
        // 全部路径扫描完成后再读取本地音乐
        if (scannedPaths.size == paths.size)
        {
            // The check fires only on an exact match, so with three requested paths only the third
            // report starts loading; the first callback handles the failure mode and the onNext
            // callback handles the success mode.
            MusicPlayer.getInstance().scanMusicAsLocal()
                .bindWithLoading(activity, true)
                .subscribeWithDefaults(
                    ScanMusicCallback(activity, ScanMusicCallback.MODE_LOAD_FAIL), onNext = ScanMusicCallback(
                        activity,
                        ScanMusicCallback.MODE_LOAD_SUCCESS
                    ))
        }
    }
}
