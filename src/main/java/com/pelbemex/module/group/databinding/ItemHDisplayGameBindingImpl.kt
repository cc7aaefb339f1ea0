/*
 * Binds one HDisplayGame row: a RecyclerView grid, padded at both ends, that lists the row's
 * banners. Bit 1 of mDirtyFlags is the view model, bit 2 the display game and bit 4 a full
 * invalidate. Padding is recomputed only when bit 1 or 4 is set. The adapter and grid are built
 * once with a GameBannerBinder around the view model, and the binder is replaced when a different
 * view model instance arrives. Each pass then sets the span count and diffs the row's banners in.
 */
package com.pelbemex.module.group.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.dialog.game.GameBannerBinder
import com.pelbemex.module.group.viewmodels.GameViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.HDisplayGame
import com.drakeet.multitype.MultiTypeAdapter

class ItemHDisplayGameBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemHDisplayGameBinding(bindingComponent, root, 0, bindings[2] as AppCompatImageView, bindings[1] as RecyclerView
) {
    private var mDirtyFlags: Long
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))
    init {
        this.mDirtyFlags = -1L
        (bindings[0] as ConstraintLayout).setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }


    override fun setDisplayGame(displayGame: HDisplayGame?) {
        this.mDisplayGame = displayGame
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GameViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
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
            // Bit 4 drives the padding and the adapter setup on the first pass.
            mDirtyFlags = 4
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> {
                setViewModel(variable as GameViewModel?)
            }
            4 -> {
                setDisplayGame(variable as HDisplayGame?)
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
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val displayGame = mDisplayGame
        var viewModelScale: Float = 0f
        val isDirty = dirtyFlags and 7L
        // Mask 5 is the view model or invalidate bit; a new display game alone leaves the padding
        // untouched.
        if (isDirty != 0L && (dirtyFlags and 5L) != 0L) {
            if (viewModel != null) {
                viewModelScale = viewModel.scale
            }
            // Padding is scale × dp16 in pixels, e.g. 0.75 × 48 = 36 px; a null view model leaves
            // it at 0.
            viewModelScale *= recyclerView.getResources().getDimension(GroupDimens.dp16)
        }

        if ((dirtyFlags and 5L) != 0L) {
            ViewBindingAdapter.setPaddingStart(this.recyclerView, viewModelScale)
            ViewBindingAdapter.setPaddingEnd(this.recyclerView, viewModelScale)
        }

        if (isDirty != 0L) {
            val recyclerView = recyclerView;
            recyclerView.run {
                var adapter = adapter
                // The first pass needs both the view model and the display game, since both are
                // dereferenced with !!.
                if (adapter !is PelbemexAdapter){
                    val pelbemexAdapter = PelbemexAdapter().apply {
                        register(Banner::class.java, GameBannerBinder(viewModel!!))
                    }
                    // The grid is created only together with the adapter, and its span count
                    // follows each bound display game.
                    this.layoutManager = GridLayoutManager(context, displayGame!!.spanCount)
                    // The grid above is created before the adapter is attached.
                    this.adapter = pelbemexAdapter
                    adapter = pelbemexAdapter
                } else if ((dirtyFlags and 1L) != 0L && viewModel != null &&
                    (adapter.types.getType<Banner>(adapter.types.firstIndexOf(Banner::class.java)).delegate as? GameBannerBinder)?.viewModel !== viewModel) {
                    // Reached only when the view model bit is set and the registered binder holds
                    // a different instance (checked by identity). Re-registering Banner swaps in a
                    // binder with the new view model, and notifyDataSetChanged rebinds the
                    // existing items with it.
                    adapter.register(Banner::class.java, GameBannerBinder(viewModel))
                    adapter.notifyDataSetChanged()
                }
                (this.layoutManager as? GridLayoutManager)?.spanCount = displayGame!!.spanCount
                (adapter as MultiTypeAdapter).submitListWithDiff(displayGame!!.banner)
            }
        }
    }

    companion object {
        /**
         * Maps the background's id to slot 2 because no expression binds it.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(GroupViewIds.bg, 2)
        }
    }
}
