/*
 * Binds search results to list rows, writing each item's title and, depending on the search type
 * fixed when the adapter is built, a bracketed category label.
 */
package com.ui.jingxuan;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.calnono.jydp.R;
import com.model.SearchResultsEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

@SuppressLint("InflateParams")
public class SearchAdapter extends BaseQuickAdapter<SearchResultsEntity.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor and compared only against "1" to "4"; any other value writes no
     * label, so the type view keeps its layout text or a recycled row's text.
     */
    private String searchType;

    public SearchAdapter(@LayoutRes int layoutResId, String searchType, @Nullable List<SearchResultsEntity.DataBean> data) {
        super(layoutResId, data);
        this.searchType = searchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultsEntity.DataBean item) {
        helper.setText(R.id.content_title, item.getTitle());
        // Calling equals on the literal means a null searchType matches no branch instead of
        // throwing, and at most one of the four checks can match.
        if("1".equals(searchType)) {
            helper.setText(R.id.type, "【精彩】");
        }
        if("2".equals(searchType)) {
            helper.setText(R.id.type, "【潮派】");
        }
        if("3".equals(searchType)) {
            helper.setText(R.id.type, "【精选】");
        }
        if("4".equals(searchType)) {
            helper.setText(R.id.type, "【好物】");
        }

    }
}
