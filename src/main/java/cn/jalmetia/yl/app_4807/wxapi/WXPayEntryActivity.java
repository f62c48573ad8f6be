/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the launching intent to the SDK
 * handle, which calls onResp back on this activity. A successful payment opens the order detail
 * screen for the order id held in WeiXinInfo and broadcasts a pay-finished action locally. A
 * failure or cancellation only shows a toast. Any pay response then closes the activity.
 */
package cn.jalmetia.yl.app_4807.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onNewIntent reuses this handle, so it depends on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, WeiXinInfo.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent calls current when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
            if(resp.errCode == 0){
                ToastUtil.showToast(this, "支付成功");
                Intent intent = new Intent(this, MyOrderDetailActivity.class);
                // The order id comes from static state set before payment started, not from the
                // response.
                intent.putExtra("orderId", WeiXinInfo.orderId);
                intent.putExtra("paySuccess", true);
                startActivity(intent);
                mLocalBroadcastManager=LocalBroadcastManager.getInstance(App.getContext().getCurrentActivity());
                mLocalBroadcastManager.sendBroadcast(new Intent(Const.Action.PAY_FINISH.toString()));
            } else if(resp.errCode == -1){
                ToastUtil.showToast(this, "支付失败");
            } else if(resp.errCode == -2){
                ToastUtil.showToast(this, "支付已取消");
            }
            // Error codes other than 0, -1 and -2 show no toast but still close the activity.
            finish();
        }
    }
}
