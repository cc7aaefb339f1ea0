/*
 * Static helpers that hand locale lookups to LanguageStore and test whether the stored language is
 * Arabic.
 */
package com.talsavel.languages;

import android.content.Context;

import java.util.Locale;

/**
 * Reads the app language chosen through LanguageManager.
 */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static Locale getLocale(Context context) {
        return LanguageStore.getLocale(context);
    }

    public static boolean isArabic(Context context) {
        // Only the language code is compared, so every Arabic region variant counts.
        return "ar".equals(getLocale(context).getLanguage());
    }
}
