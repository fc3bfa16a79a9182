package app.config.tools;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

// Wraps a Toast's TN handler so that a toast whose window is gone does not crash the app.
public class ToastHandler extends Handler {

    private final Handler mHandler;

    public ToastHandler(Handler handler) {
        super(handler.getLooper());
        mHandler = handler;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            mHandler.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            Log.e(ToolsUtil.TAG, "toast window gone", e);
        }
    }
}
