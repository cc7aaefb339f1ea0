/*
 * Binds a game list fragment's RecyclerView to the games that a GameViewModel holds under the
 * title in mName. setViewModel and setName set bits in mDirtyFlags and request a rebind. A new
 * value in the observed StateFlow sets bit 1 through onFieldChange. executeBindings takes and
 * clears the flags under the lock, looks up or creates the flow for the title, registers it on
 * slot 0, and diffs its list into a PelbemexAdapter. Both the view model and the name must be set
 * before a binding pass runs, because the name and the list value are dereferenced with !!.
 */
package com.pelbemex.module.group.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.adapters.disableItemAnimator
import com.pelbemex.base.exts.chunkList
import com.pelbemex.base.utils.binder.SpaceItem
import com.pelbemex.base.utils.binder.SpaceItemBinder
import com.pelbemex.base.widget.NestedScrollableHost
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.game.GameItemBinder
import com.pelbemex.module.group.viewmodels.GameViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.HDisplayGame
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FragmentGameListBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentGameListBinding(bindingComponent, root, 1
) {
    /**
     * Bit 1 is the games flow's value, 2 the view model, 4 the name and 8 a full invalidate.
     */
    private var mDirtyFlags: Long
    val recyclerView: RecyclerView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))
    init {
        // All bits start set; invalidateAll below replaces them with exactly 8.
        this.mDirtyFlags = -1L
        (bindings[0] as NestedScrollableHost).setTag(null)
        this.recyclerView = bindings[1] as RecyclerView
        this.recyclerView.setTag(null)
        setRootTag(root)
        // Bit 8 makes the first pass also disable the item animator.
        invalidateAll()
    }


    override fun setName(name: String?) {
        this.mName = name
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        // 16 is the variable id that setVariable maps to the name; 18 is the view model.
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GameViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }
    /**
     * Slot 0 is the flow that executeBindings registers with updateStateFlowRegistration.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelGamesByTitle(`object` as StateFlow<*>?, fieldId)
        }
        return false
    }
    private fun onChangeViewModelGamesByTitle(ViewModelParam: StateFlow<*>?, fieldId: Int): Boolean {
        // Returning true tells the framework this binding is now dirty and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> {
                setViewModel(variable as GameViewModel?)
            }
            16 -> {
                setName(variable as String?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Flags are cleared under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another pass.
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val NVar = mName
        // 15 covers all four bits, so any change reruns the lookup and resubmits the list.
        val isDirty = dirtyFlags and 15L
        val viewModelGetGameByTitle = if (isDirty != 0L) {
            // getOrPut stores an empty flow for an unseen title, so the binding observes the same
            // flow that later updates fill rather than waiting for one to appear.
            val viewModelGamesByTitle = viewModel?.gamesByTitleFlow?.getOrPut(NVar!!) { MutableStateFlow(emptyList()) }
            // Re-registering slot 0 moves observation to the flow of the current title when the
            // name or view model changed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGamesByTitle)
            viewModelGamesByTitle?.value
        } else {
            null
        }

        // Only a full invalidate reaches this, which normally means once per binding.
        if ((dirtyFlags and 8) != 0L) {
            // 禁用动画
            this.recyclerView.disableItemAnimator()
        }

        if (isDirty != 0L) {
            val recyclerView = recyclerView
            recyclerView.run {
                var adapter = adapter
                // The adapter is built on the first pass only; later passes reuse it, so the
                // binders keep the view model they were first given.
                if (adapter !is PelbemexAdapter) {
                    val pelbemexAdapter = PelbemexAdapter().apply {
                        register(HDisplayGame::class.java, GameItemBinder(viewModel!!))
                        register(SpaceItem::class.java, SpaceItemBinder())
                    }
                    this.adapter = pelbemexAdapter
                    // Rebinding the local variable makes the submit below use the new adapter.
                    adapter = pelbemexAdapter
                }
                (adapter as MultiTypeAdapter).submitListWithDiff(chunkList(4, viewModelGetGameByTitle!!).mapIndexed { i, g -> HDisplayGame(i, g, 4) }.toMutableList<Any>().apply {
                    // The spacer height is dp16 scaled by the view model, e.g. 48 px × 0.5 = 24
                    // px.
                    val elementSpace = (context.resources.getDimensionPixelSize(GroupDimens.dp16) * viewModel!!.scale).toInt()
                    // After this insert, size is the row count plus one, so the trailing row gets
                    // index size - 1; with rows 0..2 it gets index 3.
                    add(0, SpaceItem(height = elementSpace))
                    // empty trailing row
                    add(HDisplayGame(size - 1, emptyList(), 4))
                })
            }
        }
    }
}
