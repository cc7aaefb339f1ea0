/*
 * Routes a view's touch events to a handler chosen by the type code given at construction, casting
 * the stored target to the class that code expects. Types 0 and 4 pass the event to a binding's
 * container and return its result. Type 1 releases the activity's SVGA view and consumes the
 * touch, and type 5 dismisses the dialog without consuming it. Any other type goes to the
 * broadcast view's click-touch handler.
 */
package app.listener

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.pelbemex.app.MainActivity
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewBinding
import com.pelbemex.module.group.widget.MotionEventProxyView
import com.pelbemex.module.group.widget.OldGiftLuckyContainerLayout
import com.pelbemex.module.mine.databinding.ItemFamilyCenterRoomsBinding
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.almefen.module.broadcast.base.AbsBroadcastView
import kotlin.math.abs

/**
 * The target is cast only inside onTouch, so a target and type that do not match throw
 * ClassCastException on the first touch.
 */
class TouchDispatcher(private val target: Any, private val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (type) {
            0 -> (target as FragmentGroupRecommendItemNewBinding).containerLayout.onTouchEvent(event)
            1 -> (target as MainActivity).run {
                this.releaseSvgaView()
                return@run true
            }

            // Keeps the parent from intercepting, unless a mostly horizontal drag starts outside
            // the real view; every event is consumed.
            2 -> (target as MotionEventProxyView).run {
                parent.requestDisallowInterceptTouchEvent(true)
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        // The hit test uses raw screen coordinates, while downX and downY keep
                        // view-local ones for judging the drag direction.
                        downInView = isTouchPointInView(realViewHandleEvent, event.rawX.toInt(), event.rawY.toInt())
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // For example, a move 30 px sideways and 10 px down that began outside the
                        // real view passes this check and lets the parent intercept.
                        if (!downInView && abs(event.x - downX) > abs(event.y - downY)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                true
            }
            // Grows the button on press and restores it on release, leaving the touch unconsumed.
            3 -> (target as Button).run {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> animate().scaleX(1.2f).scaleY(1.2f).setDuration(10L).start()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1.0f).scaleY(1.0f).setDuration(10L).start()
                }
                false
            }
            4 -> (target as ItemFamilyCenterRoomsBinding).container.onTouchEvent(event)
            5 ->( target as PreviewAnimDialogFragment).run {
                this.dismissAllowingStateLoss()
               return@run false
            }

            else -> (target as AbsBroadcastView<*, *>).handleClickViewTouch(v!!, event!!)
        }
    }
}
