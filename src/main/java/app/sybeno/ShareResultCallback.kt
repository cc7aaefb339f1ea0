/*
 * Receives the outcome of a share request and posts a ShareResultRunnable to the main thread,
 * because the fragment's views and adapter are touched there.
 */
package app.sybeno

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment

//kind 为 0 时是失败回调，其他为成功回调，结果切回主线程处理
class ShareResultCallback(
    val fragment: GameRoomShareDialogFragment,
    val key: String,
    val uid: Long,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The kind values are inverted between the two classes. This kind 0 means failure and
            // becomes runnable kind 1, while any other value means success and becomes runnable
            // kind 0.
            0 -> AppExecutors.runOnMainThread(
                ShareResultRunnable(
                    fragment,
                    key,
                    uid,
                    1
                )
            )
            else -> AppExecutors.runOnMainThread(
                ShareResultRunnable(
                    fragment,
                    key,
                    uid,
                    0
                )
            )
        }
        return Unit
    }
}
