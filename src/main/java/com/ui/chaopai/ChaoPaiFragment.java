/*
 * Shows a carousel and a paged activity list for the current city, with pull-to-refresh and
 * load-more. onRefresh resets the page and asks the presenter for carousel data and page one; the
 * presenter answers through getInidicateSuc and getArticleSuc. The isRefresh flag, set before each
 * request, decides whether a page replaces or extends the adapter data and which loading indicator
 * stops. Bus message 17, registered in onActivityCreated and unregistered in onDestroy, triggers
 * switchCity, which clears everything and refreshes.
 */
package com.ui.chaopai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.App;
import com.C;
import com.api.Page;
import com.app.annotation.javassist.Bus;
import com.base.BaseFragment;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.FragmentChaopaiBinding;
import com.model.ChaoPaiGuangGaoEntity;
import com.model.ChaoPaiHuoDongEntity;
import com.ui.heijingka.Chengshi_QieHuanActivity;
import com.ui.jingcai.ShowLunBoActivity;
import com.ui.jingxuan.SearchActivity;
import com.view.imageindicator.BannerUtils;
import com.view.imageindicator.ImageIndicatorView;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChaoPaiFragment extends BaseFragment<CPFragPresenter, FragmentChaopaiBinding>
        implements CPFragContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, Event {

    /**
     * Image URLs handed to the carousel, rebuilt on every carousel result.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Carousel entries indexed by click position; null until a carousel result with data arrives.
     */
    private List<ChaoPaiGuangGaoEntity.DataBean> lunbotu;
    private ChaoPaiAdapter mAdapter;
    /**
     * Given to the adapter at construction and cleared on refresh and city switch.
     */
    private List<ChaoPaiHuoDongEntity.DataBean> mAList = new ArrayList<>();

    public static ChaoPaiFragment getInstance() {
        return new ChaoPaiFragment();
    }

    /**
     * Replaced on every carousel result by a new BannerUtils.getInstance() value.
     */
    private BannerUtils mUtils;
    /**
     * Holds the page number sent with list requests; reset on refresh, incremented on load more.
     */
    private Page mPage = new Page();

    // 切换城市后清空并重新加载数据
    @Bus(17)
    public void switchCity() {
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        // Passing null empties the shown list before new data arrives.
        mAdapter.setNewData(null);
        mAList.clear();
        // lunbotu stays null until the first carousel result with data, hence the check.
        if (lunbotu != null) {
            lunbotu.clear();
        }
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chaopai;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the city picker shows the current city name
        // and reloads both requests.
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
        onRefresh();
    }

    @Override
    public void initView() {
        // Shows the refresh spinner before the first load; getArticleSuc hides it.
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        setTitle(mViewBinding.titleLayout.title, "搜索你想要的内容");
        mViewBinding.titleLayout.title.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        mViewBinding.titleLayout.placeQiehuan.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), Chengshi_QieHuanActivity.class), 0));
        setLeftBtnVisable(mViewBinding.titleLayout.backImg, false);
        setRightBtnVisiable(mViewBinding.titleLayout.searchBtn, true);
        mViewBinding.titleLayout.searchBtn.setOnClickListener(this);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        setRightBtnVisiable(mViewBinding.titleLayout.searchImg, true);
        mViewBinding.indicateView.setOnItemClickListener(banner_onItemClick);
        initEmptyView(mViewBinding.chaopaiListView);
        // Tapping the empty or error view retries through a full refresh.
        mNotDataView.setOnClickListener((v) -> onRefresh());
        mErrorView.setOnClickListener((v) -> onRefresh());

        // RecyclerView的列表显示
        mViewBinding.chaopaiListView.setLayoutManager(new ScrollLinearLayoutManager(getActivity()));
        mAdapter = new ChaoPaiAdapter(R.layout.item_chaopai, mAList);
        mViewBinding.chaopaiListView.setAdapter(mAdapter);
        /*
         * 设置Item的点击事件
         * */
        mAdapter.setOnItemClickListener((adapter, view, position) -> goDetail(position));

    }
    /**
     * 设置跳转
     * */
    private void goDetail(int position){
        // Reads the item from the adapter rather than mAList, because mAList can hold only the
        // latest page while the adapter holds every loaded row.
        Intent intent = new Intent(mContext, ChaoPaiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", mAdapter.getItem(position).getId());
        bundle.putString("catid", mAdapter.getItem(position).getCatid());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled; other ids fall through.
        switch (v.getId()) {
            case R.id.search_btn:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Marks the next list result as a replacement, not an append.
        isRefresh = true;
        mPage.resetPage();
        mAList.clear();
        // Both requests run independently, and their responses may arrive in either order.
        mPresenter.getChaopaiInit();
        mPresenter.getChaoPaiHuoDongList(mPage.getPageNo());
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // A latest page whose size is a multiple of 5 is taken as possibly full: after 5 items
        // page 2 is requested, while after 3 items (3 % 5 = 3) loading stops with a toast. An
        // empty mAList also passes, since 0 % 5 == 0.
        if (mAList.size() % 5 == 0) {
            mPage.setPageNo(mPage.getPageNo() + 1);
            mPresenter.getChaoPaiHuoDongList(mPage.getPageNo());
        } else {
            ToastUtil.show("没有更多数据");
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
    }

    @Override
    public void getInidicateSuc(ChaoPaiGuangGaoEntity bean) {
        // A null bean or null data selects the single-placeholder carousel.
        if (bean != null && bean.getData() != null) {
            initIndicate(bean, true);
        } else
            initIndicate(bean, false);
    }

    @Override
    public void getArticleSuc(ChaoPaiHuoDongEntity entity) {
        // Stops whichever indicator matches the request that produced this result.
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
            // C.isChangeSiteId is reset only when a non-empty page arrives.
            C.isChangeSiteId = false;
            // From here mAList is a copy of the latest page alone, not the whole list nor the
            // adapter's, and onLoadMore tests its size.
            mAList = new ArrayList<>(entity.getData());
            if (isRefresh) {
                // A refresh replaces the adapter contents; load more appends to them.
                mAdapter.setNewData(entity.getData());
            } else {
                mAdapter.addData(entity.getData());
            }
        } else if (isRefresh) {
            // An empty first page means the city has no activities, so only a notice is shown and
            // the old rows stay.
            ToastUtil.show("该城市功能即将上线，敬请期待");
        } else {
            ToastUtil.show("没有更多数据");
            // After an empty load-more page the flag is put back to true.
            isRefresh = true;
        }
    }

    /**
     * Presenter failure messages are ignored here and nothing is shown.
     */
    @Override
    public void showMsg(String msg) {

    }

    private void initIndicate(ChaoPaiGuangGaoEntity bean, boolean hasData) {
        if (urlList.size() > 0)
            urlList.clear();
        // With data, lunbotu and urlList line up, so carousel position n maps to lunbotu entry n.
        if (hasData) {
            lunbotu = bean.getData();
            for (ChaoPaiGuangGaoEntity.DataBean data : bean.getData()) {
                urlList.add(data.getImageurl());
            }
        } else {
            // A single placeholder URL keeps the carousel populated; lunbotu is not touched, so it
            // keeps its earlier value or null.
            urlList.add("http://");
        }
        if (mUtils != null)
            mUtils = null;
        mUtils = BannerUtils.getInstance();
        // Rebuilds the carousel on the bound view from the fresh URL list.
        mUtils.init(mViewBinding.indicateView, urlList, true, R.drawable.jingcai_gundong);
    }

    private ImageIndicatorView.OnItemClickListener banner_onItemClick = (v, position) -> {
        // 占位图没有对应的轮播数据
        if (lunbotu == null || position >= lunbotu.size()) {
            return;
        }
        // A blank link, after trimming, opens nothing; otherwise the link and the entry name go to
        // ShowLunBoActivity.
        String url = lunbotu.get(position).getLinkurl().trim();
        if (!url.equals("")) {
            Intent intent = new Intent(getActivity(), ShowLunBoActivity.class);
            intent.putExtra("uri", url);// 跳转的链接地址
            intent.putExtra("title", lunbotu.get(position).getName());
            startActivity(intent);
        }
    };

    @Override
    public void call(Message msg) {
        // Only message 17 is acted on; any other value is ignored.
        switch (msg.what) {
            case 17:
                switchCity();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for bus message 17, the same id that onDestroy unregisters.
        OkBus.getInstance().register(17, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(17);
    }
}
