/*
 * Requests one page of the current user's records, sending the stored user id and the page number
 * as a string. It forwards the reply to the view through getSuc, or on any error calls showMsg
 * with a fixed message.
 */
package com.ui.wode.xiwei;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;
import com.model.XiWeiEntity;

import rx.subscriptions.CompositeSubscription;

public class XiWeiPresenter extends XiWeiContract.Presenter {

    @Override
    public void attachView(XiWeiContract.View view) {
    }
    @Override
    public void detachView() {
    }

    /**
     * 获得我的席位的信息
     */
    @Override
    @CheckLogin
    public void getXiWei(String page) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getMyXiWei("api", "myrecord", "my_xiwei"
                , SpUtil.getUser().getData().getUserid(), page)
                .subscribe((XiWeiEntity xiWeiEntity) -> mView.getSuc(xiWeiEntity),
                        (Throwable e) -> mView.showMsg("获取席位失败哦~")));
    }
}
