/*
 * One callable class that carries three different actions, chosen by mode; each mode casts the
 * four untyped fields to the types it needs, so a field of the wrong type throws
 * ClassCastException on invoke. Mode 0 counts down a shared Ref.IntRef and calls a follow-up
 * callback at zero. Mode 1 moves two views from an expanded container back into a parent and
 * clears the selected state. Any other mode delegates to
 * SudGameEnterImageView.processGameEnterEvent and returns its result.
 */
package com.pelbemex.base.exts

import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.global.CallbackDispatcher
import com.pelbemex.module.group.RoomChatExpander
import com.pelbemex.module.group.widget.SudGameEnterImageView
import com.pelbemex.service.entity.SudGameEnterEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import unnamed.MultiTypeCallback

class GameEnterAction(
    private val owner: Any?,
    private val second: Any?,
    private val first: Any?,
    private val third: Any?,
    private val mode: Int,
) : () -> Any? {

    /**
     * Builds the delegating variant: mode 2 lands in the else branch. Modes 0 and 1 can only be
     * built through the primary constructor.
     */
    constructor(
        owner: SudGameEnterImageView,
        first: Ref.IntRef,
        second: Ref.ObjectRef<*>,
        third: SudGameEnterEvent,
    ) : this(
        owner = owner,
        second = second,
        first = first,
        third = third,
        mode = 2,
    )

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val self = owner as CallbackDispatcher
                val callback = second as String
                val remaining = first as Ref.IntRef
                val next = third as MultiTypeCallback

                self.invoke(callback)
                // Every action built with the same counter shares it: with element 3, the third
                // invocation calls next once; a counter that starts at zero goes negative and
                // never reaches the call.
                remaining.element--
                if (remaining.element == 0) {
                    next.invoke()
                }
                return Unit
            }

            1 -> {
                val firstView = second as View
                val secondView = first as View
                val parent = third as ViewGroup
                val self = owner as RoomChatExpander

                try {
                    self.expandRoot.removeView(firstView)
                    self.expandRoot.removeView(secondView)
                    self.expandRootAll.setGone()
                    parent.addView(firstView, self.savedTopParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, self.savedTopHeight)
                    parent.addView(secondView, self.savedBottomParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, self.savedBottomHeight)
                    parent.requestLayout()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Runs even if the view moves above threw, so the selected state is cleared in
                // every case.
                self.selectedState.update { false }
                return Unit
            }

            else -> {
                val entry = second as Ref.ObjectRef<*>
                val event = third as SudGameEnterEvent
                return SudGameEnterImageView.processGameEnterEvent(
                    owner as SudGameEnterImageView,
                    first as Ref.IntRef,
                    entry,
                    event,
                )
            }
        }
    }
}
