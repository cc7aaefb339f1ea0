/*
 * Wraps a MelsaLorContainerLayout and an action code as a no-argument function. Codes 0, 1 and 2
 * call onDestroy, onRecharge and onGameLoadFinish and return their result. Any other code reports
 * WEB_RENDER_GONE to the layout's callback, if one is set, and returns Unit.
 */
package app.melsalor

import com.pelbemex.module.group.game.room.GameRoomError
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout

class MelsaLorAction(
    private val melsaLor: MelsaLorContainerLayout,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                return melsaLor.onDestroy()
            }
            1 -> {
                return melsaLor.onRecharge()
            }
            2 -> {
                return melsaLor.onGameLoadFinish()
            }
            else -> {
                // Reading callback into a local means the null check and the call act on the same
                // value.
                val callBack = melsaLor.callback
                if (callBack != null) {
                    callBack.onWebErrorCallback(GameRoomError.WEB_RENDER_GONE)
                    return Unit
                }
                return Unit
            }
        }
    }
}
