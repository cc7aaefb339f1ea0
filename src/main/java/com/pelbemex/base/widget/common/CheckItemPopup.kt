/*
 * Shows a rounded, shadowed list popup in which the user picks one option of type T. Callers fill
 * it through updateItems with an ordered map from option to label, plus the current selection.
 * onViewCreated binds the layout, sets backgroundDrawable as a background and starts two
 * collectors on a main-thread scope. onItemClick writes the tapped option to selectedState and
 * dismisses, and checkedFlow passes each non-null selection on. onDestroy cancels the scope, and
 * setPopupGravity adds the horizontal edge for the current layout direction to every gravity it is
 * given.
 */
package com.pelbemex.base.widget.common

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelbemex.base.R
import com.pelbemex.base.databinding.PopupCheckItemBinding
import com.pelbemex.base.exts.isRtlLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import com.blankj.utilcode.util.SizeUtils

class CheckItemPopup<T : Any> : BasePopupWindow {

    /**
     * Initialized after the superclass constructor has run, so context is available here; all four
     * corners get a 16dp radius.
     */
    val backgroundDrawable: MaterialShapeDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(SizeUtils.dp2px(16f).toFloat())
            .build(),
    ).apply {
        setTint(ContextCompat.getColor(context, R.color.c_FA1F1C17))
        setPaintStyle(Paint.Style.FILL)
        setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT)
        initializeElevationOverlay(context)
        setShadowColor(ContextCompat.getColor(context, R.color.c_B3000000))
    }

    /**
     * Starts as an empty LinkedHashMap; updateItems replaces it with a new map holding the
     * caller's entries in their given order.
     */
    val itemsState = MutableStateFlow<Map<T, String>>(linkedMapOf())
    val itemsFlow = itemsState.asStateFlow()

    /**
     * Null until updateItems or onItemClick sets an option; updateItems can set it back to null.
     */
    val selectedState = MutableStateFlow<T?>(null)
    val selectedFlow = selectedState.asStateFlow()

    /** Each option the user settles on; the empty start value is skipped. */
    val checkedFlow = selectedFlow.filterNotNull()

    /**
     * Main-thread scope for the collectors; cancelled in onDestroy.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    constructor(context: Context) : super(context) {
        setContentView(R.layout.popup_check_item)
        setBackground(0)
    }

    constructor(context: Context, width: Int, height: Int) : super(context, width, height) {
        setContentView(R.layout.popup_check_item)
        setBackground(0)
    }

    constructor(fragment: Fragment) : super(fragment) {
        setContentView(R.layout.popup_check_item)
        setBackground(0)
    }

    constructor(fragment: Fragment, width: Int, height: Int) : super(fragment, width, height) {
        setContentView(R.layout.popup_check_item)
        setBackground(0)
    }

    constructor(dialog: Dialog) : super(dialog) {
        setContentView(R.layout.popup_check_item)
        setBackground(0)
    }

    constructor(dialog: Dialog, width: Int, height: Int) : super(dialog, width, height) {
        setContentView(R.layout.popup_check_item)
        setBackground(0)
    }

    fun updateItems(items: LinkedHashMap<T, String>, selected: T?) {
        // The copy is cleared at once, so none of the old entries survive; only the map type
        // carries over, and putAll keeps the caller's order.
        val newState = itemsState.value.toMutableMap()
        newState.clear()
        newState.putAll(items)
        // Retries until newState is stored, even when another writer changes the value between the
        // read and compareAndSet.
        do {
            val oldState = itemsState.value
        } while (itemsState.compareAndSet(oldState, newState).not())
        // Items are stored before the selection, so the new selection is never in place ahead of
        // the map it belongs to.
        do {
            val oldValue = selectedState.value
        } while (selectedState.compareAndSet(oldValue, selected).not())
    }

    /** The tapped row's option becomes the selection, and the popup closes. */
    @Suppress("UNCHECKED_CAST")
    fun onItemClick(item: Any) {
        // Picking the option that is already selected leaves the value equal, so StateFlow, and
        // with it checkedFlow, emits nothing new.
        selectedState.update { item as T }
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val popupBinding = PopupCheckItemBinding.bind(contentView)
        popupBinding.rv.background = backgroundDrawable
        scope.launch { collectOptions(popupBinding) }
        scope.launch { collectSelection(popupBinding) }
        popupBinding.executePendingBindings()
    }

    override fun setPopupGravity(popupGravity: Int): BasePopupWindow {
        // Adds the horizontal edge that matches the current layout direction
        val layoutGravity = if (isRtlLayout()) Gravity.START else Gravity.END
        // For example, TOP becomes TOP or END in a left-to-right layout and TOP or START in a
        // right-to-left one.
        return super.setPopupGravity((popupGravity or layoutGravity))
    }
}
