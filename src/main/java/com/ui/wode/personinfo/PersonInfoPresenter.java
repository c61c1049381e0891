/*
 * Uploads an avatar image for the stored user and passes the server's raw reply text to the view.
 */
package com.ui.wode.personinfo;

import com.C;
import com.api.Api;
import com.api.ApiService;
import com.api.BaseSubscriber;
import com.app.annotation.aspect.CheckLogin;
import com.base.util.SpUtil;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class PersonInfoPresenter extends PersonInfoContract.Presenter {

    @Override
    public void attachView(PersonInfoContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    @CheckLogin
    public void upLoadHead(RequestBody img) {
        // A stored user is required, because the id is read from SpUtil rather than from the view.
        String userid = SpUtil.getUser().getData().getUserid();
        // A new Retrofit instance is built on each call with only the scalars converter, so the
        // reply reaches onNext as an unparsed String.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(C.getBaseUrl())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        Observable<String> observable
                = service.modifyhead("api","member","mod_user_avatar",
                userid,img);
        Api.request(observable, new BaseSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                // A null throwable produces no message at all.
                if (e != null) {
                    mView.showMsg("头像上传失败");
                }
            }
            @Override
            public void onNext(String result) {
                // A null reply is dropped, so uploadSuc only ever receives non-null text.
                if (result != null) {
                    mView.uploadSuc(result);
                }
            }
        });
    }
}
