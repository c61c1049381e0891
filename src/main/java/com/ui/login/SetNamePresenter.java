/*
 * Sends a nickname change for the stored user to the server and hands the result to the view. A
 * successful response goes to setSuccess, and any error shows a fixed failure message.
 */
package com.ui.login;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class SetNamePresenter extends SetNameContract.Presenter {

    @Override
    public void attachView(SetNameContract.View view) {
    }

    @Override
    public void detachView() {
    }

    @CheckLogin
    @Override
    public void setName(String nickname) {
        CompositeSubscription mCompositeSubscription = new CompositeSubscription();
        // The user id is read at call time through SpUtil.getUser().getData(), so a stored user
        // with data is needed before this request is built.
        mCompositeSubscription.add(ApiFactory.modifyName("api", "member", "mod_user_info", SpUtil.getUser().getData().getUserid(), nickname)
                .subscribe(set -> {
                            mView.setSuccess(set);
                        }
                        , e -> {//err
                            mView.showMsg("设置昵称失败!");
                        }
                ));

    }
}
