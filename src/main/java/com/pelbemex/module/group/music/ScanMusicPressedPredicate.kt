/*
 * Filter that ignores the emitted value and passes only while the scan screen's select-all
 * checkbox is pressed, so check changes made in code are dropped.
 */
package com.pelbemex.module.group.music

import io.reactivex.rxjava3.functions.Predicate

internal class ScanMusicPressedPredicate(private val activity: ScanMusicActivity) : Predicate<Boolean>
{
    override fun test(b: Boolean): Boolean
    {
        return activity.binding.acMusicScanCheckAllCb.isPressed
    }
}
