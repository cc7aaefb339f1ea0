/*
 * Keeps an app-chosen locale applied on top of the system locale. init stores the application in a
 * static field and installs listeners, and getAppLocale reads the chosen locale through
 * LanguageStore. wrapContext and applyLocale push that locale into a context's resources, and
 * changeLanguage switches it, persists it and recreates open activities. Several methods read the
 * static application field, so init has to run first.
 */
package com.talsavel.languages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.pelbemex.base.basic.BaseApplication;
import com.blankj.utilcode.util.LogUtils;
import com.pelbemex.app.AppApplication;
import com.pelbemex.app.Placeholder;

import java.util.LinkedList;
import java.util.Locale;
import com.blankj.utilcode.util.ActivityUtils;

public final class LanguageManager {

    /**
     * Null until init runs; read by several methods here and by SystemLocaleListener.
     */
    public static AppApplication application;

    /**
     * Only tested for null: when it is set, changeLanguage logs and recreates activities, and
     * SystemLocaleListener logs system locale changes.
     */
    public static Placeholder callback;

    /**
     * Returns the source context unchanged when its first locale already equals the stored app
     * locale. Otherwise it copies the configuration with the app locale, creates a new context
     * from the copy and also updates the source resources. For example, a system locale of en_US
     * with a stored fr_FR yields a French context.
     */
    public static Context wrapContext(Context sourceContext) {
        if (LocaleUtils.getConfigLocale(sourceContext.getResources().getConfiguration()).equals(LanguageStore.getLocale(sourceContext))) {
            return sourceContext;
        }
        final Locale targetLocale = LanguageStore.getLocale(sourceContext);
        final Resources sourceResources = sourceContext.getResources();
        final Configuration newConfig = new Configuration(sourceResources.getConfiguration());
        LocaleUtils.setConfigLocale(newConfig, targetLocale);
        final Context targetContext = sourceContext.createConfigurationContext(newConfig);
        sourceResources.updateConfiguration(newConfig, sourceResources.getDisplayMetrics());
        return targetContext;
    }

    public static Locale getAppLocale() {
        return LanguageStore.getLocale(application);
    }

    public static String getLanguage2()
    {
        return LanguageStore.getLocale(application).getLanguage();
    }

    public static Locale getSystemLocale() {
        return SystemLocaleListener.locale;
    }

    /**
     * Stores the application and registers SystemLocaleListener and LanguageActivityCallbacks. It
     * then sets the process default locale from the current configuration, using LocaleList on API
     * 24 and later.
     */
    public static void init(AppApplication application) {
        LanguageManager.application = application;
        application.registerComponentCallbacks(new SystemLocaleListener());
        Configuration configuration = application.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.setDefault(configuration.getLocales());
        } else {
            Locale.setDefault(configuration.locale);
        }
        application.registerActivityLifecycleCallbacks(new LanguageActivityCallbacks());
    }

    /**
     * Returns false with no effect when the context's first locale already equals targetLocale.
     * Otherwise it returns true after updating resources, caching and persisting the locale, and
     * resetting the default locale.
     */
    public static boolean changeLanguage(Context context, Locale targetLocale) {
        if (LocaleUtils.getConfigLocale(context.getResources().getConfiguration()).equals(targetLocale)) {
            return false;
        }
        final Locale oldLocale = LocaleUtils.getConfigLocale(context.getResources().getConfiguration());
        final Resources sourceResources = context.getResources();
        // Unlike wrapContext, this edits the live configuration object in place before calling
        // updateConfiguration.
        final Configuration newConfig = sourceResources.getConfiguration();
        LocaleUtils.setConfigLocale(newConfig, targetLocale);
        sourceResources.updateConfiguration(newConfig, sourceResources.getDisplayMetrics());
        // When a context other than the application is passed, the application's resources are
        // updated too, so application-level lookups use the new locale.
        if (context != LanguageManager.application) {
            final Resources applicationResources = LanguageManager.application.getResources();
            final Configuration newApplicationConfig = applicationResources.getConfiguration();
            LocaleUtils.setConfigLocale(newApplicationConfig, targetLocale);
            applicationResources.updateConfiguration(newApplicationConfig, applicationResources.getDisplayMetrics());
        }
        // Setting the cache directly lets LanguageStore.getLocale return targetLocale at once. The
        // preferences write below uses apply(), which completes asynchronously.
        LanguageStore.locale = targetLocale;
        context.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
                .putString("key_language", targetLocale.getLanguage())
                .putString("key_country", targetLocale.getCountry()).apply();

        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.setDefault(configuration.getLocales());
        } else {
            Locale.setDefault(configuration.locale);
        }


        if (LanguageManager.callback != null) {
            final String oldLocaleText = String.valueOf(oldLocale);
            final String newLocaleText = String.valueOf(targetLocale);
            final Object[] contents = {"AppApplication MultiLanguages 监听到应用切换了语种，旧语种：" + oldLocaleText + "，新语种：" + newLocaleText
                    + " appContext 语种:" + LocaleUtils.getConfigLocale(BaseApplication.Companion.getInstance().getResources().getConfiguration())};
            LogUtils.log(LogUtils.D, LogUtils.getConfig().getGlobalTag(), contents);
            // recreate every open activity except the language and login screens
            final LinkedList<Activity> activities = (LinkedList<Activity>) ActivityUtils.getActivityList();
            for (final Activity activity : activities) {
                if (activity.getClass().getSimpleName().equals("LanguageActivity")) {
                } else if(activity.getClass().getSimpleName().equals("LoginActivity"))
                {
                }
                else {
                    activity.recreate();
                }
            }
        }

        return true;
    }

    /**
     * Works like wrapContext but compares against the application's stored locale and creates no
     * new context. The given context's resources are changed in place, and nothing happens if its
     * first locale already matches.
     */
    public static void applyLocale(ContextWrapper context) {
        final Resources contextResources = context.getResources();
        if (LocaleUtils.getConfigLocale(contextResources.getConfiguration()).equals(LanguageStore.getLocale(LanguageManager.application))) {
            return;
        }
        final Locale appLocale = LanguageStore.getLocale(LanguageManager.application);
        final Configuration contextConfig = contextResources.getConfiguration();
        LocaleUtils.setConfigLocale(contextConfig, appLocale);
        contextResources.updateConfiguration(contextConfig, contextResources.getDisplayMetrics());
    }
}
