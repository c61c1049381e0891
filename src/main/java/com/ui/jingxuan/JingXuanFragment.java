/*
 * Shows a featured feed with a banner area, a column bar and per-column article lists, with
 * pull-to-refresh and load-more. Loading runs as a chain: getJingXuanInit fetches the banner, its
 * callback requests the columns, that callback requests articles for cur_column, and getArticleSuc
 * stores the items and rebuilds the adapter. mPage and the static mList each hold four slots
 * indexed by the static cur_column, so each column keeps its own page number and items. Bus ids 3,
 * 16 and 17 reach goHaoWu, loadArticle and switchCity through call.
 */
package com.ui.jingxuan;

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
import com.calnono.jydp.databinding.FragmentJingxuanBinding;
import com.model.JXFragMultiItem;
import com.model.JingXuanColumnEntity;
import com.model.JingXuanGuangGaoEntity;
import com.model.JingXuanWenZhangListEntity;
import com.ui.blackfine.BlackFineActivity;
import com.ui.heijingka.Chengshi_QieHuanActivity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JingXuanFragment extends BaseFragment<JingXuanPresenter, FragmentJingxuanBinding>
        implements JingXuanContract.View, View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener, Event {

    /**
     * Holds one article list per column. It is static so other classes can read it through
     * getmList, and initObj and clearListData reset it to four empty lists.
     */
    private static List<List<JingXuanWenZhangListEntity.DataBean>> mList = new ArrayList<>();

    public static List<List<JingXuanWenZhangListEntity.DataBean>> getmList() {
        return mList;
    }

    private JXFragMultiAdapter mAdapter;
    private LinearLayoutManager mManager;

    private List<Page> mPage = new ArrayList<>();

    private JingXuanGuangGaoEntity mIndicate;
    private List<JingXuanColumnEntity.DataBean> mCList = new ArrayList<>();

    private JingXuanColumnEntity mColumn;
    private JingXuanWenZhangListEntity mContent;

    /**
     * Must stay a valid index into mPage, mList and mCList, so below four and below the number of
     * columns the server returned.
     */
    private static int cur_column = 0;//当前栏目的位置

    public static void setCur_column(int cur_posi) {
        cur_column = cur_posi;
    }

    /**
     * Only goHaoWu sets this to 2, and it is never reset here, so every later initView call also
     * selects column 2.
     */
    private int type = 0;

    /**
     * Bus id 3 forces column 2 and rebuilds the view.
     */
    @Bus(3)
    public void goHaoWu() {
        type = 2;
        initView();
    }

    public static JingXuanFragment getInstance() {
        return new JingXuanFragment();
    }


    /**
     * 加载文章
     */
    @Bus(16)
    public void loadArticle() {
        // Refresh mode makes the response replace the column's list, so it starts again from the
        // first page.
        isRefresh = true;
        mPage.get(cur_column).resetPage();
        mPresenter.getJingXuanArticleList(
                mCList.get(cur_column).getCatid(), SpUtil.lat, SpUtil.lng, "" + mPage.get(cur_column).getPageNo());
    }


    /**
     * 切换城市
     */
    @Bus(17)
    public void switchCity() {
        // Empties the adapter and rebuilds all four page and list slots before refreshing, so no
        // column keeps items from the previous city.
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        mAdapter.setNewData(null);
        clearListData();
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jingxuan;
    }


    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
    }

    @Override
    public void initView() {
        initObj();
        isRefresh = true;
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        mViewBinding.titleLayout.placeQiehuan.setText(App.cityName);
        setTitle(mViewBinding.titleLayout.title, "搜索你想要的内容");
        mViewBinding.titleLayout.title.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        mViewBinding.titleLayout.placeQiehuan.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), Chengshi_QieHuanActivity.class), 0));
        setRightBtnVisiable(mViewBinding.titleLayout.searchImg, true);
        setLeftBtnVisable(mViewBinding.titleLayout.backImg, false);
        setRightBtnVisiable(mViewBinding.titleLayout.searchBtn, true);
        mViewBinding.titleLayout.searchBtn.setOnClickListener(this);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mManager = new LinearLayoutManager(getActivity());
        // The cast requires a BlackFineActivity host; any other host makes it throw
        // ClassCastException.
        mAdapter = new JXFragMultiAdapter(null, (BlackFineActivity) getActivity());
        mManager.setAutoMeasureEnabled(true);
        mViewBinding.swipeTarget.setLayoutManager(mManager);
        mViewBinding.swipeTarget.setAdapter(mAdapter);
        initEmptyView(mViewBinding.swipeTarget);
        mNotDataView.setOnClickListener(v -> onRefresh());
        mErrorView.setOnClickListener(v -> onRefresh());

        // Only goHaoWu sets type to 2. That path loads column 2.
        if (type == 2) {
            cur_column = 2;
            mAdapter.setCur_column(type);
            mAdapter.notifyDataSetChanged();
        }
        mPresenter.getJingXuanInit();
    }

    /**
     * Rebuilds mPage as four first pages and the list slots as four empty lists.
     */
    private void initObj() {
        mPage.clear();
        for (int i = 0; i < 4; i++) {
            Page page = new Page();
            mPage.add(page);
        }
        mList.clear();
        for (int i = 0; i < 4; i++) {
            List<JingXuanWenZhangListEntity.DataBean> list = new ArrayList<>();
            mList.add(list);
        }
    }

    /**
     * initObj clears both lists itself, so this always ends with four fresh page and list slots.
     */
    private void clearListData() {
        mPage.clear();
        mList.clear();
        initObj();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    /**
     * Resets only the current column's page and items. It then restarts the whole chain from the
     * banner rather than fetching articles directly, so the banner and columns reload too.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        mPage.get(cur_column).resetPage();
        mList.get(cur_column).clear();
        mPresenter.getJingXuanInit();
    }

    /**
     * Advances the current column's page before the request. For example, page 3 becomes 4, and if
     * the server returns no items, getArticleSuc steps it back to 3.
     */
    @Override
    public void onLoadMore() {
        isRefresh = false;
        mPage.get(cur_column).setPageNo(mPage.get(cur_column).getPageNo() + 1);
        mPresenter.getJingXuanArticleList(mCList.get(cur_column).getCatid(), SpUtil.lat, SpUtil.lng, "" + mPage.get(cur_column).getPageNo());
    }

    @Override
    public void getInidicateSuc(JingXuanGuangGaoEntity data) {
        // A missing banner payload is stored as null, but the column request still follows, so
        // articles load without a banner.
        if (data != null && data.getData() != null) {
            mIndicate = data;
        } else {
            mIndicate = null;
        }
        mPresenter.getJingXuanColumn();
    }

    @Override
    public void getColumnSuc(JingXuanColumnEntity data) {
        // Without column data the chain stops here and no article request is made.
        if (data != null && data.getData() != null) {
            mCList = data.getData();
            mColumn = data;
            mPresenter.getJingXuanArticleList(mCList.get(cur_column).getCatid(), SpUtil.lat, SpUtil.lng, "" + mPage.get(cur_column).getPageNo());
        }
    }

    @Override
    public void getArticleSuc(JingXuanWenZhangListEntity data) {
        // isRefresh decides which indicator to stop and whether the items replace or extend the
        // column's list.
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            C.isChangeSiteId = false;
            if (isRefresh) {
                mList.set(cur_column, data.getData());
            } else {
                if (data.getData() != null && data.getData().size() > 0) {
                    for (JingXuanWenZhangListEntity.DataBean item : data.getData()) {
                        mList.get(cur_column).add(item);
                    }
                } else {
                    ToastUtil.show("没有更多数据");
                    mPage.get(cur_column).setPageNo(mPage.get(cur_column).getPageNo() - 1);
                }
            }
        } else {
            // On an empty refresh the stored list is left unchanged. On an empty load-more the
            // page number steps back, so the next load-more asks for the same page again, and
            // isRefresh returns to true.
            if (isRefresh) {
                ToastUtil.show("该城市功能即将上线，敬请期待");
            } else {
                ToastUtil.show("没有更多数据");
                mPage.get(cur_column).setPageNo(mPage.get(cur_column).getPageNo() - 1);
                isRefresh = true;
            }
        }
        // The adapter is rebuilt even for null or empty data, which then goes to both items.
        setAdapter(data);
    }

    private void setAdapter(JingXuanWenZhangListEntity data) {
        // This local mList shadows the static field. The adapter receives exactly two items, a top
        // item and a content item, both built from the same banner, column and article data and
        // the current column index.
        List<JXFragMultiItem> mList = new ArrayList<>();
        mList.add(new JXFragMultiItem(JXFragMultiItem.ITEM_TOP, cur_column, mIndicate, mColumn, data));
        mList.add(new JXFragMultiItem(JXFragMultiItem.ITEM_CONTENT, cur_column, mIndicate, mColumn, data));
        mAdapter.setNewData(mList);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void call(Message event) {
        // Dispatches bus messages by id to the same handlers that the @Bus annotations mark.
        switch (event.what) {
            case 3:
                goHaoWu();
                break;
            case 16:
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
        // Registers once the activity exists; onDestroy removes the same three ids.
        OkBus.getInstance().register(3, this, -1);
        OkBus.getInstance().register(16, this, -1);
        OkBus.getInstance().register(17, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(3);
        OkBus.getInstance().unRegister(16);
        OkBus.getInstance().unRegister(17);
    }
}
