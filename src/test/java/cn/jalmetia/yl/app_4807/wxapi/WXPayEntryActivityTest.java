/*
 * Checks that a successful pay response delivered to WXPayEntryActivity shows the success toast,
 * opens an activity carrying the stored order id and a paySuccess flag, sends exactly one
 * PAY_FINISH local broadcast and finishes. It registers a counting receiver, sets the order id,
 * builds a launch intent, creates the activity and drains the main looper before asserting.
 */
package cn.jalmetia.yl.app_4807.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * JUnit builds a new instance per test method, so this count starts at zero each time.
     */
    private int received;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            received++;
        }
    };

    @Test
    public void paySuccessOpensOrderAndBroadcasts() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(receiver, new IntentFilter(Const.Action.PAY_FINISH.toString()));
        WeiXinInfo.orderId = "42";
        Bundle bundle = new Bundle();
        // Serialises a default PayResp into the extras, which the test expects to be handled as a
        // success.
        new PayResp().toBundle(bundle);
        // These extras make the intent look like one sent by the WeChat app.
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 0, "com.tencent.mm"));
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        // Runs queued main-thread work before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("42", started.getStringExtra("orderId"));
        assertTrue(started.getBooleanExtra("paySuccess", false));
        assertEquals(1, received);
        assertTrue(activity.isFinishing());
    }
}
