/*
 * Shows a merchant's coupons in a list, with each row's title and price plus "use" and "claim"
 * buttons. Each button first checks for a logged-in user through SpUtil.getUser and sends guests
 * to LoginActivity. For logged-in users, lingqu and shiyong then check LoginActivity.isVip, and
 * non-VIPs get a dialog offering the card purchase. The shared field entity carries the tapped
 * coupon into lingqu, which posts the claim and toasts the result. Before shiyong starts the host
 * activity's scan, the use button stores the coupon id in HeiJingKaFragment.couponId.
 */
package com.ui.jingxuan;

import android.annotation.SuppressLint;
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

import com.lanlaza.ApiFactory;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.JingXuanXiangQingEntity;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

@SuppressLint("InflateParams")
public class ShangJiaMianFeiAdapter extends BaseAdapter {
    private ShangjiaDetailActivity mContext;
    private List<JingXuanXiangQingEntity.DataBean.CouponListBean> lists = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Shared between getView and the click handlers: every row bind overwrites it, so each
     * listener sets it back to its own row's coupon before calling lingqu or shiyong.
     */
    JingXuanXiangQingEntity.DataBean.CouponListBean entity;

    public ShangJiaMianFeiAdapter(ShangjiaDetailActivity mContext, List<JingXuanXiangQingEntity.DataBean.CouponListBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not asked for any position.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        entity = lists.get(position);
        // coupon of this row, so clicks act on it rather than on the last row drawn
        final JingXuanXiangQingEntity.DataBean.CouponListBean item = entity;
        // A new row is inflated only when no recycled view is offered, and its child views are
        // cached in a ViewHolder stored as the tag, so recycled rows skip the findViewById
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shangjiaxq, null);
            viewHolder = new ViewHolder();
            LinearLayout ly = convertView.findViewById(R.id.layout_title);
            // The title block is hidden once per inflated view, so it stays hidden when that view
            // is reused.
            ly.setVisibility(View.GONE);
            viewHolder.price = convertView.findViewById(R.id.price);
            viewHolder.lest =  convertView.findViewById(R.id.lest);
            viewHolder.shiyong =  convertView.findViewById(R.id.shiyong);
            viewHolder.lingqu = convertView.findViewById(R.id.lingqu);
            viewHolder.img = convertView.findViewById(R.id.image);
            viewHolder.chakan = convertView.findViewById(R.id.chakan);
            viewHolder.title = convertView.findViewById(R.id.title_quan);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(entity.getTitle());
        viewHolder.price.setText("¥"+entity.getPrice());
        // Listeners are attached on every bind, not only on inflation, so a recycled view's
        // buttons act on the coupon now shown rather than the one it first displayed.
        viewHolder.shiyong.setOnClickListener(v -> {
            if (SpUtil.getUser() != null) {
                entity = item;
                // The id is stored before shiyong runs, so it is already set when the scan starts.
                HeiJingKaFragment.couponId = entity.getCouponid();
                shiyong();
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
        viewHolder.lingqu.setOnClickListener(v -> {//领取点我此优惠券
            if (SpUtil.getUser() != null) {
                entity = item;
                lingqu();
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
        viewHolder.chakan.setOnClickListener(v->{
            mContext.startActivity(new Intent(mContext, ShangjiaDetailActivity.class));
        });
        viewHolder.chakan.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * The positive button closes the dialog and opens BuyHeiJingActivity, and the negative button
     * only closes it.
     */
    public void ShowDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");
        builder.setPositiveButton("成为黑精用户",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        mContext.startActivity(new Intent(mContext, BuyHeiJingActivity.class));

                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();

                    }
                });

        builder.create().show();
    }

    class ViewHolder {
        TextView title;
        Button shiyong;
        Button lingqu;
        TextView lest;
        TextView price;
        ImageView img;
        TextView chakan;
    }
    /**
     * Expects entity to hold the tapped coupon and a logged-in user, since getUser().getData() is
     * dereferenced. An errmsg of "success" counts as claimed; any other errmsg is shown after the
     * failure text, and a stream error shows a generic failure toast.
     */
    public void lingqu() {
        if (LoginActivity.isVip) {
            CompositeSubscription mCompositeSubscription = new CompositeSubscription();
            mCompositeSubscription.add(ApiFactory.lingQuan("api", "coupon", "receive_coupon", SpUtil.getUser().getData().getUserid(), entity.getCouponid())
                    .subscribe(lingQuanEntity -> {
                        String msg  = lingQuanEntity.getErrmsg();
                        if("success".equals(msg)){
                            ToastUtil.show("领取成功，请到我的礼券中查看");
                        }else {
                            ToastUtil.show("领取失败：" + lingQuanEntity.getErrmsg());
                        }
                    }, throwable -> ToastUtil.show("领取失败")));
        } else {
            ShowDialog();
        }

    }

    /**
     * For VIPs this only starts the host activity's scan, which relies on the coupon id the click
     * handler has already stored.
     */
    public void shiyong(){
        if (LoginActivity.isVip) {
            mContext.customScan();
        } else {
            ShowDialog();
        }
    }
}
