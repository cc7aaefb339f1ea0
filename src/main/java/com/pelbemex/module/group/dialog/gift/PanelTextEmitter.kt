/*
 * Shows each emitted string in the title view. The text is reassigned only when it differs from
 * the value held in the shared textRef, and the view is hidden whenever the string is empty.
 */
package com.pelbemex.module.group.dialog.gift

import app.adapters.setVisible
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private class PanelTextEmitter(
    private val layout: GiftContainerLayout,
    private val textRef: Ref.ObjectRef<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val textView = layout.binding.title
        if (value != textRef.element) {
            textView.text = value
            textRef.element = value
        }
        textView.setVisible(value.isNotEmpty())
    }
}
