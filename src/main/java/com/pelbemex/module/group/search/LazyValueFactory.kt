package com.pelbemex.module.group.search

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.LanguageModel
import com.pelbemex.service.entity.ProfileBackground
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import java.util.Locale

/**
 * No-argument factory or callback; [kind] selects what it gives:
 * - 2: after a room password is saved or cleared; the room's new state comes back as a config
 *   change message, so nothing more is done here;
 * - 3: the relay of the room's config changes;
 * - 4: the relay of room theme choices (sender page, background id);
 * - 21: the live data of the profile background;
 * - 22: after a profile background is saved; the background page already marks the new one in
 *   use, so nothing more is done here;
 * - 25: when the family invite dialog closes without a pick; nothing is sent;
 * - 26, 27: after a family's notice (26) or name (27) is saved; the settings page has already
 *   redrawn and posted the family update, so nothing more is done here;
 * - 29: the languages the language screen offers.
 */
class LazyValueFactory<T>(private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value: Any? = when (kind) {
            2 -> Unit
            3 -> PublishRelay.create<IMGroupConfigChanged>().toSerialized()
            4 -> PublishRelay.create<Pair<Int, Int>>().toSerialized()
            21 -> MutableLiveData<ProfileBackground>()
            22, 23, 25, 26, 27 -> Unit
            29 -> listOf(
                LanguageModel(R.string.str_app_language_en, Locale.ENGLISH),
                LanguageModel(R.string.str_app_language_ar, Locale("ar")),
                LanguageModel(R.string.str_app_language_tr, Locale("tr")),
                LanguageModel(R.string.str_app_language_ru, Locale("ru"))
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return value as T
    }
}
