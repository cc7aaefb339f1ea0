/*
 * Shows a two-column grid of selectable group modes, seeded with a single party mode of type 1.
 * Clicks go through the adapter listener to onModeItemClick, which moves the selection and
 * notifies the subscriber. changeNormalModel moves the selection from outside without notifying
 * anyone.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.adapter.GroupModeAdapter
import com.pelbemex.service.entity.GroupMode

class GroupModeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Lazy without locking; its first read happens in init on the constructing thread.
     */
    internal val mModeAdapter: GroupModeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupModeAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                onModeItemClick(it, this, adapter, view, position)
            }
        }
    }

    private var modeChanged: ((GroupMode) -> Unit)? = null

    /**
     * Declared above init because property initializers and init blocks run in textual order;
     * placed below it, the list would still be null when init adds to it.
     */
    private var modes: MutableList<GroupMode> = mutableListOf()

    init {
        modes.add(
            GroupMode(
                1,
                GroupDrawables.ic_group_mode_party,
                GroupDrawables.ic_group_mode_select,
                getStringRes(GroupStrings.str_app_group_recommend_party),
                getStringRes(GroupStrings.str_app_group_mode_party_tips),
                false
            )
        )
        layoutManager = createGridLayoutManager(2)
        adapter = mModeAdapter
        setupRecyclerDivider(
            padding = scaleWidth(15),
            height = scaleWidth(15))
        mModeAdapter.setList(modes)
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    fun subscribeModeChanged(mode: (GroupMode) -> Unit) {
        modeChanged = mode
    }

    /**
     * Redraws every row only when the type actually changes; modeChanged is not called.
     */
    fun changeNormalModel(mode: Int) {
        if (mModeAdapter.selectedType != mode) {
            mModeAdapter.selectedType = mode
            mModeAdapter.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Positions outside the data, and items that are not GroupMode, are ignored. The listener
         * fires on every valid click, even when that mode was already selected.
         */
        internal fun onModeItemClick(
            modeAdapter: GroupModeAdapter,
            self: GroupModeRecyclerView,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            (adapter.data.getOrNull(position) as? GroupMode)?.apply {
                if (modeAdapter.selectedType != type) {
                    modeAdapter.selectedType = type
                    modeAdapter.notifyDataSetChanged()
                }
                self.modeChanged?.invoke(this)

            }
        }
    }

}
