/*
 * Supplies app identity values (name, version, channel, build stamp, fid) and shows centered
 * toasts. Version and metadata lookups query the PackageManager once and keep the result in public
 * static fields, so later calls skip the system lookup. Toasts are built on the application
 * context and passed through hookToast, which uses Toast fields resolved once by reflection in the
 * static initializer and swaps TN's handler for a ToastHandler wrapping the original.
 */
package app.config.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.yy.base.BaseApplication;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.util.util.StringUtils;

import app.base.common.context.AppContextHolder;
import app.channel.ChannelConfig;
import app.config.BuildConfig;
import app.util.bundle.meta.adapter.convert.MetaDataConverter;

import java.lang.reflect.Field;
import java.util.Random;

public class ToolsUtil {

    public static final String TAG = "ToolsUtil";

    public static String getAppName() {
        return "\u8da3\u76f8\u4eb2";
    }

    public static String cachedVersionName;

    public static String getVersionName() {
        try {
            // Only a successful lookup is cached; on NameNotFoundException the field stays null
            // and the next call queries again.
            if (cachedVersionName == null) {
                cachedVersionName = AppContextHolder.getContext().getPackageManager().getPackageInfo(
                        AppContextHolder.getContext().getPackageName(), 0).versionName;
            }
            return cachedVersionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getChannelId() {
        return ChannelConfig.CHANNEL_ID;
    }

    public static String getPlaceholder() {
        return null;
    }

    public static String cachedVersionCode;

    public static String getVersionCode() {
        try {
            if (cachedVersionCode == null) {
                // versionCode is an int, and appending "" turns it into the string that gets
                // cached.
                cachedVersionCode = AppContextHolder.getContext().getPackageManager().getPackageInfo(
                        AppContextHolder.getContext().getPackageName(), 0).versionCode + "";
            }
            return cachedVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Bundle cachedMetaData;

    public static String getMetaData(String key, Context context) {
        try {
            // The Bundle is fetched once with the first caller's context, and later calls ignore
            // their context. If the app has no metadata the Bundle stays null, the get call
            // throws, the catch returns "" and the next call retries the lookup.
            if (cachedMetaData == null) {
                cachedMetaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData;
            }
            return MetaDataConverter.convert(cachedMetaData.get(key));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
        return "";
    }

    public static String cachedFid;

    public static String getFid(Context context) {
        try {
            // "null" here is the literal text default, not a null reference. When the
            // WangNengPackState flag is set, this stored value is returned as-is and the metadata
            // fid is never read.
            String fid = ShareUtil.getString("FID", "null");
            if (isWangNengPacked()) {
                return fid;
            }
            if (StringUtils.isEmpty(cachedFid)) {
                cachedFid = getMetaData("fid", context);
            }
            return cachedFid;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
        return "";
    }

    public static boolean isWangNengPacked() {
        return ShareUtil.getBoolean("WangNengPackState", false);
    }

    public static boolean isSpecialAppId(String appId) {
        // Comparing from the literal side means a null appId yields false instead of throwing.
        return "10088".equals(appId) || "10090".equals(appId) || "10091".equals(appId) || "10094".equals(appId);
    }

    public static String getBuildDate() {
        // Takes the first eight characters of BUILD_ID; a shorter BUILD_ID would throw
        // StringIndexOutOfBoundsException.
        return BuildConfig.BUILD_ID.substring(0, 8);
    }

    public static String getBuildTime() {
        return BuildConfig.BUILD_ID;
    }

    public static boolean isDebugMode() {
        return true;
    }

    /**
     * 获取一个范围内的随机数
     *
     * @param str 范围
     */
    public static long randomInRange(String str) {
        // Expects "min-max". For "5-10", nextInt(6) gives 0..5, and adding 5 yields 5..10
        // inclusive. For "8-3", max is clamped to 8, so the result is always 8. Input without a
        // dash returns -1, and a leading minus sign splits off an empty first part, so parseInt
        // throws.
        String[] bounds = str.split("-");
        if (bounds.length > 1) {
            int min = Integer.parseInt(bounds[0]);
            int max = Math.max(min, Integer.parseInt(bounds[1]));
            return new Random().nextInt(max - min + 1) + min;
        } else {
            return -1;
        }
    }

    /**
     * 显示短Toast
     *
     * @param str toast内容
     */
    public static void showShortToast(String str) {
        // isDebugMode returns true, so this never returns early, and empty text shows the fallback
        // message instead.
        if (!ToolsUtil.isDebugMode() && StringUtils.isEmpty(str)) {
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getApplication(), StringUtils.isEmpty(str) ? "Toast异常输出啦，包看数据吧" : str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        hookToast(toast);
        toast.show();
    }

    /**
     * 显示长Toast
     *
     * @param str toast内容
     */
    public static void showLongToast(String str) {
        if (!ToolsUtil.isDebugMode() && StringUtils.isEmpty(str)) {
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getApplication(), StringUtils.isEmpty(str) ? "Toast异常输出啦，包看数据吧" : str, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        hookToast(toast);
        toast.show();
    }

    public static Field sField_TN;
    public static Field sField_TN_Handler;

    static {
        // Any lookup failure is swallowed and leaves the fields null; hookToast then fails inside
        // its own catch, and the toast is shown with its original handler.
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
        }
    }

    // 用 ToastHandler 包装 Toast 内部 TN 的 mHandler
    public static void hookToast(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            // Replaces TN's handler with a ToastHandler built around the previous one; the Toast
            // object itself is otherwise unchanged.
            sField_TN_Handler.set(tn, new ToastHandler(preHandler));
        } catch (Exception e) {
        }
    }
}
