/*
 * Holds one application Context in a static field; setContext stores the given context's
 * application context rather than the caller itself.
 */
package app.base.common.context;

import android.content.Context;

public class AppContextHolder {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
