/*
 * Reads and writes a Configuration's primary locale, using the LocaleList API on Android N and
 * later and the single locale field before that.
 */
package com.talsavel.languages;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class LocaleUtils {

    public static Locale getConfigLocale(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    /**
     * On N and later this replaces the whole locale list with a one-entry list, so any secondary
     * locales are dropped.
     */
    public static void setConfigLocale(Configuration configuration, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new android.os.LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
    }

    /**
     * Compares only the language code, so ar_EG and ar_SA both count as Arabic.
     */
    public static boolean isArabic(Context context) {
        final Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().equals("ar");
    }

}
