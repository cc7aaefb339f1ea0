/*
 * Requests audio read permission on each emission, asking for READ_MEDIA_AUDIO from TIRAMISU (API
 * 33) onward and for READ_EXTERNAL_STORAGE before that.
 */
package com.pelbemex.module.group.music

import android.Manifest
import android.os.Build
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

/**
 * Requests permission to read audio files, then passes the result to ScanMusicNavigator.
 */
class MusicPermissionRequester(private val activity: MusicActivity) : Consumer<Unit>
{
    override fun accept(t: Unit)
    {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        else
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        val action = ScanMusicNavigator
        // RxPermissions.request emits one Boolean that is true only when every requested
        // permission is granted, and that value is forwarded as it is.
        RxPermissions(activity).request(*permissions).subscribeObservableWithDefaults(onNext = { granted -> action.accept(granted) })
    }
}
