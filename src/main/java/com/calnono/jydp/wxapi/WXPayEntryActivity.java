/*
 * Receives WeChat Open SDK payment results. onCreate and onNewIntent both pass the launching
 * intent to an IWXAPI, which calls back onResp with the outcome. onResp turns the response's error
 * code into a toast. On success it also marks the locally stored user as VIP, posts sticky event 5
 * on OkBus and opens BuyResultActivity. Every branch finishes this activity.
 */
package com.calnono.jydp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.UserEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ui.heijingka.BuyResultActivity;

/**
 * 支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();

    private IWXAPI api;

    private String msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent reads the SDK data from the intent and dispatches it to onReq or onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, setIntent makes later getIntent calls return the newest
        // intent rather than the one that created it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // If reading resp.errCode throws, for example on a null resp, -10 is kept and the default
        // branch reports a failure.
        int errCode = -10;
        try {
            errCode = resp.errCode;
        } catch (Exception e) {
        }

        switch (errCode) {
            case 0:
                msg = "恭喜您已成为黑精用户";
                ToastUtil.show(msg);
                // The VIP flag is written back through SpUtil, so later reads of the stored user
                // see vip "1".
                UserEntity userEntity = SpUtil.getUser();
                UserEntity.DataBean data = userEntity.getData();
                data.setVip("1");
                userEntity.setData(data);
                SpUtil.setUser(userEntity);
                OkBus.getInstance().onStickyEvent(5);
                finish();
                startActivity(new Intent(this, BuyResultActivity.class));
                break;
            case -1://支付失败
                msg = "支付失败！";
                ToastUtil.show(msg);
                finish();
                break;
            // -2 is BaseResp.ErrCode.ERR_USER_CANCEL, so the screen closes without any toast.
            case -2:
                finish();
                break;
            default:
                msg = "支付失败！";
                ToastUtil.show(msg);
                finish();
                break;
        }

    }
}
