/*
 * A three-column grid of stone, scissors and cloth choices that reports which one was tapped. The
 * init block fills the list with three Finger entries and binds them to a lazily created
 * FingersAdapter. Item clicks route through MultiActionListener to onFingerClick. That method
 * marks the selection through changeNormalFinger and then calls the listener set with
 * subscribeFingerChanged.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.dialog.finger.FingersAdapter
import com.pelbemex.service.entity.Finger

class FingerGuessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val fingers = mutableListOf<Finger>()

    private var fingerChanged: ((Finger) -> Unit)? = null

    /**
     * NONE mode skips locking. The adapter is first touched in init, on the thread that builds the
     * view.
     */
    private val mFingerAdapter: FingersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createFingersAdapter(this)
    }

    init {
        setPaddingRelative(scaleWidth(19), 0, scaleWidth(20), 0)
        // Insertion order sets display order: stone (type 2), scissors (type 1), cloth (type 3).
        fingers.add(
            Finger(
                2,
                GroupDrawables.game_mora_stone,
                GroupDrawables.game_mora_stone_select
            )
        )
        fingers.add(
            Finger(
                1,
                GroupDrawables.game_mora_scissors,
                GroupDrawables.game_mora_scissors_select
            )
        )
        fingers.add(
            Finger(
                3,
                GroupDrawables.game_mora_cloth,
                GroupDrawables.game_mora_cloth_select
            )
        )
        layoutManager = 3.createGridLayoutManager()
        adapter = mFingerAdapter
        mFingerAdapter.setList(fingers)
    }

    fun changeNormalFinger(type: Int) {
        // Rebinds only when the type differs, so repeating the current selection causes no
        // refresh. The listener is not called from here.
        if (type != mFingerAdapter.selectedType) {
            mFingerAdapter.selectedType = type
            mFingerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops notifications.
     */
    fun subscribeFingerChanged(mode: ((Finger) -> Unit)?) {
        fingerChanged = mode
    }

    companion object {
        @JvmStatic
        fun createFingersAdapter(view: FingerGuessView): FingersAdapter {
            return FingersAdapter().apply {
                // dispatches item clicks to onFingerClick
                setOnItemClickListener(MultiActionListener(view, 13))
            }
        }

        @JvmStatic
        fun onFingerClick(
            view: FingerGuessView,
            adapter: BaseQuickAdapter<*, *>,
            itemView: View,
            i: Int
        ) {
            (adapter.data.getOrNull(i) as? Finger)?.let {
                // The selection is updated before the listener runs, so the listener sees the grid
                // already showing the tapped choice.
                view.changeNormalFinger(it.fingerType)
                view.fingerChanged?.invoke(it)
            }
        }
    }
}
