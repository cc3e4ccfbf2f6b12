package com.lornetec.utils

import android.app.Application

import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho

class MyApp:Application()
{
    override fun onCreate() {
        super.onCreate()
        // onCreate runs once per process, before any activity, so the SDK is set up before first
        // use.
        FacebookSdk.sdkInitialize(applicationContext)

        //enables inspecting the app from chrome developer tools
        Stetho.initializeWithDefaults(this);
    }
}
