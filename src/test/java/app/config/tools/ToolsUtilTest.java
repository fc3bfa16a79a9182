/*
 * Robolectric tests pinning ToolsUtil's behaviour against the test build's manifest and shared
 * preferences, plus ToastHandler's pass-through of messages. Several tests first null ToolsUtil's
 * cached fields so the value is read fresh rather than reused from an earlier test in the same
 * run.
 */
package app.config.tools;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.yy.leopard.bizutils.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void versionComesFromManifest() {
        // Clearing both caches forces a fresh manifest read, which the test expects to give 2.1.0
        // and 21.
        ToolsUtil.cachedVersionName = null;
        ToolsUtil.cachedVersionCode = null;
        assertEquals("2.1.0", ToolsUtil.getVersionName());
        assertEquals("21", ToolsUtil.getVersionCode());
    }

    @Test
    public void buildDateIsStartOfBuildId() {
        assertEquals("20210409", ToolsUtil.getBuildDate());
    }

    @Test
    public void metaDataAsTextAndEmptyForMissingKey() {
        ToolsUtil.cachedMetaData = null;
        assertEquals("10088", ToolsUtil.getMetaData("fid", context));
        assertEquals("", ToolsUtil.getMetaData("absent", context));
    }

    @Test
    public void fidFromMetaDataUnlessWangNengPacked() {
        ToolsUtil.cachedFid = null;
        assertEquals("10088", ToolsUtil.getFid(context));
        // Setting WangNengPackState in share_data moves getFid off meta-data; with no FID stored
        // yet, the test expects the text "null".
        context.getSharedPreferences(ShareUtil.NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("WangNengPackState", true).commit();
        assertEquals("null", ToolsUtil.getFid(context));
        context.getSharedPreferences(ShareUtil.NAME, Context.MODE_PRIVATE).edit()
                .putString("FID", "777").commit();
        assertEquals("777", ToolsUtil.getFid(context));
    }

    @Test
    public void specialAppIds() {
        assertTrue(ToolsUtil.isSpecialAppId("10094"));
        assertFalse(ToolsUtil.isSpecialAppId("10089"));
    }

    @Test
    public void randomInRangeIncludesBothEnds() {
        boolean low = false, high = false;
        // Two hundred draws are used so that both ends, 5 and 7, should turn up, showing the range
        // includes both bounds.
        for (int i = 0; i < 200; i++) {
            long r = ToolsUtil.randomInRange("5-7");
            assertTrue(r >= 5 && r <= 7);
            low |= r == 5;
            high |= r == 7;
        }
        assertTrue(low && high);
        // With a start above the end the test expects the start, 9; text with no dash gives -1.
        assertEquals(9, ToolsUtil.randomInRange("9-3"));
        assertEquals(-1, ToolsUtil.randomInRange("12"));
    }

    @Test
    public void toastsAreCentredAndHooked() throws Exception {
        ToolsUtil.showShortToast("hi");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        assertEquals(Gravity.CENTER, toast.getGravity());
        // Reads the toast's TN object and then its handler through ToolsUtil's reflective fields
        // to confirm the handler was swapped for a ToastHandler wrapper.
        assertTrue(ToolsUtil.sField_TN_Handler.get(ToolsUtil.sField_TN.get(toast)) instanceof ToastHandler);

        ToolsUtil.showLongToast("");
        // Blank text is replaced by this fixed fallback string, shown for the long duration.
        assertEquals("Toast异常输出啦，包看数据吧", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void toastHandlerPassesOnAndCatchesBadToken() {
        int[] seen = {0};
        Handler inner = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                seen[0] = msg.what;
                if (msg.what == 2) {
                    // Message 2 throws inside the inner handler; ToastHandler must catch it, or
                    // the dispatch below would fail the test.
                    throw new WindowManager.BadTokenException("gone");
                }
            }
        };
        ToastHandler handler = new ToastHandler(inner);
        handler.dispatchMessage(handler.obtainMessage(1));
        assertEquals(1, seen[0]);
        handler.dispatchMessage(handler.obtainMessage(2));
        // Reaching this check proves message 2 was delivered and its exception did not propagate.
        assertEquals(2, seen[0]);
    }
}
