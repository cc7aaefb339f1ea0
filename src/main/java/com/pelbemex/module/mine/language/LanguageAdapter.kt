/*
 * Binds one LanguageModel per row. A row counts as selected when its locale's language code equals
 * the language of LanguageManager's app locale, and a selected row gets the accent title colour
 * and a visible check icon. Only the language code is compared, so models that differ only by
 * region would all show as selected.
 */
package com.pelbemex.module.mine.language

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityLanguageItemBinding
import com.pelbemex.service.entity.LanguageModel
import com.talsavel.languages.LanguageManager

class LanguageAdapter : BaseBindingQuickAdapter<LanguageModel, ActivityLanguageItemBinding>(R.layout.activity_language_item) {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: LanguageModel) {
        with(holder.binding as ActivityLanguageItemBinding) {
            // For example, with an app locale of en-GB and an item locale of en-US, both languages
            // are "en" and the row is selected.
            val isSelected = LanguageManager.getAppLocale().language == item.locale.language
            val content = ContextUtils.getStringRes(item.titleStrId)
            titleText.text = content
            titleText.setTextColor(if (isSelected) ContextUtils.getColorRes(R.color.c_FF8D8EFB) else ContextUtils.getColorRes(R.color.c_FF333333))
            if (isSelected) {
                // The icon image is loaded only for selected rows; for other rows the visibility
                // line below hides the view.
                ImageLoadUtils.showPlaceholder(selectedIcon, R.drawable.ic_language_selected)
            }
            // Visibility is set on every bind, so a recycled holder never keeps the previous row's
            // state.
            selectedIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
