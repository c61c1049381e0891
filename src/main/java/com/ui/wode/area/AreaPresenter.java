/*
 * Runs three area requests: a list by parent id, a search by address text and the save of the
 * user's chosen area. Each reply goes to the view, and each failure becomes a toast. Every call
 * puts a new CompositeSubscription in the inherited field, so only the latest request is held
 * there.
 */
package com.ui.wode.area;

import com.base.util.SpUtil;
import com.lanlaza.ApiFactory;

import rx.subscriptions.CompositeSubscription;

public class AreaPresenter extends AreaContract.Presenter {

    @Override
    public void getAreas(String pid) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getAreas("api", "area", "get_areas", pid)
                .subscribe(entity -> mView.getAreaSuc(entity), e -> mView.showMsg("获取地区失败哦~")));
    }

    @Override
    public void modifyArea(String areaid, String areaname) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.modifyArea("api", "member", "mod_user_area",
                SpUtil.getUser().getData().getUserid(), areaid, areaname)
                .subscribe(entity -> {
                    // Only errcode "0" counts as saved; any other code shows the server's own
                    // errmsg, while a failed request shows the fixed message.
                    if ("0".equals(entity.getErrcode())) {
                        mView.modifySuc(entity);
                    } else {
                        mView.showMsg(entity.getErrmsg());
                    }
                }, e -> mView.showMsg("修改地区失败哦~")));
    }

    @Override
    public void searchArea(String address) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getAreasSearch("api", "area", "search_area", address)
                .subscribe(entity -> mView.searchSuc(entity), e -> mView.showMsg("获取地区失败哦~")));
    }
}
