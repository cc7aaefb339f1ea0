/*
 * Handles the loaded lottery bitmaps: it runs onLoaded first, passes a mutable copy of the list to
 * the host's lotteryView, then disposes and clears host.itemsDisposable so the finished load is
 * not kept.
 */
package com.pelbemex.module.group.dialog.lottery

import android.graphics.Bitmap
import com.pelbemex.module.group.databinding.BsLotteryBinding
import io.reactivex.rxjava3.functions.Consumer

internal class BitmapsReadyConsumer(
    val onLoaded: () -> Any?,
    val host: LotteryDialog
) : Consumer<List<Bitmap>> {
    override fun accept(bitmaps: List<Bitmap>) {
        onLoaded.invoke()
        (host.binding as BsLotteryBinding).lotteryView.setBitmaps(bitmaps.toMutableList())
        host.itemsDisposable?.dispose()
        host.itemsDisposable = null
    }
}
