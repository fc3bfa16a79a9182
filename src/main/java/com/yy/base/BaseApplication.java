/*
 * Application subclass whose onCreate publishes itself as a static singleton and seeds
 * AppContextHolder, so both stay null until onCreate has run.
 */
package com.yy.base;

import android.app.Application;

import app.base.common.context.AppContextHolder;

public class BaseApplication extends Application {

    private static BaseApplication sApplication;

    public static BaseApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        AppContextHolder.setContext(this);
    }
}
