/*
 * Shows a news feed split into columns. On start and on every refresh it requests banner ads, then
 * the column list, then one page of articles for the selected column, and each request is started
 * from the previous one's success callback. Page counters and article lists sit in parallel slots
 * indexed by cur_column, and the static list and index are shared with other classes through the
 * static accessors. The inherited isRefresh flag decides whether a result replaces or extends a
 * column's list and which spinner stops. Bus messages 9 and 17 reload the articles or restart the
 * whole chain after a city change.
 */
package com.ui.jingcai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.App;
import com.C;
import com.api.Page;
import com.app.annotation.javassist.Bus;
import com.base.BaseFragment;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.FragmentJingcaiBinding;
import com.model.JCFragMultiItem;
import com.model.JingCaiColumnEntity;
import com.model.JingCaiGuangGao;
import com.model.JingCaiWenZhangListEntity;
import com.ui.blackfine.BlackFineActivity;
import com.ui.heijingka.Chengshi_QieHuanActivity;
import com.ui.jingxuan.SearchActivity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯界面
 */
public class JingCaiFragment extends BaseFragment<JCFragPresenter, FragmentJingcaiBinding> implements JCFragContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, Event {
    /**
     * Static, so every instance shares these lists and they outlive the fragment. initObj empties
     * the list and builds five fresh slots.
     */
    private static List<List<JingCaiWenZhangListEntity.DataBean>> mList = new ArrayList<>();           // 加载过的所有栏目的文章列表 （mList.get(0) 栏目1  mList.get(1) 栏目2）
    /**
     * Also static. It indexes mCList, mPage and mList, so it must stay below both the column count
     * and the five slots initObj builds.
     */
    private static int cur_column = 0;      // 当前处于的栏目位置
    private JCFragMultiAdapter mAdapter;
    /**
     * Holds one paging state per column slot and is filled by initObj.
     */
    private List<Page> mPage = new ArrayList<>();
    private LinearLayoutManager mManager;
    private JingCaiGuangGao mIndicate;
    private JingCaiColumnEntity mColumn;
    private List<JingCaiColumnEntity.DataBean> mCList = new ArrayList<>();

    public static List<List<JingCaiWenZhangListEntity.DataBean>> getmList() {
        return mList;
    }

    public static void setCur_column(int cur_posi) {
        cur_column = cur_posi;
    }

    public static JingCaiFragment getInstance() {
        return new JingCaiFragment();
    }

    /**
     * Asks again for the current column's current page with isRefresh set, so the answer replaces
     * that column's list. The column list must already be loaded.
     */
    @Bus(9)
    public void loadArticle() {
        isRefresh = true;
        // The user id is sent as null when nobody is logged in, and the page number is sent as a
        // string.
        mPresenter.getJingCaiArticleList(mCList.get(cur_column).getCatid(), SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(), "" + mPage.get(cur_column).getPageNo());
    }

    /**
     * 切换城市，重新请求热点
     */
    @Bus(17)
    public void switchCity() {
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        // Clearing the adapter first keeps the old city's rows off screen while the request chain
        // runs again.
        mAdapter.setNewData(null);
        clearListData();
        // 重新获取栏目顺序
        onRefresh();
    }

    // ----------------------------------------------  BaseFragment ----------------------------------------------

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jingcai;
    }

    /**
     * 用户可能切换了城市
     */
    @Override
    public void onResume() {
        super.onResume();
        // App.cityName may have changed while the city picker was open, so the label is set again
        // on every resume.
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
    }

    @Override
    public void initView() {
        // Must run before the first request, because the callbacks index mPage and mList by
        // cur_column.
        initObj();
        isRefresh = true;
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        // 标题栏
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        setLeftBtnVisable(mViewBinding.titleLayout.backImg, false);
        setTitle(mViewBinding.titleLayout.title, "搜索你想要的内容");
        mViewBinding.titleLayout.placeQiehuan.setOnClickListener((v) -> startActivityForResult(new Intent(getActivity(), Chengshi_QieHuanActivity.class), 0));
        mViewBinding.titleLayout.title.setOnClickListener((v) -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        setRightBtnVisiable(mViewBinding.titleLayout.searchBtn, true);
        mViewBinding.titleLayout.searchBtn.setOnClickListener(this);
        setRightBtnVisiable(mViewBinding.titleLayout.searchImg, true);
        // 列表
        mManager = new LinearLayoutManager(getActivity());
        // The host activity must be a BlackFineActivity, or this cast throws.
        mAdapter = new JCFragMultiAdapter(null, (BlackFineActivity) getActivity());
        mManager.setAutoMeasureEnabled(true);
        mViewBinding.swipeTarget.setLayoutManager(mManager);
        mViewBinding.swipeTarget.setAdapter(mAdapter);
        initEmptyView(mViewBinding.swipeTarget);
        // Both placeholder views retry by running the full refresh chain.
        mNotDataView.setOnClickListener((v) -> onRefresh());
        mErrorView.setOnClickListener((v) -> onRefresh());

        // Starts the chain: ads first, then columns from getInidicateSuc, then articles from
        // getColumnSuc.
        mPresenter.getJingCaiInit();
    }

    /**
     * Each call appends five Page objects, so a second call must come after mPage is cleared, as
     * clearListData does. mList is cleared here itself.
     */
    private void initObj() {
        for (int i = 0; i < 5; i++) {
            Page page = new Page();
            mPage.add(page);
        }
        mList.clear();
        for (int i = 0; i < 5; i++) {
            List<JingCaiWenZhangListEntity.DataBean> list = new ArrayList<>();
            mList.add(list);
        }
    }

    /**
     * 清除所有栏目数据
     */
    private void clearListData() {
        mPage.clear();
        mList.clear();
        initObj();
    }

    // ----------------------------------------------  点击事件 ----------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    // ----------------------------------------------  下拉刷新 下一页 ----------------------------------------------

    @Override
    public void onRefresh() {
        // Only the current column's page and list are reset, and the other columns keep theirs.
        // The ads and the column list are fetched again too.
        isRefresh = true;
        mPage.get(cur_column).resetPage();
        mList.get(cur_column).clear();
        mPresenter.getJingCaiInit();
    }

    @Override
    public void onLoadMore() {
        // With isRefresh false, getArticleSuc appends and stops the load-more spinner. For
        // example, a page number of 1 becomes 2 and "2" is sent.
        isRefresh = false;
        mPage.get(cur_column).setPageNo(mPage.get(cur_column).getPageNo() + 1);
        mPresenter.getJingCaiArticleList(mCList.get(cur_column).getCatid(), SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(), "" + mPage.get(cur_column).getPageNo());
    }

    // ----------------------------------------------  结果处理 ----------------------------------------------

    @Override
    public void getInidicateSuc(JingCaiGuangGao entity) {
        // An empty ad result is stored as null, and the column request goes ahead either way.
        if (entity == null || entity.getData() == null) {
            mIndicate = null;
        } else {
            mIndicate = entity;
        }
        mPresenter.getJingCaiColumn();
    }

    @Override
    public void getColumnSuc(JingCaiColumnEntity entity) {
        // With no columns, no article request is made, so the refresh spinner is stopped here. A
        // chosen column the new list does not have (e.g. after a city switch) falls back to the first.
        if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
            mCList = entity.getData();
            mColumn = entity;
            if (cur_column >= mCList.size()) cur_column = 0;
            mPresenter.getJingCaiArticleList(mCList.get(cur_column).getCatid(), SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(), "" + mPage.get(cur_column).getPageNo());
        } else {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        }
    }

    @Override
    public void getArticleSuc(JingCaiWenZhangListEntity entity) {
        // 停止刷新或上拉加载的动画 ，isRefresh 如果是刷新 就停止刷新
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
            // The site-change flag is cleared only once a city returns articles.
            C.isChangeSiteId = false;
            if (isRefresh) {    // 如果是刷新就替换当前栏目的数据
                // The slot now holds the returned list object itself, and later pages are appended
                // to that same list.
                mList.set(cur_column, entity.getData());
            } else {    // 列表数据追加到列表
                if (entity.getData() != null && entity.getData().size() > 0) {
                    for (JingCaiWenZhangListEntity.DataBean item : entity.getData()) {
                        mList.get(cur_column).add(item);
                    }
                } else {
                    ToastUtil.show("没有更多数据");
                    // 如果没有更多数据，本次请求应当移除掉
                    mPage.get(cur_column).setPageNo(mPage.get(cur_column).getPageNo() - 1);
                }
            }
        } else {
            // An empty first page is read as the city having no content yet. An empty later page
            // is read as the end of the list.
            if (isRefresh) {
                ToastUtil.show("该城市功能即将上线，敬请期待");
            } else {
                ToastUtil.show("没有更多数据");
                isRefresh = true;
            }
        }
        // Runs even for empty or null results, so the rows always reflect the latest answer.
        setAdapter(entity);
    }

    private void setAdapter(JingCaiWenZhangListEntity entity) {
        // This local list hides the static mList. It holds the two adapter rows, not articles.
        List<JCFragMultiItem> mList = new ArrayList<>();
        // The top row and the content row get the same snapshot: current column, ads, columns and
        // the latest article page. setNewData then replaces all rows at once.
        mList.add(new JCFragMultiItem(JCFragMultiItem.ITEM_TOP, cur_column, mIndicate, mColumn, entity));
        mList.add(new JCFragMultiItem(JCFragMultiItem.ITEM_CONTENT, cur_column, mIndicate, mColumn, entity));
        mAdapter.setNewData(mList);
    }

    @Override
    public void showMsg(String msg) {
        // A failed request ends the chain: say so and stop whichever spinner is running.
        ToastUtil.show(msg);
        setRefreshing(mViewBinding.swipeToLoadLayout, false);
        setLoadMore(mViewBinding.swipeToLoadLayout, false);
    }

    // ----------------------------------------------  消息总线 ----------------------------------------------

    @Override
    public void call(Message message) {
        // Sends each bus message by its id to the same handler its @Bus annotation marks.
        switch (message.what) {
            case 9:
                loadArticle();
                break;
            case 17:
                switchCity();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribes to ids 9 and 17 once the activity exists. The unRegister calls in onDestroy
        // undo both.
        OkBus.getInstance().register(9, this, -1);
        OkBus.getInstance().register(17, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(9);
        OkBus.getInstance().unRegister(17);
    }
}
