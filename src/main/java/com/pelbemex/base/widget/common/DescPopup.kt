/*
 * Shows a plain description popup whose content is driven by state flows. The init block inflates
 * the layout for each of the six constructors. onViewCreated binds it and launches a text
 * collector and a max-lines collector on a main-thread scope, and onDestroy cancels that scope.
 */
package com.pelbemex.base.widget.common

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.pelbemex.base.R
import com.pelbemex.base.databinding.PopupDescBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class DescPopup : BasePopupWindow {

    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Runs in every constructor right after the superclass constructor, since all six delegate
     * directly to super.
     */
    init {
        setContentView(R.layout.popup_desc)
        setBackground(0)
    }

    val textState = MutableStateFlow("")
    val textFlow = textState.asStateFlow()
    val limitState = MutableStateFlow(15)

    constructor(context: Context) : super(context)

    constructor(context: Context, width: Int, height: Int) : super(context, width, height)

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragment: Fragment, width: Int, height: Int) : super(fragment, width, height)

    constructor(dialog: Dialog) : super(dialog)

    constructor(dialog: Dialog, width: Int, height: Int) : super(dialog, width, height)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val popupBinding = PopupDescBinding.bind(contentView)
        // Each collector runs in its own coroutine, so one waiting for values does not hold up the
        // other.
        scope.launch { collectText(popupBinding) }
        scope.launch { collectMaxLines(popupBinding) }
        popupBinding.executePendingBindings()
    }
}
