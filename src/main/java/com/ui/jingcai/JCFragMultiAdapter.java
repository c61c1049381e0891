/*
 * Binds a two-row screen: a header row with an image banner and up to five column tabs, and a
 * content row with a list of the chosen column's entries. convert dispatches on the row's view
 * type. Header binding fills the banner and tabs and wires each tab to changeList, which reloads
 * the list through loadColumnList and initListAdapter. The adapter shares cur_column with
 * JingCaiFragment and reads the per-column data lists from JingCaiFragment.getmList(). mRecycle
 * and mManager are assigned only when the content row binds, and a tab click that reaches a
 * non-empty column draws the list with them.
 */
package com.ui.jingcai;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.event.OkBus;
import com.calnono.jydp.R;
import com.model.JCFragMultiItem;
import com.model.JingCaiColumnEntity;
import com.model.JingCaiGuangGao;
import com.model.JingCaiWenZhangListEntity;
import com.model.ParamEntity;
import com.ui.blackfine.BlackFineActivity;
import com.view.imageindicator.BannerUtils;
import com.view.imageindicator.ImageIndicatorView;
import com.view.imageindicator.NetworkImageIndicatorView;
import com.view.recycleadapter.BaseMultiItemQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JCFragMultiAdapter extends BaseMultiItemQuickAdapter<JCFragMultiItem,BaseViewHolder> {

    /**
     * View-type keys that convert switches on; the constructor maps each one to its layout, so a
     * new row type needs both a key here and an addItemType call.
     */
    private final static int LAYOUT_JINGCAI_HEADER = 1;
    private final static int LAYOUT_JINGCAI_CONTENT = 2;
    /**
     * Column entries from the last bound header; the tab click handlers read stylenames from this
     * list by position when the click happens, not when the header binds.
     */
    private List<JingCaiColumnEntity.DataBean> mCList = new ArrayList<>();
    /**
     * The article-list adapter currently on the list; it is kept so an empty article column can
     * clear it with setNewData(null).
     */
    private ChengShiAdapter mCSdapter;
    private LinearLayoutManager mManager;
    /**
     * The adapter for the "直播" column, kept for the same clearing as mCSdapter.
     */
    private SJAdapter mSJAdapter;
    public View mNotDataView;
    private RecyclerView mRecycle;
    public View mErrorView;
    private BannerUtils mUtils;
    /**
     * Banner image URLs, rebuilt on each header bind in the same order as lunbotu, so a banner
     * position indexes both lists.
     */
    private List<String> urlList = new ArrayList<>();
    private List<JingCaiGuangGao.DataBean> lunbotu;
    /**
     * Stylename of the column being shown; initListAdapter and loadColumnList pick the adapter and
     * layout by this name, so it must stay in step with cur_column.
     */
    private String clumName = "城事";
    /**
     * Index of the shown column into JingCaiFragment.getmList(); it is pushed back to the fragment
     * in loadColumnList.
     */
    private int cur_column = 0;
    /**
     * Used for inflating, for the layout manager and for starting the banner detail activity.
     */
    private BlackFineActivity mContext;


    public JCFragMultiAdapter(List<JCFragMultiItem> data, BlackFineActivity context) {
        super(data);
        this.mContext = context;
        addItemType(LAYOUT_JINGCAI_HEADER, R.layout.fragment_jingcai_top);
        addItemType(LAYOUT_JINGCAI_CONTENT, R.layout.fragment_jingcai_bottom);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JCFragMultiItem item) {
        // The view type comes from the holder, which the base adapter builds from each item's type
        // and the layouts registered in the constructor.
        switch (helper.getItemViewType()){
            case LAYOUT_JINGCAI_HEADER:
                // With no banner data, initIndicate gets a null entity and a false flag, and on
                // that path it never reads the entity.
                if (item.getmIndicate() == null){
                    initIndicate(helper,item.getmIndicate(),false);
                }else {
                    initIndicate(helper,item.getmIndicate(),true);
                }
                // Kept in a field because the click lambdas below run after this bind and read
                // mCList at click time.
                mCList = item.getmColumn().getData();
                initColumn(helper,item.getmColumn());
                // The fragment's column is the chosen tab (see the content row below).
                int[] tabs = {R.id.chengshi, R.id.zixun, R.id.heijing, R.id.shijie, R.id.zhibo};
                // Clears every tab's highlight first so that only the fragment's column gets the
                // checked background.
                qiehuan(helper);
                helper.getView(tabs[item.getCur_column()]).setBackgroundResource(R.mipmap.jingcai_check_bg);

                // On a click the tab takes the stylename at its position, repaints the tab
                // highlights, and passes the name and index to changeList. changeList reloads only
                // if the name is one of its five known names.
                helper.getView(R.id.chengshi).setOnClickListener(v -> {
                    if (mCList != null && mCList.size() > 0) {
                        clumName = mCList.get(0).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.chengshi).setBackgroundResource(R.mipmap.jingcai_check_bg);
                        changeList(helper,clumName, 0);
                    }
                });

                helper.getView(R.id.zixun).setOnClickListener(v -> {
                    if (mCList != null && mCList.size() > 1) {
                        clumName = mCList.get(1).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.zixun).setBackgroundResource(R.mipmap.jingcai_check_bg);
                        changeList(helper,clumName, 1);
                    }
                });
                helper.getView(R.id.heijing).setOnClickListener(v -> {
                    if (mCList != null && mCList.size() > 0) {
                        clumName = mCList.get(2).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.heijing).setBackgroundResource(R.mipmap.jingcai_check_bg);
                        changeList(helper,clumName, 2);
                    }
                });
                helper.getView(R.id.shijie).setOnClickListener(v -> {
                    if (mCList != null && mCList.size() > 2) {
                        clumName = mCList.get(3).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.shijie).setBackgroundResource(R.mipmap.jingcai_check_bg);
                        changeList(helper,clumName, 3);
                    }
                });
                helper.getView(R.id.zhibo).setOnClickListener(v -> {
                    if (mCList != null && mCList.size() > 3) {
                        // cur_column is set before the stylename lookup. changeList then sets it
                        // again when the name matches.
                        cur_column = 4;
                        qiehuan(helper);
                        helper.getView(R.id.zhibo).setBackgroundResource(R.mipmap.jingcai_check_bg);
                        clumName = mCList.get(4).getStylename();
                        changeList(helper,clumName, 4);
                    }
                });

                break;
            case LAYOUT_JINGCAI_CONTENT:
                // The list shows the fragment's column, which falls back to the first when a new
                // city lacks the one chosen here.
                if (cur_column != item.getCur_column()) {
                    // Example: if the adapter last showed column 3 and the item carries 0,
                    // cur_column becomes 0 and clumName becomes the stylename of entry 0. When the
                    // values are equal, the name from the last tab click is kept.
                    cur_column = item.getCur_column();
                    clumName = item.getmColumn().getData().get(cur_column).getStylename();
                }
                // A new layout manager is made on every content bind, since a manager can serve
                // only one RecyclerView.
                mManager = new LinearLayoutManager(mContext);
                mRecycle = helper.getView(R.id.jingcai_listView);

                // The list adapter is built before the empty and error views are inflated. Those
                // views are only stored in fields here, not attached.
                initListAdapter(helper);
                initEmptyView(helper.getView(R.id.jingcai_listView));
                break;
            default:
                break;
        }
    }


    /**
     * Refills urlList from the banner entity, or adds a single placeholder entry when loading
     * failed. It then hands the list to the shared BannerUtils instance with this row's indicator
     * view. When isSuccess is false the entity argument is ignored.
     */
    private void initIndicate(BaseViewHolder helper, JingCaiGuangGao entity, boolean isSuccess) {
        NetworkImageIndicatorView indicateView = helper.getView(R.id.indicate_view);
        //清空轮播图
        if (urlList.size() > 0) urlList.clear();

        if (isSuccess){
            // lunbotu is replaced only on success, so after a failed load it still holds the last
            // loaded banners.
            lunbotu = entity.getData();
            for (JingCaiGuangGao.DataBean item:entity.getData()){
                urlList.add(item.getImageurl());
            }
        }else {
            // A single placeholder entry gives the banner one page to show with the default
            // drawable passed below.
            urlList.add("http://");
        }

        if (mUtils != null) mUtils = null;
        // getInstance is called on every bind, and init is passed this row's view and the freshly
        // rebuilt URL list.
        mUtils = BannerUtils.getInstance();
        mUtils.init(indicateView, urlList,true,R.drawable.jingcai_gundong);

        // Only loaded banners open a link; the placeholder has none of its own to open.
        indicateView.setOnItemClickListener(isSuccess ? banner_onItemClick : null);
    }

    /**
     * Looks up the clicked banner in lunbotu by the same position as urlList and trims its link.
     * It opens the detail activity with the link as "uri" and the banner name as "title". A blank
     * link does nothing.
     */
    private ImageIndicatorView.OnItemClickListener banner_onItemClick = (view, position) -> {
        String url = lunbotu.get(position).getLinkurl().trim() ;
        if (! url.equals("")){
            Intent intent = new Intent(mContext, ShowLunBoActivity.class);
            intent.putExtra("uri", url);
            //轮播图详情
            intent.putExtra("title", lunbotu.get(position).getName());
            mContext.startActivity(intent);
        }
    };

    /**
     * 配置空视图
     */
    public void initEmptyView(RecyclerView mRecyclerView) {
        // Both views are inflated against the list's parent for layout parameters but not
        // attached, and are exposed through public fields for other code to use.
        mNotDataView = mContext.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mErrorView = mContext.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * Shows one tab per column entry, up to five, labelled with each entry's catname, and hides
     * the rest. For example, three entries show chengshi, zixun and heijing and hide shijie and
     * zhibo. Zero entries or more than five leave every tab's visibility as it was.
     */
    private void initColumn(BaseViewHolder helper, JingCaiColumnEntity entity) {
        if (entity.getData().size() == 5) {
            ((TextView) helper.getView(R.id.chengshi)).setText(entity.getData().get(0).getCatname());
            helper.getView(R.id.chengshi_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.zixun)).setText(entity.getData().get(1).getCatname());
            helper.getView(R.id.zixun_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.heijing)).setText(entity.getData().get(2).getCatname());
            helper.getView( R.id.heijing_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.shijie)).setText(entity.getData().get(3).getCatname());
            helper.getView( R.id.shijie_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.zhibo)).setText(entity.getData().get(4).getCatname());
            helper.getView( R.id.zhibo_layout).setVisibility(View.VISIBLE);
        } else if (entity.getData().size() == 4) {
            ((TextView) helper.getView(R.id.chengshi)).setText(entity.getData().get(0).getCatname());
            helper.getView( R.id.chengshi_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.zixun)).setText(entity.getData().get(1).getCatname());
            helper.getView( R.id.zixun_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.heijing)).setText(entity.getData().get(2).getCatname());
            helper.getView( R.id.heijing_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.shijie)).setText(entity.getData().get(3).getCatname());
            helper.getView( R.id.shijie_layout).setVisibility(View.VISIBLE);
            helper.getView( R.id.zhibo_layout).setVisibility(View.GONE);
        } else if (entity.getData().size() == 3) {
            ((TextView) helper.getView( R.id.chengshi)).setText(entity.getData().get(0).getCatname());
            helper.getView( R.id.chengshi_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.zixun)).setText(entity.getData().get(1).getCatname());
            helper.getView( R.id.zixun_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.heijing)).setText(entity.getData().get(2).getCatname());
            helper.getView( R.id.heijing_layout).setVisibility(View.VISIBLE);
            helper.getView( R.id.zhibo_layout).setVisibility(View.GONE);
            helper.getView( R.id.shijie_layout).setVisibility(View.GONE);
        } else if (entity.getData().size() == 2) {
            ((TextView) helper.getView( R.id.chengshi)).setText(entity.getData().get(0).getCatname());
            helper.getView( R.id.chengshi_layout).setVisibility(View.VISIBLE);
            ((TextView) helper.getView( R.id.zixun)).setText(entity.getData().get(1).getCatname());
            helper.getView( R.id.zixun_layout).setVisibility(View.VISIBLE);
            helper.getView( R.id.heijing_layout).setVisibility(View.GONE);
            helper.getView( R.id.zhibo_layout).setVisibility(View.GONE);
            helper.getView( R.id.shijie_layout).setVisibility(View.GONE);
        } else if (entity.getData().size() == 1) {
            ((TextView) helper.getView( R.id.chengshi)).setText(entity.getData().get(0).getCatname());
            helper.getView( R.id.chengshi_layout).setVisibility(View.VISIBLE);
            helper.getView( R.id.zixun_layout).setVisibility(View.GONE);
            helper.getView( R.id.heijing_layout).setVisibility(View.GONE);
            helper.getView( R.id.zhibo_layout).setVisibility(View.GONE);
            helper.getView( R.id.shijie_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Only these five column names update cur_column and clumName and reload the list. Any other
     * name changes nothing.
     */
    public void changeList(BaseViewHolder helper,String clumName, int column) {
        // All five branches do the same work. Only the name check differs, and the assignment to
        // this.clumName changes the field, not the parameter.
        if ("城事".equals(clumName)) {
            cur_column = column;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("黑精".equals(clumName)) {
            cur_column = column;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("视界".equals(clumName)) {
            cur_column = column;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("资讯".equals(clumName)) {
            cur_column = column;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("直播".equals(clumName)) {
            cur_column = column;
            this.clumName = clumName;
            loadColumnList(helper);
        }
    }

    /**
     * Resets all five tabs to no background and the same text colour; callers then set the checked
     * background on the chosen tab.
     */
    public void qiehuan(BaseViewHolder helper) {
        helper.getView( R.id.chengshi).setBackgroundResource(0);
        helper.getView( R.id.zixun).setBackgroundResource(0);
        helper.getView( R.id.heijing).setBackgroundResource(0);
        helper.getView( R.id.shijie).setBackgroundResource(0);
        helper.getView( R.id.zhibo).setBackgroundResource(0);

        ((TextView) helper.getView( R.id.chengshi)).setTextColor(Color.parseColor("#C6AB6B"));
        ((TextView) helper.getView( R.id.zixun)).setTextColor(Color.parseColor("#C6AB6B"));
        ((TextView) helper.getView( R.id.heijing)).setTextColor(Color.parseColor("#C6AB6B"));
        ((TextView) helper.getView( R.id.shijie)).setTextColor(Color.parseColor("#C6AB6B"));
        ((TextView) helper.getView( R.id.zhibo)).setTextColor(Color.parseColor("#C6AB6B"));
    }

    /**
     * Publishes cur_column to the fragment, then either clears the shown adapter and posts event 9
     * on OkBus when the column's list is empty, or rebuilds the list adapter.
     */
    private void loadColumnList(BaseViewHolder helper) {
        JingCaiFragment.setCur_column(cur_column);
        // getmList() holds one list per column index, so cur_column must be within its size.
        int size = JingCaiFragment.getmList().get(cur_column).size();
        if (size == 0) {
            if (clumName.equals("直播")) {
                // The name decides which adapter is cleared: "直播" uses mSJAdapter and every other
                // name uses mCSdapter.
                if (mSJAdapter != null) mSJAdapter.setNewData(null);
            } else {
                if (mCSdapter != null) mCSdapter.setNewData(null);
            }

            OkBus.getInstance().onEvent(9);
        } else {
            initListAdapter(helper);
        }
    }

    private void initListAdapter(BaseViewHolder helper) {
        // The size is checked again here because the content row calls this method directly,
        // without going through loadColumnList.
        if (JingCaiFragment.getmList().get(cur_column).size() < 1) {
            if (clumName.equals("直播")) {
                if (mSJAdapter != null) mSJAdapter.setNewData(null);
            } else {
                if (mCSdapter != null) mCSdapter.setNewData(null);
            }
        } else {

            // The four article columns install a new ChengShiAdapter with item_jingcai, and "直播"
            // installs an SJAdapter with item_shijie, each over the fragment's list for
            // cur_column. A name outside these cases leaves the list's current adapter in place.
            switch (clumName) {
                case "城事":
                    mRecycle.setLayoutManager(mManager);
                    mCSdapter = new ChengShiAdapter(R.layout.item_jingcai, JingCaiFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(mCSdapter);
                    // Casts the clicked item to an article bean and routes to "csdetail" with a
                    // ParamEntity holding its catid and id under the key "data".
                    mCSdapter.setOnItemClickListener((adapter, view, position) -> {
                        JingCaiWenZhangListEntity.DataBean bean = (JingCaiWenZhangListEntity.DataBean) adapter.getItem(position);
                        ParamEntity entity = new ParamEntity();
                        entity.setCatid(bean.getCatid());
                        entity.setId(bean.getId());
                        TRouter.go("csdetail", new DataExtra("data", entity).build());
                    });
                    break;
                case "资讯":
                    mRecycle.setLayoutManager(mManager);
                    mCSdapter = new ChengShiAdapter(R.layout.item_jingcai, JingCaiFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(mCSdapter);
                    mCSdapter.setOnItemClickListener((adapter, view, position) -> {
                        JingCaiWenZhangListEntity.DataBean bean = (JingCaiWenZhangListEntity.DataBean) adapter.getItem(position);
                        ParamEntity entity = new ParamEntity();
                        entity.setCatid(bean.getCatid());
                        entity.setId(bean.getId());
                        TRouter.go("csdetail", new DataExtra("data", entity).build());
                    });
                    break;
                case "黑精":
                    mRecycle.setLayoutManager(mManager);
                    mCSdapter = new ChengShiAdapter(R.layout.item_jingcai, JingCaiFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(mCSdapter);
                    mCSdapter.setOnItemClickListener((adapter, view, position) -> {
                        JingCaiWenZhangListEntity.DataBean bean = (JingCaiWenZhangListEntity.DataBean) adapter.getItem(position);
                        ParamEntity entity = new ParamEntity();
                        entity.setCatid(bean.getCatid());
                        entity.setId(bean.getId());
                        TRouter.go("csdetail", new DataExtra("data", entity).build());
                    });
                    break;
                case "视界":
                    mRecycle.setLayoutManager(mManager);
                    mCSdapter = new ChengShiAdapter(R.layout.item_jingcai, JingCaiFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(mCSdapter);
                    mCSdapter.setOnItemClickListener((adapter, view, position) -> {
                        JingCaiWenZhangListEntity.DataBean bean = (JingCaiWenZhangListEntity.DataBean) adapter.getItem(position);
                        ParamEntity entity = new ParamEntity();
                        entity.setCatid(bean.getCatid());
                        entity.setId(bean.getId());
                        TRouter.go("csdetail", new DataExtra("data", entity).build());
                    });
                    break;
                case "直播":
                    mRecycle.setLayoutManager(mManager);
                    mSJAdapter = new SJAdapter(R.layout.item_shijie, JingCaiFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(mSJAdapter);
                    mSJAdapter.setOnItemClickListener((adapter, view, position) -> {
                    });
                    break;
            }
        }
    }
}
