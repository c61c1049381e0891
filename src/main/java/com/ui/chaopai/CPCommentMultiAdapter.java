/*
 * Binds the rows of two view types for a detail screen's comment section: a comment block and a
 * footer that both read the same CPMultiItem comment wrapper. The comment row either shows an
 * empty-state view or fills a nested RecyclerView through a CommentAdapter. The footer uses the
 * loaded comment count to choose between offering more comments and saying there are none. Loading
 * more is handed back to the owning ChaoPaiDetailsActivity through loadMoreComment.
 */
package com.ui.chaopai;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.model.CPMultiItem;
import com.model.PingLunListEntity;
import com.ui.jingcai.CommentAdapter;
import com.view.recycleadapter.BaseMultiItemQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.List;

public class CPCommentMultiAdapter extends BaseMultiItemQuickAdapter<CPMultiItem, BaseViewHolder> {
    /**
     * Reassigned on every bind of a comment row, so it refers to the adapter of the most recently
     * bound comment list.
     */
    private CommentAdapter  mCAdapter;
    private ChaoPaiDetailsActivity mContext;

    public CPCommentMultiAdapter(List<CPMultiItem> data, ChaoPaiDetailsActivity mContext) {
        super(data);
        this.mContext = mContext;
        // These type numbers must match the item types reported by CPMultiItem, or rows of that
        // type get no layout from this adapter.
        addItemType(5, R.layout.activity_jc_item_comment);
        addItemType(6, R.layout.activity_recycle_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CPMultiItem item) {
        switch (helper.getItemViewType()) {
            case 5:
                // A missing wrapper and an empty list lead to the same empty state, with the
                // nested list hidden.
                if (item.getmComent() == null) {
                    helper.getView(R.id.comment_list).setVisibility(View.GONE);
                    helper.getView(R.id.no_pinglun).setVisibility(View.VISIBLE);
                    break;
                }
                List<PingLunListEntity.DataBean> pinglunList = item.getmComent().getData();
                if (pinglunList == null || pinglunList.size() == 0) {
                    helper.getView(R.id.comment_list).setVisibility(View.GONE);
                    helper.getView(R.id.no_pinglun).setVisibility(View.VISIBLE);
                    break;
                }
                helper.getView(R.id.comment_list).setVisibility(View.VISIBLE);
                helper.getView(R.id.no_pinglun).setVisibility(View.GONE);
                RecyclerView comlist = helper.getView(R.id.comment_list);
                // A new layout manager and adapter are created on each bind, so a rebind always
                // shows the wrapper's current data.
                comlist.setLayoutManager(new ScrollLinearLayoutManager(mContext));
                mCAdapter = new CommentAdapter(R.layout.item_pinglun, item.getmComent().getData());
                comlist.setAdapter(mCAdapter);
                mCAdapter.setOnItemClickListener((adapter, view, position) -> {
                PingLunListEntity.DataBean comment= (PingLunListEntity.DataBean) adapter.getItem(position);

                });

                break;
            case 6:
                // With no comment wrapper or no comments the footer returns early and its views keep
                // whatever state they already had.
                List<PingLunListEntity.DataBean> list = item.getmComent() == null ? null : item.getmComent().getData();
                if (list == null || list.size() <= 0)
                    break;
                // Assumes pages of ten comments. For example, 20 loaded comments offers "load
                // more", while 23 shows "no more comments". Zero never gets here because of the
                // size check above.
                if (list.size() % 10 == 0) {
                    helper.getView(R.id.progress).setVisibility(View.GONE);
                    helper.getView(R.id.footer_txt).setVisibility(View.GONE);
                    helper.getView(R.id.footer_tips).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.footer_tips)).setText("加载更多");
                    // The progress views are shown and the tip is hidden before the activity is
                    // asked to load more. The footer only returns to a tip state when it is bound
                    // again.
                    helper.getView(R.id.footer_tips).setOnClickListener(v -> {
                        helper.getView(R.id.progress).setVisibility(View.VISIBLE);
                        helper.getView(R.id.footer_txt).setVisibility(View.VISIBLE);
                        helper.getView(R.id.footer_tips).setVisibility(View.GONE);
                        mContext.loadMoreComment();
                    });
                } else {
                    helper.getView(R.id.progress).setVisibility(View.GONE);
                    helper.getView(R.id.footer_txt).setVisibility(View.GONE);
                    helper.getView(R.id.footer_tips).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.footer_tips)).setText("没有更多评论");
                }

                break;
        }


    }


}
