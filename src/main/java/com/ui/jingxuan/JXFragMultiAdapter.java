/*
 * Binds a two-row feed: a banner row with up to four column tabs, above a row holding a nested
 * RecyclerView of one column's articles. Binding the top row fills the banner, labels the tabs
 * from the column list and takes the style name of the selected column. Binding the content row
 * captures the nested list and builds its adapter from that style name and index. A tab click
 * resets every tab background, highlights the clicked tab and, through changeList and
 * loadColumnList, swaps the nested list to that column's articles held by JingXuanFragment. Tab
 * clicks reach into mRecycle, which only the content row's binding sets.
 */
package com.ui.jingxuan;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.C;
import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.event.OkBus;
import com.calnono.jydp.R;
import com.model.JXFragMultiItem;
import com.model.JingXuanColumnEntity;
import com.model.JingXuanGuangGaoEntity;
import com.model.JingXuanWenZhangListEntity;
import com.model.ParamEntity;
import com.ui.blackfine.BlackFineActivity;
import com.ui.jingcai.ShowLunBoActivity;
import com.view.imageindicator.BannerUtils;
import com.view.imageindicator.ImageIndicatorView;
import com.view.imageindicator.NetworkImageIndicatorView;
import com.view.recycleadapter.BaseMultiItemQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state (column index, style name, current list and adapters) sits in fields shared by
 * both rows, so a click in the top row can rebuild the list in the content row.
 */
public class JXFragMultiAdapter extends BaseMultiItemQuickAdapter<JXFragMultiItem, BaseViewHolder> {

    /**
     * Columns from the last bound top row; tab i reads index i here and list i in
     * JingXuanFragment.getmList().
     */
    private List<JingXuanColumnEntity.DataBean> mCList=new ArrayList<>();
    /**
     * Image urls handed to the banner, rebuilt on each bind so banner position i matches lunbotu
     * index i.
     */
    private List<String> urlList = new ArrayList<>();
    private BlackFineActivity mContext;
    private BannerUtils mUtils;
    public View mNotDataView, mErrorView;
    /**
     * Assigned only when the content row binds; tab clicks later replace its adapter in place.
     */
    private RecyclerView mRecycle;
    private LinearLayoutManager mManager;
    /**
     * Kept so the empty-column path can tell, by comparing with mRecycle.getAdapter(), which
     * adapter to blank.
     */
    private MeiShiAdapter adapterMeishi;
    private HaoWuAdapter haoWuAdapter;
    /**
     * Chooses the adapter type and detail route in initListAdapter; it holds the food style until
     * a top row is bound.
     */
    private String clumName = "美食";
    /**
     * Index into both mCList and the fragment's per-column lists; it is passed on to
     * JingXuanFragment before each list load.
     */
    private int cur_column =0;

    /**
     * Each item type gets its own layout: the top type the banner-and-tabs layout, the content
     * type the list layout.
     */
    public JXFragMultiAdapter(List<JXFragMultiItem> data,BlackFineActivity context) {
        super(data);
        mContext = context;
        addItemType(JXFragMultiItem.ITEM_TOP, R.layout.fragment_jingxuan_top);
        addItemType(JXFragMultiItem.ITEM_CONTENT, R.layout.fragment_jingcai_bottom);
    }

    /**
     * Only stores the index; nothing is rebuilt until the top row binds again and reads it.
     */
    public void setCur_column(int cur_column) {
        this.cur_column = cur_column;
    }

    @Override
    protected void convert(BaseViewHolder helper, JXFragMultiItem item) {

        switch (helper.getItemViewType()) {
            case JXFragMultiItem.ITEM_TOP:
                // A null banner entity takes the placeholder path; any other value is treated as
                // loaded data.
                if (item.getmIndicate() == null) {
                    initIndicate(helper, item.getmIndicate(), false);
                } else {
                    initIndicate(helper, item.getmIndicate(), true);
                }
                // The click handlers read this field rather than this bind's list, so they act on
                // whichever top row was bound last.
                mCList = item.getmColumn().getData();
                // The list row follows the style of the column being shown, also when bus event 3
                // chose it without a click.
                clumName = mCList.get(cur_column).getStylename();
                initColumn(helper, item.getmColumn());
                // Each tab runs the same order: read its style name, reset all backgrounds,
                // highlight itself, then switch lists. For example a click on chaowan whose column
                // has style "潮玩" sets cur_column to 1 and loads getmList().get(1).
                helper.getView(R.id.meishi).setOnClickListener(v -> {
                    if(mCList!=null&&mCList.size()>0) {
                        clumName = mCList.get(0).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.meishi).setBackgroundResource(R.mipmap.jingxuan_btn);
                        changeList(helper,clumName,0);
                    }
                });
                helper.getView(R.id.chaowan).setOnClickListener(v -> {
                    if(mCList!=null&&mCList.size()>1) {
                        clumName = mCList.get(1).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.chaowan).setBackgroundResource(R.mipmap.jingxuan_btn);
                        changeList(helper,clumName,1);
                    }
                });
                helper.getView(R.id.haowu).setOnClickListener(v -> {
                    if(mCList!=null&&mCList.size()>0) {
                        clumName = mCList.get(2).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.haowu).setBackgroundResource(R.mipmap.jingxuan_btn);
                        changeList(helper,clumName,2);
                    }
                });
                helper.getView(R.id.gengduo).setOnClickListener(v -> {
                    if(mCList!=null&&mCList.size()>2) {
                        clumName = mCList.get(3).getStylename();
                        qiehuan(helper);
                        helper.getView(R.id.gengduo).setBackgroundResource(R.mipmap.jingxuan_btn);
                        changeList(helper,clumName,3);
                    }
                });

                break;
            case JXFragMultiItem.ITEM_CONTENT:
                // A fresh layout manager per content bind; every adapter rebuild afterwards reuses
                // this one.
                mManager = new LinearLayoutManager(mContext);
                mRecycle=helper.getView(R.id.jingcai_listView);
                initListAdapter(helper);
                // Inflated against the list's parent for layout params but not attached; they are
                // only stored in the public fields.
                initEmptyView(helper.getView(R.id.jingcai_listView));
                break;
        }
    }

    /**
     * Banner entries in the same order as urlList, or null while the placeholder shows.
     */
    private List<JingXuanGuangGaoEntity.DataBean> lunbotu;
    private ImageIndicatorView.OnItemClickListener banner_onItemClick = (view, position) -> {
        // The placeholder shown without banner data links nowhere.
        if (lunbotu == null) {
            return;
        }
        // The link is trimmed, so a link of only spaces opens nothing; otherwise ShowLunBoActivity
        // gets the link and the entry name.
        String url = lunbotu.get(position).getLinkurl().trim();
        if (!url.equals("")) {
            Intent intent = new Intent(mContext, ShowLunBoActivity.class);
            intent.putExtra("uri", url);
            intent.putExtra("title", lunbotu.get(position).getName());
            mContext.startActivity(intent);
        }
    };

    private void initIndicate(BaseViewHolder helper, JingXuanGuangGaoEntity entity,boolean success) {
        NetworkImageIndicatorView indicateView = helper.getView(R.id.indicate_view);
        // urlList is reused across binds, so old urls are dropped before the new set is added.
        if(urlList.size()>0) {
            urlList.clear();
        }
        if(success) {
            // lunbotu and urlList are both filled from entity.getData(), which keeps a clicked
            // banner position pointing at the right entry.
            lunbotu = entity.getData();
            for (JingXuanGuangGaoEntity.DataBean item : entity.getData()) {
                urlList.add(item.getImageurl());
            }
        }else{
            // placeholder image url when no banner data is available
            lunbotu = null;
            urlList.add("http://");
        }
        if (mUtils != null) {
            mUtils = null;
        }
        mUtils = BannerUtils.getInstance();
        // The banner is re-initialised on every top-row bind with the current url list and a
        // default drawable.
        mUtils.init(indicateView, urlList, true, R.drawable.jingcai_gundong);
        // The listener is set after init so clicks on the new images go to banner_onItemClick.
        indicateView.setOnItemClickListener(banner_onItemClick);
    }

    public void initEmptyView(RecyclerView mRecyclerView) {
        mNotDataView = mContext.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mErrorView = mContext.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * Labels and shows tabs in order from the column list; tab text comes from catname, while the
     * list switching uses stylename.
     */
    private void initColumn(BaseViewHolder helper,JingXuanColumnEntity entity){
        for(int i=0;i<entity.getData().size();i++){
            if("好物".equals(entity.getData().get(i).getCatname())){
                // Only ever set to true here; a later column list without that name leaves the
                // flag as it was.
                C.isShowHaoWu=true;
            }
        }
        // With four columns all tabs show; with three the last is hidden, with two the last two.
        if(entity.getData().size()==4){
            ((TextView)helper.getView(R.id.meishi)).setText(entity.getData().get(0).getCatname());
            helper.getView(R.id.meishi).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.chaowan)).setText(entity.getData().get(1).getCatname());
            helper.getView(R.id.chaowan).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.haowu)).setText(entity.getData().get(2).getCatname());
            helper.getView(R.id.haowu).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.gengduo)).setText(entity.getData().get(3).getCatname());
            helper.getView(R.id.gengduo).setVisibility(View.VISIBLE);
        }else if(entity.getData().size()==3){
            ((TextView)helper.getView(R.id.meishi)).setText(entity.getData().get(0).getCatname());
            helper.getView(R.id.meishi).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.chaowan)).setText(entity.getData().get(1).getCatname());
            helper.getView(R.id.chaowan).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.haowu)).setText(entity.getData().get(2).getCatname());
            helper.getView(R.id.haowu).setVisibility(View.VISIBLE);
            helper.getView(R.id.gengduo).setVisibility(View.GONE);
        }else if(entity.getData().size()==2){
            ((TextView)helper.getView(R.id.meishi)).setText(entity.getData().get(0).getCatname());
            helper.getView(R.id.meishi).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.chaowan)).setText(entity.getData().get(1).getCatname());
            helper.getView(R.id.chaowan).setVisibility(View.VISIBLE);
            helper.getView(R.id.haowu).setVisibility(View.GONE);
            helper.getView(R.id.gengduo).setVisibility(View.GONE);
        }else{
            ((TextView)helper.getView(R.id.meishi)).setText(entity.getData().get(0).getCatname());
            helper.getView(R.id.meishi).setVisibility(View.VISIBLE);
            helper.getView(R.id.chaowan).setVisibility(View.GONE);
            helper.getView(R.id.haowu).setVisibility(View.GONE);
            helper.getView(R.id.gengduo).setVisibility(View.GONE);
        }
    }

    /**
     * Puts all four tabs back to the same plain background; callers then set the selected tab's
     * image, so this must run first or two tabs would look selected.
     */
    public void qiehuan(BaseViewHolder helper){
        helper.getView(R.id.meishi).setBackgroundColor(Color.parseColor("#1b1b1b"));
        helper.getView(R.id.chaowan).setBackgroundColor(Color.parseColor("#1b1b1b"));
        helper.getView(R.id.haowu).setBackgroundColor(Color.parseColor("#1b1b1b"));
        helper.getView(R.id.gengduo).setBackgroundColor(Color.parseColor("#1b1b1b"));
    }

    /**
     * Only the four known style names switch lists; any other name leaves cur_column, clumName and
     * the list as they were. The four branches do the same thing.
     */
    public void changeList(BaseViewHolder helper,String clumName,int posi) {
        if ("美食".equals(clumName)) {
            this.cur_column = posi;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("潮玩".equals(clumName)) {
            this.cur_column = posi;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("好物".equals(clumName)) {
            this.cur_column = posi;
            this.clumName = clumName;
            loadColumnList(helper);
        } else if ("其他".equals(clumName)) {
            this.cur_column = posi;
            this.clumName = clumName;
            loadColumnList(helper);
        }
    }

    /**
     * Publishes the index to JingXuanFragment before reading that column's list, so both sides
     * agree on the selected column.
     */
    private void loadColumnList(BaseViewHolder helper) {
        JingXuanFragment.setCur_column(cur_column);
        int size = JingXuanFragment.getmList().get(cur_column).size();
        if (size == 0) {
            // An empty column posts this event and blanks the adapter the list shows instead of
            // building a new one.
            OkBus.getInstance().onEvent(16);
            if (mRecycle != null && mRecycle.getAdapter() == haoWuAdapter) {
                if (haoWuAdapter != null) {
                    haoWuAdapter.setNewData(null);
                }
            } else {
                if (adapterMeishi != null) {
                    adapterMeishi.setNewData(null);
                }
            }
        } else {
            // A non-empty column builds a new adapter over its list.
            initListAdapter(helper);
        }
    }

    /**
     * Checks emptiness itself because the content-row bind calls it directly, without going
     * through loadColumnList.
     */
    private void initListAdapter(BaseViewHolder helper){
        if (JingXuanFragment.getmList().get(cur_column).size() < 1) {
            if (mRecycle.getAdapter() == haoWuAdapter) {
                if (haoWuAdapter != null) {
                    haoWuAdapter.setNewData(null);
                }
            } else if (adapterMeishi != null) {
                adapterMeishi.setNewData(null);
            }
        } else {
            // A switch on a null style name throws NullPointerException; a name outside the four
            // cases keeps the current adapter.
            switch (clumName) {
                case "美食":
                    mRecycle.setLayoutManager(mManager);
                    adapterMeishi = new MeiShiAdapter(R.layout.item_jingxuan, JingXuanFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(adapterMeishi);
                    // Each row click sends the article's catid and id, wrapped in a ParamEntity
                    // under the "data" key, to the article detail route.
                    adapterMeishi.setOnItemClickListener(((adapter, view, position) -> {
                        JingXuanWenZhangListEntity.DataBean mData = (JingXuanWenZhangListEntity.DataBean) adapter.getItem(position);

                        ParamEntity param = new ParamEntity();
                        param.setCatid(mData.getCatid());
                        param.setId(mData.getId());
                        TRouter.go("jingxuandetail", new DataExtra("data", param).build());
                    }));
                    break;
                case "潮玩":
                    mRecycle.setLayoutManager(mManager);
                    adapterMeishi = new MeiShiAdapter(R.layout.item_jingxuan, JingXuanFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(adapterMeishi);
                    adapterMeishi.setOnItemClickListener(((adapter, view, position) -> {
                        JingXuanWenZhangListEntity.DataBean mData = (JingXuanWenZhangListEntity.DataBean) adapter.getItem(position);

                        ParamEntity param = new ParamEntity();
                        param.setCatid(mData.getCatid());
                        param.setId(mData.getId());
                        TRouter.go("jingxuandetail", new DataExtra("data", param).build());
                    }));
                    break;
                case "好物":
                    mRecycle.setLayoutManager(mManager);
                    // This style gets its own adapter, item layout and detail route; the other
                    // three styles share MeiShiAdapter.
                    haoWuAdapter = new HaoWuAdapter(R.layout.item_haowu, JingXuanFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(haoWuAdapter);
                    haoWuAdapter.setOnItemClickListener(((adapter, view, position) -> {
                        JingXuanWenZhangListEntity.DataBean mData = (JingXuanWenZhangListEntity.DataBean) adapter.getItem(position);
                        ParamEntity param = new ParamEntity();
                        param.setCatid(mData.getCatid());
                        param.setId(mData.getId());
                        // Same catid and id payload as the other styles, but sent to the goods
                        // detail route.
                        TRouter.go("jingxuanhaowudetail", new DataExtra("data", param).build());
                    }));
                    break;
                case "其他":
                    mRecycle.setLayoutManager(mManager);
                    // This style builds the same adapter and route as the food style.
                    adapterMeishi = new MeiShiAdapter(R.layout.item_jingxuan, JingXuanFragment.getmList().get(cur_column));
                    mRecycle.setAdapter(adapterMeishi);
                    adapterMeishi.setOnItemClickListener(((adapter, view, position) -> {
                        JingXuanWenZhangListEntity.DataBean mData = (JingXuanWenZhangListEntity.DataBean) adapter.getItem(position);

                        ParamEntity param = new ParamEntity();
                        param.setCatid(mData.getCatid());
                        param.setId(mData.getId());
                        TRouter.go("jingxuandetail", new DataExtra("data", param).build());
                    }));
                    break;
            }
        }
    }

}
