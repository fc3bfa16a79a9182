/*
 * Reads typed values from the private shared-preferences file named share_data, reached through
 * the BaseApplication singleton. Each read fetches the preferences again, and any call must come
 * after BaseApplication.onCreate has set that singleton.
 */
package com.yy.leopard.bizutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

public class ShareUtil {

    public static final String NAME = "share_data";

    private static SharedPreferences getPreferences() {
        return BaseApplication.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }
}
