/*
 * Runs a search screen with four tabs, a list of hot words and a result list. Tapping a tab sets
 * cur_type, which the next search sends and then uses to pick a detail screen for each result.
 * Tapping a hot word copies it into the search field, and the keyboard's search action runs
 * go_search. Both lists are filled by ApiFactory requests, and a reply whose errmsg is not
 * "success" only shows a toast.
 */
package com.ui.jingxuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SimpleAdapter;

import com.C;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.BasePresenter;
import com.base.entity.DataExtra;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivitySearchpageBinding;
import com.model.ParamEntity;
import com.model.SearchResultsEntity;
import com.ui.chaopai.ChaoPaiDetailsActivity;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<BasePresenter, ActivitySearchpageBinding> implements View.OnClickListener {
    /**
     * Tab code sent with requests, as set in onClick: "1" jingcai, "2" chaopai, "3" jingxuan, "4"
     * haowu.
     */
    private String cur_type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchpage;
    }

    @Override
    public void initView() {
        init();
    }

    private void init(){
        mViewBinding.jingcai.setOnClickListener(this);
        mViewBinding.chaopai.setOnClickListener(this);
        mViewBinding.haowu.setOnClickListener(this);
        mViewBinding.jingxuan.setOnClickListener(this);
        mViewBinding.cancleBtn.setOnClickListener(v->{
            finish();
        });
        // getdata returns an empty list at once, and the adapter below wraps that same list
        // object, so rows added when the reply arrives show after the notify call. The words are
        // fetched with cur_type as it is here, "1", and are not reloaded when the tab changes.
        List<Map<String, String>> dataList = getdata();
        SimpleAdapter simAdapter = new SimpleAdapter(this, dataList,R.layout.item_city,new String[]{"searchItem"},new int[]{R.id.city_name});
        mViewBinding.searchList.setAdapter(simAdapter);
        mViewBinding.searchList.setOnItemClickListener((parent, view, position, id) -> {
            // This only fills the field; the search still needs the keyboard's search action.
            mViewBinding.searchTitle.setText(dataList.get(position).get("searchItem"));
        });

        mViewBinding.searchTitle.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mViewBinding.searchTitle.getText()+"";
                // Rejects an empty field and also the literal text "null"; any other text, spaces
                // included, is searched.
                if ("".equals(keyword)||"null".equals(keyword)){
                    ToastUtil.show("请输入关键字");
                }else {
                    go_search(mViewBinding.searchTitle.getText()+"");
                }
                // Returning true marks the search action as handled; other actions return false
                // and get default handling.
                return true;
            }
            return false;
        });
    }
    // The returned list is filled once the hot words arrive
    public List<Map<String, String>> getdata(){
        List<Map<String, String>> list=new ArrayList<Map<String,String>>();
        ApiFactory.search_hot_words("api","search","get_hot_words", C.SITEID,cur_type)
                .subscribe(searchHotWords -> {
                    String msg = searchHotWords.getErrmsg();
                    if ("success".equals(msg)){
                        // Each hot word becomes a map under the key "searchItem", the key the
                        // SimpleAdapter maps to city_name.
                        for (int i = 0;i<searchHotWords.getData().size();i++){
                            Map<String, String> map=new HashMap<String, String>();
                            map.put("searchItem", searchHotWords.getData().get(i).getName());
                            list.add(map);
                        }
                        ((SimpleAdapter) mViewBinding.searchList.getAdapter()).notifyDataSetChanged();
                    }else {
                        ToastUtil.show("获取热词失败："+searchHotWords.getErrmsg());
                    }
                }, error -> ToastUtil.show("获取热词失败"));
        return list;
    }
    /**
     * Resets all four tabs to the dark background and white text, so onClick can then highlight
     * just the chosen one.
     */
    public void qiehuan(){
        mViewBinding.jingcai.setBackgroundColor(Color.parseColor("#1b1b1b"));
        mViewBinding.chaopai.setBackgroundColor(Color.parseColor("#1b1b1b"));
        mViewBinding.jingxuan.setBackgroundColor(Color.parseColor("#1b1b1b"));
        mViewBinding.haowu.setBackgroundColor(Color.parseColor("#1b1b1b"));

        mViewBinding.jingcai.setTextColor(Color.parseColor("#ffffff"));
        mViewBinding.chaopai.setTextColor(Color.parseColor("#ffffff"));
        mViewBinding.jingxuan.setTextColor(Color.parseColor("#ffffff"));
        mViewBinding.haowu.setTextColor(Color.parseColor("#ffffff"));
    }
    @Override
    public void onClick(View v) {
        // Switching tabs only changes cur_type and the colors; results already shown stay until
        // the next search.
        switch (v.getId()){
            case R.id.jingcai:
                cur_type = "1";
                qiehuan();
                mViewBinding.jingcai.setBackgroundResource(R.mipmap.jingxuan_btn);
                mViewBinding.jingcai.setTextColor(Color.parseColor("#C6AB6B"));
                break;
            case R.id.chaopai:
                cur_type = "2";
                qiehuan();
                mViewBinding.chaopai.setBackgroundResource(R.mipmap.jingxuan_btn);
                mViewBinding.chaopai.setTextColor(Color.parseColor("#C6AB6B"));
                break;
            case R.id.jingxuan:
                cur_type = "3";
                qiehuan();
                mViewBinding.jingxuan.setBackgroundResource(R.mipmap.jingxuan_btn);
                mViewBinding.jingxuan.setTextColor(Color.parseColor("#C6AB6B"));
                break;
            case R.id.haowu:
                cur_type = "4";
                qiehuan();
                mViewBinding.haowu.setBackgroundResource(R.mipmap.jingxuan_btn);
                mViewBinding.haowu.setTextColor(Color.parseColor("#C6AB6B"));
                break;
        }
    }
    public void go_search(String keywords){
        // The tab the search ran in labels and opens its results, whatever tab is chosen later.
        String type = cur_type;
        // The request sends the site id, the tab code and the raw keyword text.
        ApiFactory.search("api","search","init",C.SITEID,  type,keywords)
                .subscribe(searchResultsEntity -> {
                    String msg = searchResultsEntity.getErrmsg();
                    if ("success".equals(msg)){
                        // Any successful reply hides remenLayout, even when no results come back.
                        mViewBinding.remenLayout.setVisibility(View.GONE);
                        if (searchResultsEntity.getData().size()>0){
                            mViewBinding.searchResultList.setVisibility(View.VISIBLE);
                            mViewBinding.noResultText.setVisibility(View.GONE);
                            // A new layout manager and SearchAdapter are made on each search,
                            // replacing the previous results; the adapter also gets the tab code.
                            mViewBinding.searchResultList.setLayoutManager(new ScrollLinearLayoutManager(this));
                            SearchAdapter searchAdapter =  new SearchAdapter(R.layout.item_search, type,searchResultsEntity.getData());
                            mViewBinding.searchResultList.setAdapter(searchAdapter);
                            // Clicks read id and catid from the reply's list at the clicked
                            // position, which matches the adapter's rows. For example, a result
                            // found under tab "2" opens ChaoPaiDetailsActivity with both values as
                            // Bundle strings, while "1", "3" and "4" pass a ParamEntity to the
                            // TRouter routes csdetail, jingxuandetail and jingxuanhaowudetail.
                            searchAdapter.setOnItemClickListener((adapter, view, position) -> {
                                ParamEntity paramEntity = new ParamEntity();
                                paramEntity.setCatid(searchResultsEntity.getData().get(position).getCatid());
                                paramEntity.setId(searchResultsEntity.getData().get(position).getId());
                                if ("1".equals(type)){
                                    TRouter.go("csdetail",new DataExtra("data",paramEntity).build());
                                }
                                if ("2".equals(type)){
                                    Intent intent  =  new Intent(mContext, ChaoPaiDetailsActivity.class);
                                    Bundle bundle  =  new  Bundle();
                                    bundle.putString("id", searchResultsEntity.getData().get(position).getId());
                                    bundle.putString("catid", searchResultsEntity.getData().get(position).getCatid());
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }
                                if ("3".equals(type)){
                                    TRouter.go("jingxuandetail",new DataExtra("data",paramEntity).build());
                                }
                                if ("4".equals(type)){
                                    TRouter.go("jingxuanhaowudetail",new DataExtra("data",paramEntity).build());
                                }
                            });
                        }else {
                            // An empty result set hides the list and shows the no-result text
                            // instead.
                            mViewBinding.searchResultList.setVisibility(View.GONE);
                            mViewBinding.noResultText.setVisibility(View.VISIBLE);
                        }
                    }else {
                        ToastUtil.show("搜索失败："+searchResultsEntity.getErrmsg());
                    }
                }, error -> ToastUtil.show("搜索失败"));
    }
}
