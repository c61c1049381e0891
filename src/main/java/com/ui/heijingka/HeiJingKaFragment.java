/*
 * Shows the member card screen: a card header for VIP users or a buy prompt for others, plus two
 * paged coupon lists, the free column 0 and the discount column 1, which the user switches with
 * two buttons. Requests go out through the presenter with the column's type code ("2" for free,
 * "1" for discount) and page number. They come back in getMianfeiSuc or getWuZheSuc, which replace
 * or extend the cached list for cur_column and rebuild the adapter over it. After clearListData,
 * mPages and mDataList hold one entry per column indexed by cur_column, and mianfei is always set
 * together with cur_column. Pull-to-refresh restarts the current column at its first page,
 * load-more asks for the next one, bus event 17 reloads after a city change, and a scan either
 * opens a shop or uses couponId there.
 */
package com.ui.heijingka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.App;
import com.C;
import com.api.Page;
import com.app.annotation.aspect.CheckLogin;
import com.app.annotation.javassist.Bus;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.BaseFragment;
import com.base.entity.DataExtra;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.BindingUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.FragmentHeijingkaVipBinding;
import com.model.MianFeiQuan;
import com.model.ParamEntity;
import com.ui.login.LoginActivity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;
import com.view.widget.ScrollLinearLayoutManager;
import com.view.zxing.app.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HeiJingKaFragment extends BaseFragment<MeiDeHeiJingPresenter, FragmentHeijingkaVipBinding> implements MeiDeHeiJingContract.View, OnRefreshListener, OnLoadMoreListener, Event {

    public static HeiJingKaFragment getInstance() {
        return new HeiJingKaFragment();
    }

    /**
     * Runs on bus event 17, which call also dispatches. It shows the refresh spinner, empties both
     * adapters' lists, rebuilds the column caches and pages, then reloads the current column's
     * first page; the selected column is kept.
     */
    @Bus(17)
    public void switchCity() {
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        if (mMianfeiadapter != null) {
            mMianfeiadapter.setNewData(null);
        }
        if (mWuzheAdapter != null) {
            mWuzheAdapter.setNewData(null);
        }
        clearListData();
        onRefresh();
    }

    /**
     * True while the free column is shown. onRefresh and onLoadMore pick the request from this
     * flag, so it is changed together with cur_column.
     */
    private boolean mianfei = true;
    NewMianFeiAdapter mMianfeiadapter;
    private NewWuZheAdapter mWuzheAdapter;
    /**
     * When non-null as a scan result arrives, the scan uses this coupon at the scanned shop
     * instead of opening the shop's detail.
     */
    public static String couponId = null;
    private static final int REQUEST_QRCODE = 1;
    /**
     * One Page per column, holding the page number sent with that column's requests.
     */
    private List<Page> mPages = new ArrayList<>();
    /**
     * 0 is the free column and 1 the discount column; it indexes both mPages and mDataList.
     */
    private int cur_column = 0;
    /**
     * Per-column cache of loaded coupons; the list at cur_column is the one the current adapter is
     * built on.
     */
    private List<List<MianFeiQuan.DataBean>> mDataList = new ArrayList<>();
    /**
     * Set by initView, whose init() has just asked for the free list, so the resume that follows
     * asks for nothing more.
     */
    private boolean initDone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_heijingka_vip;
    }

    @Override
    public void initView() {
        // Clears couponId so a scan started from the title bar opens a shop rather than using a
        // coupon.
        mViewBinding.titleLayout.saoma.setOnClickListener(v -> {
            couponId = null;
            customScan();
        });
        init();
        initDone = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
        // The first resume after initView skips init, since initView just ran it. The flag is then
        // cleared, so every later resume runs init again and reloads the free column from its
        // first page.
        if (!initDone) {
            init();
        }
        initDone = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the refresh and load-more indicators so neither stays on while the fragment is
        // paused.
        if (mViewBinding.swipeToLoadLayout.isRefreshing()) {
            mViewBinding.swipeToLoadLayout.setRefreshing(false);
        }
        if (mViewBinding.swipeToLoadLayout.isLoadingMore()) {
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Adds two fresh Page objects and replaces the data lists with two empty ones. It clears
     * mDataList but not mPages, so it must follow mPages.clear(), as in clearListData, or the old
     * pages would stay at indexes 0 and 1.
     */
    private void initObj() {
        for (int i = 0; i < 2; i++) {
            Page page = new Page();
            mPages.add(page);
        }
        mDataList.clear();
        for (int i = 0; i < 2; i++) {
            List<MianFeiQuan.DataBean> list = new ArrayList<>();
            mDataList.add(list);
        }
    }

    private void clearListData() {
        mDataList.clear();
        mPages.clear();
        initObj();
    }

    public void init() {
        // Back to the free column's first page, as the buttons below show.
        clearListData();
        cur_column = 0;
        mianfei = true;
        isRefresh = true;
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
        mViewBinding.heijingTequan.setOnClickListener(v -> startActivity(new Intent(getActivity(), TeQuanActivity.class)));
        mViewBinding.mianfeiBtn.setBackgroundColor(Color.parseColor("#C6AB6B"));
        mViewBinding.mianfeiBtn.setTextColor(Color.parseColor("#1B1B1B"));
        mViewBinding.wuzheBtn.setBackgroundColor(Color.parseColor("#1B1B1B"));
        mViewBinding.wuzheBtn.setTextColor(Color.parseColor("#C6AB6B"));
        // Loads the first page of the free list; isRefresh is set, so getMianfeiSuc replaces the
        // cache with the answer.
        mPresenter.getMianfei(C.SITEID, "2", mPages.get(cur_column).getPageNo() + "");
        mViewBinding.titleLayout.placeQiehuan.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), Chengshi_QieHuanActivity.class), 0));
        // Without a stored user, neither the VIP nor the non-VIP section is toggled here, and the
        // buy button only leads to login.
        if (SpUtil.getUser() != null) {
            // A vip value of "1" shows the card page and sets the shared LoginActivity.isVip flag;
            // any other value shows the buy page.
            if ("1".equals(SpUtil.getUser().getData().getVip())) {
                LoginActivity.isVip = true;
                mViewBinding.vipPage.setVisibility(View.VISIBLE);
                mViewBinding.noVipPage.setVisibility(View.GONE);
                String cardNum = SpUtil.getUser().getData().getCardnumber();
                // A non-empty card number is split after its fourth character, so "12345678" shows
                // as "1234" and "5678".
                if (!"".equals(cardNum)) {
                    mViewBinding.cardNumStart.setText(cardNum.substring(0, 4));
                    mViewBinding.carcNumEnd.setText(cardNum.substring(4));
                }
                mViewBinding.nickName.setText(SpUtil.getUser().getData().getNickname());
                BindingUtils.loadRoundImg(mViewBinding.headImg, SpUtil.getUser().getData().getAvatar());
                mViewBinding.yaoqingBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), YaoQingTuiGuangActivity.class)));
            } else {
                LoginActivity.isVip = false;
                mViewBinding.vipPage.setVisibility(View.GONE);
                mViewBinding.noVipPage.setVisibility(View.VISIBLE);
                mViewBinding.buyBtn.setOnClickListener(v -> buy());
            }
        } else {
            mViewBinding.buyBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        }
        // While the stored flag is "0", the tip bubble stays visible until tapped. The tap hides
        // it and stores "1", so later inits hide it at once.
        if (SpUtil.getQiPao().equals("0")) {
            mViewBinding.tishikuang.setOnClickListener(v -> {
                mViewBinding.tishikuang.setVisibility(View.GONE);
                SpUtil.setQipao("1");
            });
        } else {
            mViewBinding.tishikuang.setVisibility(View.GONE);
        }
        // Switching columns swaps the two buttons' colors and shows the cached list if it has
        // items. An empty cache triggers a fetch with the column's current page number, and
        // isRefresh makes that answer replace the cache.
        mViewBinding.wuzheBtn.setOnClickListener(v -> {
            cur_column = 1;
            mianfei = false;
            mViewBinding.wuzheBtn.setBackgroundColor(Color.parseColor("#C6AB6B"));
            mViewBinding.wuzheBtn.setTextColor(Color.parseColor("#1B1B1B"));
            mViewBinding.mianfeiBtn.setBackgroundColor(Color.parseColor("#1B1B1B"));
            mViewBinding.mianfeiBtn.setTextColor(Color.parseColor("#C6AB6B"));

            if (mDataList.get(cur_column).size() == 0) {
                isRefresh = true;
                mPresenter.getWuZhe(C.SITEID, "1", mPages.get(cur_column).getPageNo() + "");
            } else {
                setWuZheAdapter();
            }
        });
        mViewBinding.mianfeiBtn.setOnClickListener(v -> {
            cur_column = 0;
            mianfei = true;
            mViewBinding.mianfeiBtn.setBackgroundColor(Color.parseColor("#C6AB6B"));
            mViewBinding.mianfeiBtn.setTextColor(Color.parseColor("#1B1B1B"));
            mViewBinding.wuzheBtn.setBackgroundColor(Color.parseColor("#1B1B1B"));
            mViewBinding.wuzheBtn.setTextColor(Color.parseColor("#C6AB6B"));

            if (mDataList.get(cur_column).size() == 0) {
                isRefresh = true;
                mPresenter.getMianfei(C.SITEID, "2", mPages.get(cur_column).getPageNo() + "");
            } else {
                setMianFeiAdapter();
            }
        });
        mViewBinding.swipeTarget.smoothScrollTo(0, 20);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @CheckLogin
    public void buy() {
        startActivity(new Intent(getActivity(), BuyHeiJingActivity.class));
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // The page is reset and the cached list replaced by an empty one before the request, so
        // the first page starts from empty while the adapter keeps showing its own list.
        mPages.get(cur_column).resetPage();
        mDataList.set(cur_column, new ArrayList<>());
        if (mianfei) {
            mPresenter.getMianfei(C.SITEID, "2", mPages.get(cur_column).getPageNo() + "");
        } else {
            mPresenter.getWuZhe(C.SITEID, "1", mPages.get(cur_column).getPageNo() + "");
        }
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        mPages.get(cur_column).setPageNo(mPages.get(cur_column).getPageNo() + 1);
        if (mianfei) {
            mPresenter.getMianfei(C.SITEID, "2", mPages.get(cur_column).getPageNo() + "");
        } else {
            mPresenter.getWuZhe(C.SITEID, "1", mPages.get(cur_column).getPageNo() + "");
        }
    }

    @Override
    public void getMianfeiSuc(MianFeiQuan entity) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        if (entity.getData() == null || entity.getData().size() <= 0) {
            if (isRefresh) {
                ToastUtil.show("该城市功能即将上线，敬请期待");
            } else {
                ToastUtil.show("没有更多数据");
            }
        } else {
            // Any non-empty answer clears the shared site-change flag in C.
            C.isChangeSiteId = false;
            if (isRefresh) {
                // The response's own list becomes the cache object, so later load-mores append to
                // it directly.
                mDataList.set(cur_column, entity.getData());
                setMianFeiAdapter();
            } else {
                if (entity.getData() != null && entity.getData().size() > 0) {
                    for (MianFeiQuan.DataBean item : entity.getData()) {
                        mDataList.get(cur_column).add(item);
                    }
                    setMianFeiAdapter();
                } else {
                    ToastUtil.show("没有更多数据");
                    mPages.get(cur_column).setPageNo(mPages.get(cur_column).getPageNo() - 1);
                }
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, over the cache list of cur_column, so
     * a column switch or a new page redraws the whole list. Tapping an item opens the
     * jingxuandetail route with the item's catid and jingxuanid.
     */
    private void setMianFeiAdapter() {
        mViewBinding.listView.setLayoutManager(new ScrollLinearLayoutManager(getActivity()));
        mMianfeiadapter = new NewMianFeiAdapter(R.layout.item_mianfeiquan, this, mDataList.get(cur_column));
        mMianfeiadapter.openLoadAnimation();
        mViewBinding.listView.setAdapter(mMianfeiadapter);
        mMianfeiadapter.setOnItemClickListener((adapter, view, position) -> {
            MianFeiQuan.DataBean item = (MianFeiQuan.DataBean) adapter.getItem(position);
            ParamEntity entity = new ParamEntity();
            entity.setCatid(item.getCatid());
            entity.setId(item.getJingxuanid());
            TRouter.go("jingxuandetail", new DataExtra("data", entity).build());
        });
    }

    @Override
    public void getWuZheSuc(MianFeiQuan entity) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        if (entity.getData() == null || entity.getData().size() <= 0) {
            if (isRefresh) {
                ToastUtil.show("该城市功能即将上线，敬请期待");
            } else {
                ToastUtil.show("没有更多数据");
            }
        } else {
            C.isChangeSiteId = false;
            if (isRefresh) {
                mDataList.set(cur_column, entity.getData());
                setWuZheAdapter();
            } else {
                if (entity.getData() != null && entity.getData().size() > 0) {
                    for (MianFeiQuan.DataBean item : entity.getData()) {
                        mDataList.get(cur_column).add(item);
                    }
                    setWuZheAdapter();
                } else {
                    ToastUtil.show("没有更多数据");
                    mPages.get(cur_column).setPageNo(mPages.get(cur_column).getPageNo() - 1);
                }
            }
        }
    }

    /**
     * Like setMianFeiAdapter but with the discount item layout, and a tap routes to the detail
     * only when the day check below passes.
     */
    private void setWuZheAdapter() {
        mViewBinding.listView.setLayoutManager(new ScrollLinearLayoutManager(getActivity()));
        mWuzheAdapter = new NewWuZheAdapter(R.layout.item_youhuiquan, this, mDataList.get(cur_column));
        mWuzheAdapter.openLoadAnimation();
        mViewBinding.listView.setAdapter(mWuzheAdapter);
        mWuzheAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only open the detail when the coupon is usable on the current weekday
            String dayOfWeek = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
            String availableTime = ((MianFeiQuan.DataBean) adapter.getItem(position)).getAvailable_time();
            // The check is a plain substring match against a digit from "0" to "6". For example,
            // Wednesday gives DAY_OF_WEEK 4, so dayOfWeek is "3".
            if (availableTime != null && availableTime.contains(dayOfWeek)) {
                MianFeiQuan.DataBean item = (MianFeiQuan.DataBean) adapter.getItem(position);
                ParamEntity entity = new ParamEntity();
                entity.setCatid(item.getCatid());
                entity.setId(item.getJingxuanid());
                TRouter.go("jingxuandetail", new DataExtra("data", entity).build());
            }
        });
    }

    @Override
    public void showMsg(String msg) {

    }

    public void customScan() {
        // The scanner's answer comes back in onActivityResult under REQUEST_QRCODE.
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_QRCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the city picker started from the city label; only the label is updated
        // here, from the "cur_city" extra, while onResume also sets it from App.cityName.
        if (requestCode == 0) {
            if (data != null && data.getExtras() != null) {
                mViewBinding.titleLayout.placeQiehuan.setText(data.getExtras().getString("cur_city"));
            }
        }
        if (requestCode == REQUEST_QRCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK carries the scanned text in the "SCAN_RESULT" extra.
                String result = data.getStringExtra("SCAN_RESULT");
                if ((result.contains("jydp_shop_") || result.contains("jydp_shop")) && result.split("_").length > 4) {
                    // The scan text splits on "_" into at least five parts (fewer counts as a wrong
                    // code). For "jydp_shop_a_b_c", lists[3] is "b" and is used as catid, and
                    // lists[4] is "c" and is used as the shop id.
                    String[] lists = result.split("_");
                    String shopid = lists[4];
                    // Without a coupon, the scan opens the shop's detail; with one, the coupon is
                    // used at the scanned shop for the stored user.
                    if (couponId == null) {
                        ParamEntity entity = new ParamEntity();
                        entity.setCatid(lists[3]);
                        entity.setId(lists[4]);
                        TRouter.go("jingxuandetail", new DataExtra("data", entity).build());
                    } else {
                        // An errcode of "0" opens the usage detail screen with the type, time,
                        // title, thumb and price from the response. Any other code shows the
                        // server's errmsg, and a failed request shows a generic failure toast.
                        ApiFactory.SaoMa("api", "coupon", "use_coupon_scan", SpUtil.getUser().getData().getUserid(), couponId, shopid).subscribe(entity -> {
                            if ("0".equals(entity.getErrcode())) {
                                Intent i = new Intent(getActivity(), ShiYongXiangQActivity.class);
                                i.putExtra("type", entity.getData().getTypeid());
                                i.putExtra("time", entity.getData().getUse_time_format());
                                i.putExtra("title", entity.getData().getTitle());
                                i.putExtra("thumb", entity.getData().getThumb());
                                i.putExtra("price", entity.getData().getPrice());
                                startActivity(i);
                            } else {
                                ToastUtil.show(entity.getErrmsg());
                            }
                        }, throwable -> ToastUtil.show("使用失败"));
                    }
                } else {
                    ToastUtil.show("请放入正确的二维码");
                }
            } else if (resultCode == 300) {
                // Result code 300 carries text in "LOCAL_PHOTO_RESULT", which is only shown as a
                // toast.
                String code = data.getStringExtra("LOCAL_PHOTO_RESULT");
                ToastUtil.show(code);
            }
        }
    }

    @Override
    public void call(Message message) {
        switch (message.what) {
            case 17:
                switchCity();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for event 17 once the activity exists, so a city change broadcast elsewhere
        // reloads this list until onDestroy unregisters it.
        OkBus.getInstance().register(17, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(17);
    }
}
