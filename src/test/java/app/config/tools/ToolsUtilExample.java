/*
 * Robolectric run that calls each ToolsUtil getter, check and toast helper once against the test
 * application and prints what comes back, asserting nothing. Each toast call is followed at once
 * by reading ShadowToast's latest text, so each print shows the toast just shown.
 */
package app.config.tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Calls each ToolsUtil job once on the started app and prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class ToolsUtilExample {

    @Test
    public void run() {
        System.out.println("appName=" + ToolsUtil.getAppName());
        System.out.println("versionName=" + ToolsUtil.getVersionName());
        System.out.println("versionCode=" + ToolsUtil.getVersionCode());
        System.out.println("channelId=" + ToolsUtil.getChannelId());
        System.out.println("placeholder=" + ToolsUtil.getPlaceholder());
        System.out.println("debugMode=" + ToolsUtil.isDebugMode());
        System.out.println("buildDate=" + ToolsUtil.getBuildDate());
        System.out.println("buildTime=" + ToolsUtil.getBuildTime());
        // Only the meta-data and fid lookups take the Robolectric application as their Context.
        System.out.println("metaData(fid)=" + ToolsUtil.getMetaData("fid", RuntimeEnvironment.getApplication()));
        System.out.println("fid=" + ToolsUtil.getFid(RuntimeEnvironment.getApplication()));
        System.out.println("wangNengPacked=" + ToolsUtil.isWangNengPacked());
        System.out.println("isSpecialAppId(10090)=" + ToolsUtil.isSpecialAppId("10090"));
        System.out.println("randomInRange(5-10)=" + ToolsUtil.randomInRange("5-10"));
        ToolsUtil.showShortToast("hello");
        System.out.println("shortToast=" + ShadowToast.getTextOfLatestToast());
        // An empty message shows what the helper puts in place of blank text; ToolsUtilTest
        // expects a fixed fallback string there.
        ToolsUtil.showLongToast("");
        System.out.println("longToast=" + ShadowToast.getTextOfLatestToast());
    }
}
