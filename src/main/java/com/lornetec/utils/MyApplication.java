package com.lornetec.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;

import java.util.Locale;

public class MyApplication extends Application {
    public static String LOCALE_ENGLISH = "en";
    public static String LOCALE_FRENCH = "fr";
    // This allows us to access the application context anywhere
    public static Context context;

    private static MyApplication mInstance;
    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Stetho Debug Bridge
        Stetho.initializeWithDefaults(this);
        // setLocale runs before mInstance and context are assigned, so getInstance() and
        // getContext() still return null inside it.
        setLocale(getApplicationContext());
        // Sets the mInstance to the starting instance of this application
        mInstance = this;
        // Sets the initial context to our MyApplication context
        context = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored locale after a system configuration change, but only below API 17.
        LocaleUtils.updateConfig(this, newConfig);
    }

    // this function is use for change language
    public void setLocale(Context context) {
        String language = AppPrefs.INSTANCE.getLocale(this);
        Log.e("MyApplication Locale", language);
        // language must not be null, since new Locale throws on null.
        Locale locale = new Locale(language);
        LocaleUtils.setLocale(locale);
        // On API 17+ this call does nothing, and only the default locale set above takes effect.
        LocaleUtils.updateConfig(this, context.getResources().getConfiguration());
    }

    public static String getLocaleEnglish() {
        return LOCALE_ENGLISH;
    }

    public static String getLocaleFrench() {
        return LOCALE_FRENCH;
    }

    public static Context getContext() {
        return context;
    }
}
