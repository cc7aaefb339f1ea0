/*
 * Shows a single text line and starts a translation of the text it is given, into a language
 * picked from the current app language. attachTranslateText hides the container for empty text,
 * shows it otherwise, and skips a text it has already sent. Otherwise it records the text and
 * target language and runs executeTranslate, which wraps the translate call in an Rx Observable.
 * The subscription is kept and disposed when the view detaches. The emitted value only marks
 * completion, and acceptTranslateResult ignores it.
 */
package com.pelbemex.module.group.widget

import io.reactivex.rxjava3.core.ObservableEmitter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TranslationManager
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class TranslateContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This TextView is built in init and is the container's only child. It is public so callers
     * can set and style its text.
     */
    val contentTextView: TextView

    /**
     * The last text sent for translation. Together with targetLanguage, it lets a repeated call
     * return early.
     */
    private var translateText: String? = null
    private var targetLanguage: String? = null
    private var targetText: String? = null
    /**
     * The handle of the running translation subscription, disposed in onDetachedFromWindow.
     */
    private var translateDisposable: Disposable? = null

    init {
        contentTextView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Starts the text on the layout-direction start side, so it sits right-aligned in
                // RTL languages, centred vertically.
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            setLineSpacing(0f, 1.2f)
            minHeight = GroupDimens.dp37.dimenPx()
            setTextColor(ColorRes2.c_FFFFFFFF.getColorRes())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        addView(contentTextView)
    }


    fun attachTranslateText(baseText: String? = null) {
        if (baseText.isNullOrEmpty()) {
            setGone()
            return
        }
        visibility = VISIBLE
        // Calling twice with the same text, for example "hi" and then "hi", returns here the
        // second time, because the first call has set targetLanguage.
        if (baseText == translateText && !targetLanguage.isNullOrEmpty()) return
        this.translateText = baseText
        val language = UserUtils.getCurrentLanguage()
        // Matching is by prefix, so "ar_SA" maps to "ar". "zh_TW" maps to "en", because only
        // "zh_CN" is matched for Chinese.
        val language3 = when {
            language.startsWith("zh_CN") -> "zh_CN"
            language.startsWith("ar") -> "ar"
            language.startsWith("ja") -> "ja"
            else -> "en"
        }
        targetLanguage = language3
        executeTranslate(translateText)
    }

    private fun executeTranslate(text: String?) {
        if (text.isNullOrEmpty()) {
            setGone()
            return
        }
        // Observable.create runs translate on subscription. The handle is kept so the work can be
        // disposed when the view detaches.
        translateDisposable = Observable.create<Int> {
            translate(text, this@TranslateContainer, it)
        }.compose(TimerUtils.ioToMain())
            .subscribeObservableWithDefaults(onNext = { acceptTranslateResult(it) })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing stops a pending result from being delivered to a detached view.
        translateDisposable?.dispose()
    }

    companion object {
        /** The completion signal carries no result; the translated text reaches the view elsewhere. */
        fun acceptTranslateResult(result: Int?) = Unit

        /** Runs the translation into the container's target language; the emitted 0 only signals completion. */
        fun translate(text: String, container: TranslateContainer, emitter: ObservableEmitter<in Int>) {
            try {
                // A null target language falls back to "en".
                TranslationManager.instance.translate(text, container.targetLanguage ?: "en")
                emitter.onNext(0)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
