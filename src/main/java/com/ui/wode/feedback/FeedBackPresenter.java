/*
 * Sends feedback text for the stored user to the server and reports the outcome to the view. Each
 * call builds its own Retrofit client and asks ApiService for an Observable of the raw reply.
 * Api.request then runs it with a subscriber that sends errors to showMsg and any non-null reply
 * to submitSuc.
 */
package com.ui.wode.feedback;

import com.C;
import com.api.Api;
import com.api.ApiService;
import com.api.BaseSubscriber;
import com.app.annotation.aspect.CheckLogin;
import com.base.util.SpUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class FeedBackPresenter extends FeedBackContract.Presenter {

    @CheckLogin
    @Override
    public void submitFeedBack(String content) {
        // The scalars converter keeps the reply as a plain String, and the RxJava adapter lets
        // feedBack return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(C.getBaseUrl())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        Observable<String> observable = apiService.feedBack(
                "api",
                "myrecord",
                "add_feedback",
                SpUtil.getUser().getData().getUserid(),
                content);

        Api.request(observable, new BaseSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    mView.showMsg("提交失败哦~");
                }
            }

            @Override
            public void onNext(String s) {
                if (s != null) {
                    // The reply's text is not inspected, so any non-null body counts as success.
                    mView.submitSuc(null);
                }
            }
        });
    }

    @Override
    public void attachView(FeedBackContract.View view) {
    }

    @Override
    public void detachView() {

    }
}
