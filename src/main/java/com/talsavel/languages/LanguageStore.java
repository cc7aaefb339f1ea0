/*
 * Caches the app's chosen locale in a static volatile field. The value is loaded lazily from the
 * language_setting preferences or, when no language is saved, from the context's current
 * configuration.
 */
package com.talsavel.languages;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

final class LanguageStore {

    public static volatile Locale locale;

    public LanguageStore() {
    }

    public static Locale getLocale(Context context) {
        // Once the cache is set, preferences are not read again; LanguageManager.changeLanguage
        // replaces the value directly.
        if (locale == null) {
            final String language = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                    .getString("key_language", null);
            final String country = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                    .getString("key_country", null);
            if (!TextUtils.isEmpty(language)) {
                locale = new Locale(language, country);
            } else {
                locale = LocaleUtils.getConfigLocale(context.getResources().getConfiguration());
            }
        }
        return locale;
    }

}
