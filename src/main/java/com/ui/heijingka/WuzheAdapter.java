/*
 * Shows coupon entries as list rows with a title, body text, a tappable area and a use button.
 * Rows are recycled through a ViewHolder kept in the view's tag, and both click listeners capture
 * the entry for the row's current position. Tapping the area builds a detail entity from the
 * coupon's catid and jingxuanid and routes to "jingxuandetail". The use button may hand off to the
 * fragment passed to the constructor. It writes the static HeiJingKaFragment.couponId before
 * calling that fragment's customScan.
 */
package com.ui.heijingka;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.model.JingXuanWenZhangListEntity;
import com.model.MianFeiQuan;
import com.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class WuzheAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor argument, so it may end up null; getCount allows for that.
     */
    private List<MianFeiQuan.DataBean> lists = new ArrayList<>();

    private HeiJingKaFragment hf;

    public WuzheAdapter(Context mContext, HeiJingKaFragment hf, List<MianFeiQuan.DataBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
        this.hf=hf;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {

        // A null list gives an empty list view instead of a crash.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        // The list view asks only for positions below getCount, so a null list is never read here.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids are stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // Read before the recycle check so both listeners below capture this position's entry.
        final MianFeiQuan.DataBean entity = lists.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_youhuiquan, null);
            viewHolder = new ViewHolder();
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.content = convertView.findViewById(R.id.content);
            viewHolder.shiyong = convertView.findViewById(R.id.shiyong);
            viewHolder.img = convertView.findViewById(R.id.image);

            viewHolder.wuzhe = convertView.findViewById(R.id.wuzhe_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Bound on every call so recycled rows open the entry they currently show
        viewHolder.wuzhe.setOnClickListener(v->{
            JingXuanWenZhangListEntity.DataBean dataBean = new JingXuanWenZhangListEntity.DataBean();
            dataBean.setCatid(entity.getCatid());
            // The detail entity's id comes from the coupon's jingxuanid, not from a coupon id.
            dataBean.setId(entity.getJingxuanid());
            TRouter.go("jingxuandetail", new DataExtra("data", dataBean).build());

        });
        viewHolder.title.setText(entity.getTitle());
        viewHolder.content.setText(entity.getContent());
        // Rebound each call like the row listener. Checks run in order: no stored user opens
        // login, a non-VIP user gets the purchase prompt, and a VIP user starts the fragment's
        // scan with this row's coupon.
        viewHolder.shiyong.setOnClickListener(v->{
            if (SpUtil.getUser() != null) {
                if (LoginActivity.isVip){
                    // The coupon id is stored in a static field before customScan runs, so only
                    // the latest tapped coupon is kept.
                    HeiJingKaFragment.couponId = entity.getCouponid();
                    hf.customScan();
                }else {
                    ShowDialog();
                }
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));

            }
        });
        return convertView;
    }
    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView title, content;
        Button shiyong;
        ImageView img;
        LinearLayout wuzhe;
    }

    /**
     * Non-VIP prompt: the positive button dismisses the dialog and opens BuyHeiJingActivity, and
     * the negative button only dismisses it.
     */
    public void ShowDialog() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");
        builder.setPositiveButton("成为黑精用户", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mContext.startActivity(new Intent(mContext, BuyHeiJingActivity.class));
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
