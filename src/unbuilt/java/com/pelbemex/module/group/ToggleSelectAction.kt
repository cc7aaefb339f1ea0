package com.pelbemex.module.group

import android.view.View
import com.pelbemex.module.group.common.GroupDeferredSupplier

/**
 * Flips the view's selected state, updates the panel with `false` and notifies the callback.
 */
internal fun TogglePanel.toggleAndUncheck(view: View, callback: GroupDeferredSupplier?): () -> Unit = {
    view.isSelected = !view.isSelected
    setOptionChecked(false)
    callback?.invoke()
}

/**
 * Flips the view's selected state, updates the panel with `true` and notifies the callback.
 */
internal fun TogglePanel.toggleAndCheck(view: View, callback: GroupDeferredSupplier?): () -> Unit = {
    view.isSelected = !view.isSelected
    setOptionChecked(true)
    callback?.invoke()
}
