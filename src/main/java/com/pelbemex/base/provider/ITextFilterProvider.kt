/*
 * An ARouter text-filter contract. It accepts null input but returns a non-null TextFilterResult.
 */
package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import app.chat.message.TextFilterResult

/**
 * 对文本进行过滤
 */
interface ITextFilterProvider: IProvider {

    fun filterText(orgText: String?): TextFilterResult
}
