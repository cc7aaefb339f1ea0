/*
 * Gathers lowercase strings that describe a view: its visible text from TextViews in its subtree,
 * or its hint, tag, content description and id name. It then tests them against keyword lists by
 * substring. Each method first returns null or false when CrashShieldHandler flags this object,
 * and passes any throwable to it instead of letting it escape.
 */
package view.tracking

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.codeless.internal.ViewHierarchy
import java.util.Locale

/**
 * 此对象包含用于收集 [View] 中的文本并收集其他指标（如提示或标签）以帮助识别它的方法。
 *
 * @suppress
 */
@androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
object ViewTextCollector {

    /**
     * 递归收集给定视图的文本。此方法不会收集文本 [EditText] 视图
     */
    fun collectText(view: View): ArrayList<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }

        try {
            val text = ArrayList<String>()
            // 忽略 EditText 子视图上的文本。
            if (view is EditText) {
                return text
            }
            // The EditText test must come first, since EditText is a TextView and would otherwise
            // have its typed text collected.
            if (view is TextView) {
                val textString = view.text.toString()
                // Only 1 to 99 characters are kept, so a 100-character label is dropped here,
                // though collectIndicators accepts up to 100.
                if (textString.isNotEmpty() && textString.length < 100) {
                    text.add(textString.lowercase(Locale.getDefault()))
                }
            } else {
                for (child in ViewHierarchy.getChildrenOfView(view)) {
                    text.addAll(collectText(child)!!)
                }
            }
            return text
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    @JvmStatic
    fun collectIndicators(view: View): ArrayList<String>? {
        if (CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return null
        }

        try {
            val indicators = ArrayList<String>()
            val hint = ViewHierarchy.getHintOfView(view)
            indicators.add(hint)

            val tag = view.tag
            if (tag != null) {
                indicators.add(tag.toString())
            }
            val description = view.contentDescription
            if (description != null) {
                indicators.add(description.toString())
            }
            // Ids made at runtime have no resource name, so getResourceName throws
            // NotFoundException, which only skips the id name.
            try {
                if (view.id != View.NO_ID) {
                    // A resource name such as com.example:id/buy_button splits on "/" into two
                    // parts, and the second, buy_button, is kept.
                    val idName = view.resources.getResourceName(view.id).split("/".toRegex())
                            .toTypedArray()
                    if (idName.size == 2) {
                        indicators.add(idName[1])
                    }
                }
            } catch (e: Resources.NotFoundException) {
                //ignore
            }

            val result = ArrayList<String>()
            for (indicator in indicators) {
                // Indicators of 1 to 100 characters are kept and lowercased with the default
                // locale, so keys must be lowercase to match them.
                if (indicator.length > 0 && indicator.length <= 100) {
                    result.add(indicator.lowercase(Locale.getDefault()))
                }
            }

            return result
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewTextCollector::class.java)
            return null
        }
    }

    /**
     * 检查给定 view 的任何指示器是否与给定的关键字相匹配
     */
    @JvmStatic
    fun matchesKeys(viewIndicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return false
        }

        try {
            // Returns true at the first indicator that contains any key as a substring, for
            // example indicator buy_button and key buy. Empty lists give false.
            for (indicator in viewIndicators) {
                if (CrashShieldHandler.isObjectCrashing(ViewTextCollector)) {
                    continue
                }

                // A throwable while testing one indicator is reported, and the loop goes on to the
                // next indicator.
                try {
                    for (key in keys) {
                        if (indicator.contains(key)) {
                            return true
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ViewTextCollector)
                }
            }

            return false
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ViewTextCollector::class.java)
            return false
        }
    }
}
