/*
 * Fills the check popup's list from itemsFlow, creating the adapter and a half-dp divider once,
 * then diff-submitting the map's keys as rows on every emission.
 */
package com.pelbemex.base.widget.common

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.pelbemex.base.R
import com.pelbemex.base.databinding.PopupCheckItemBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.fondesa.recyclerviewdivider.DividerBuilder
import kotlinx.coroutines.flow.collect
import com.blankj.utilcode.util.SizeUtils

suspend fun CheckItemPopup<*>.collectOptions(binding: PopupCheckItemBinding) {
  itemsFlow.collect {
    binding.rv.apply {
      // The adapter and its divider are set up only on the first emission.
      val adapter = (adapter as? PelbemexAdapter)
        ?: PelbemexAdapter().apply {
          // The binder gets the popup so each row can read the selection and report clicks.
          register(String::class.java, CheckItemPopupBinder(this@collectOptions))
        }.also {
          val ctx = this@collectOptions.context
          DividerBuilder(ctx)
            .drawable(ColorDrawable(ContextCompat.getColor(this@collectOptions.context, R.color.c_1AFFFFFF)))
            .size(SizeUtils.dp2px(0.5f))
            .build()
            .addTo(this)
          this.adapter = it
        }
      // Rows are the keys of itemsFlow's current value, read here rather than taken from the
      // emission.
      adapter.submitListWithDiff(itemsFlow.value.keys.toList())
    }
  }
}
