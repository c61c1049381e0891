/*
 * Sells a membership card through Alipay or WeChat Pay. The user picks a method, and the buy
 * button asks the server through ApiFactory to create an order for the stored user. The returned
 * order data goes to the matching payment SDK. Both paths use a worker thread that posts a Message
 * to payHandler, so SDK calls and UI updates meet on the main thread. An Alipay result of "9000"
 * marks the cached user as vip "1" and posts sticky OkBus event 5. The activity subscribes to that
 * event in onCreate, finishes when it arrives, and unsubscribes in onDestroy.
 */
package com.ui.heijingka;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.annotation.javassist.Bus;
import com.lanlaza.ApiFactory;
import com.base.SignUtils;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.AlipayEntity;
import com.model.OrderEntity;
import com.model.PayResult;
import com.model.UserEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BuyHeiJingActivity extends Activity implements Event {
/**
 * Message.what code for Alipay results in payHandler; WeChat orders travel with what 1, so the two
 * codes must stay different.
 */
private  static final int SDK_PAY_FLAG = 2;
    private LinearLayout lly_alipay; private LinearLayout lly_wechat;

    private TextView rb_alipay; private TextView rb_wechat;

    private  Button buy_btn;
    private TextView title;
    private ImageView back_btn;
    /**
     * Selected payment method: "2" means Alipay (the default) and "1" means WeChat. The same code
     * is sent to the server as the last argument when an order is created.
     */
    private String paystyle = "2";
    private IWXAPI api;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_card);
        // The WeChat API handle is created and registered once per activity, before goPay calls
        // isWXAppInstalled or payHandler sends a PayReq through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        init();
        // Subscribes this activity to event 5 so that call() can close it after payment; the
        // matching unRegister is in onDestroy.
        OkBus.getInstance().register(5,this,-1);
    }




    private void init(){
        buy_btn=findViewById(R.id.buy_button);
        buy_btn.setOnClickListener(v->{
            goPay();
        });

        title=findViewById(R.id.title);
        title.setText("购买黑精卡");
        back_btn=findViewById(R.id.back_btn);
        back_btn.setOnClickListener(v->finish());
        rb_alipay=findViewById(R.id.rb_alipay);
        rb_wechat=findViewById(R.id.rb_wechat);




        lly_alipay=findViewById(R.id.lly_alipay);
        // Each row click sets paystyle and swaps the two indicator backgrounds, so only the chosen
        // method shows pay_yes.
        lly_alipay.setOnClickListener(v->{
            paystyle="2";
            rb_alipay.setBackgroundResource(R.drawable.pay_yes);
            rb_wechat.setBackgroundResource(R.drawable.pay_no);
        });


        lly_wechat=findViewById(R.id.lly_wechat);
        lly_wechat.setOnClickListener(v->{
            paystyle="1";
            rb_alipay.setBackgroundResource(R.drawable.pay_no);
            rb_wechat.setBackgroundResource(R.drawable.pay_yes);
        });


    }

    private void goPay(){
        // Any paystyle other than "2" takes the WeChat branch.
        if(paystyle.equals("2")){
            getPayAlipay();
        }else{
            boolean isPaySupported = api.isWXAppInstalled();
            // A missing WeChat app only produces a toast; execution still continues to
            // getPayWechart below.
            if(!isPaySupported){
                ToastUtil.show("您没有安装微信");
            }
            getPayWechart();
        }

    }


    private void getPayAlipay(){
        // Needs a stored user with non-null data; if SpUtil.getUser() or getData() returned null,
        // this line would throw.
        String userId=SpUtil.getUser().getData().getUserid();
        ApiFactory.getDingDanAlipay(
                "api",
                "pay",
                "create_order",
                userId,
                "2"
                ).subscribe(alipayEntity -> {
                    // A null response or null data counts as failure. The toast shows the server's
                    // errmsg, or a fixed fallback text when the entity is null or errmsg is empty.
                    if(alipayEntity==null||alipayEntity.getData()==null){
                        ToastUtil.show(alipayEntity==null||alipayEntity.getErrmsg().equals("")?"创建订单失败，请联系管理员":alipayEntity.getErrmsg());
                    }else{
                        reqAlipay(alipayEntity);
                    }
        });

    }







    private void getPayWechart(){
        String userId=SpUtil.getUser().getData().getUserid();
            ApiFactory.getDingDanWechart(
                    "api",
                    "pay",
                    "create_order",
                    userId,
                    "1"
                ).subscribe(orderEntity -> {
                // Uses the same failure rule as the Alipay path; only an order with non-null data
                // reaches reqWechart.
                if(orderEntity==null||orderEntity.getData()==null){
                    ToastUtil.show(orderEntity==null||orderEntity.getErrmsg().equals("")?"创建订单失败，请联系管理员":orderEntity.getErrmsg());
                }else{
                    reqWechart(orderEntity);
                }
        });

    }



    private void getPay(String paystyle){

    }




    /**
     * Built with the default constructor on the activity's main thread, so handleMessage runs on
     * the UI thread for both payment paths.
     */
    private  Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay in reqAlipay.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    // Only status "9000" counts as success; any other status shows a toast with
                    // the status and result text appended.
                    if (payResult.getResultStatus().equals("9000")) {
                        ToastUtil.show("恭喜您已成为黑精用户");
                        // Writes vip "1" into the cached user, so later SpUtil.getUser() reads see
                        // the membership without asking the server.
                        UserEntity userEntity=SpUtil.getUser();
                        UserEntity.DataBean user=userEntity.getData();
                        user.setVip("1");
                        userEntity.setData(user);
                        SpUtil.setUser(userEntity);
                        // The sticky event 5 reaches this activity's call(), which finishes it.
                        OkBus.getInstance().onStickyEvent(5);

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.show("支付失败"+payResult.getResultStatus()+payResult.getResult());
                    }
                    break;
                }
                // WeChat path: copies the server-supplied order fields into a PayReq, converting
                // the timestamp to String because PayReq fields are strings. sendReq hands the
                // request to WeChat, and no payment result is handled here.
                case 1:
                    OrderEntity orderEntity=(OrderEntity)msg.obj;
                    PayReq req = new PayReq();
                    req.appId			= orderEntity.getData().getOrderinfo().getAppid();
                    req.nonceStr		= orderEntity.getData().getOrderinfo().getNoncestr();
                    req.packageValue	= orderEntity.getData().getOrderinfo().getPackageX();
                    req.partnerId		= orderEntity.getData().getOrderinfo().getPartnerid();
                    req.prepayId		= orderEntity.getData().getOrderinfo().getPrepayid();
                    req.timeStamp		= String.valueOf(orderEntity.getData().getOrderinfo().getTimestamp());
                    req.sign			= orderEntity.getData().getOrderinfo().getSign();
                    req.extData			= "app data";
                    api.sendReq(req);

                    break;
                default:
                    break;
            }
        };
    };





    private void reqAlipay(AlipayEntity orderEntity){


        // Order string from the server, passed as-is to PayTask.pay.
        final String order=orderEntity.getData().getOrderinfo();

        try {
            URLEncoder.encode(order,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a separate thread and posts
        // its result string to payHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(BuyHeiJingActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(order, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    private void reqWechart(OrderEntity datas){

        // The thread only forwards the order to payHandler, so the PayReq is built and sent on the
        // main thread.
        Runnable wxpayRunnable = new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = datas;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(wxpayRunnable);
        payThread.start();
    }




    /**
     * get the sign type we use. 获取签名方式
     *
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     */
    private String sign(String content) {
        return SignUtils.sign(content, "YOUR_RSA_PRIVATE_KEY");
    }





    /**
     * 黑精卡支付成功
     */
    @Bus(5)
    public void wechatPaySuc(){
        // Closing the screen is the whole response to a successful purchase; call() invokes this
        // method when event 5 arrives.
        finish();
    }


    @Override
    public void call(Message message) {
        // Only event 5 is acted on; any other message code is ignored.
        switch (message.what){
            case 5:
                wechatPaySuc();
                break;
            default:break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters event 5 so that OkBus no longer delivers it to this destroyed activity.
        OkBus.getInstance().unRegister(5);
    }
}
