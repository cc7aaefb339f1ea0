/*
 * Tracks the system locale and keeps the application's resources on the app-chosen locale whenever
 * the configuration changes. The static locale starts from the system configuration when the class
 * loads. On each change, the app locale from LanguageStore is laid over a copy of the new
 * configuration. The static value is updated, and logged when callback is set, only if the system
 * locale differs.
 */
package com.talsavel.languages;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.LogUtils;

import java.util.Locale;

final class SystemLocaleListener implements ComponentCallbacks {

    /**
     * Read by LanguageManager.getSystemLocale and updated by onConfigurationChanged.
     */
    public static volatile Locale locale = LocaleUtils.getConfigLocale(Resources.getSystem().getConfiguration());

    public SystemLocaleListener() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        final Locale newSystemLocale = LocaleUtils.getConfigLocale(newConfig);
        final Locale oldSystemLocale = locale;
        final Context context = LanguageManager.application;
        // This runs on every configuration change, not only locale changes, so the app locale is
        // reapplied after a change such as a rotation as well.
        final Configuration appConfig = new Configuration(newConfig);
        LocaleUtils.setConfigLocale(appConfig, LanguageStore.getLocale(context));
        final Resources resources = context.getResources();
        resources.updateConfiguration(appConfig, resources.getDisplayMetrics());

        // The equality check keeps the stored system locale and the log quiet for changes that
        // leave the system language as it was.
        if (!newSystemLocale.equals(oldSystemLocale)) {
            locale = newSystemLocale;
            if (LanguageManager.callback != null) {
                final String oldSystemText = String.valueOf(oldSystemLocale);
                final String newSystemText = String.valueOf(newSystemLocale);
                // no stored language means the app follows the system language
                final String language = LanguageManager.application
                        .getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", null);
                final Object[] contents = {"AppApplication MultiLanguages 监听到系统切换了语种，旧语种：" + oldSystemText + "，新语种：" + newSystemText
                        + "，是否跟随系统：" + (language == null || "".equals(language))};
                LogUtils.log(LogUtils.D, LogUtils.getConfig().getGlobalTag(), contents);
            }
        }
    }

    @Override
    public final void onLowMemory() {
    }


}
