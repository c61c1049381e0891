/*
 * Binds each listing entry to one list row: its title, thumbnail, recommend value, per-person
 * price, address and distance. It then picks which coupon labels to show from the size of the
 * coupon list.
 */
package com.ui.jingxuan;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.JingXuanWenZhangListEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

@SuppressLint("InflateParams")
public class MeiShiAdapter extends BaseQuickAdapter<JingXuanWenZhangListEntity.DataBean, BaseViewHolder> {


    /**
     * Hands the row layout and the initial entries to the base adapter, which calls convert for
     * each row it binds.
     */
    public MeiShiAdapter(@LayoutRes int layoutResId, @Nullable List<JingXuanWenZhangListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingXuanWenZhangListEntity.DataBean item) {

        helper.setText(R.id.title_shangjia, item.getTitle());
        ImageView imageView = helper.getView(R.id.image_shangjia);
        BindingUtils.loadImg(imageView, item.getThumb());
        helper.setText(R.id.pingfen, item.getRecommend());
        // The per-person value is wrapped in fixed text; for example, a renjun of "50" shows as
        // "¥50/人".
        helper.setText(R.id.renjun, "¥" + item.getRenjun() + "/人");
        helper.setText(R.id.dizhi, item.getAddress());
        helper.setText(R.id.distanse, item.getDistance());
        List<JingXuanWenZhangListEntity.DataBean.CouponListBean> couponList = item.getCoupon_list();
        // Exactly one coupon fills only the quan label and hides zhe, but center_line stays
        // visible.
        if (couponList.size() == 1) {
            JingXuanWenZhangListEntity.DataBean.CouponListBean coupon = item.getCoupon_list().get(0);
            helper.setText(R.id.quan, coupon.getSubtitle());
            helper.setVisible(R.id.quan, true);
            helper.setVisible(R.id.zhe, false);
            helper.setVisible(R.id.center_line, true);
        } else if (couponList.size() > 1) {
            JingXuanWenZhangListEntity.DataBean.CouponListBean coupon = item.getCoupon_list().get(0);
            helper.setText(R.id.quan, coupon.getSubtitle());
            JingXuanWenZhangListEntity.DataBean.CouponListBean secondCoupon = item.getCoupon_list().get(1);
            helper.setText(R.id.zhe, secondCoupon.getSubtitle());
            helper.setVisible(R.id.quan, true);
            helper.setVisible(R.id.zhe, true);
            helper.setVisible(R.id.center_line, true);
        } else {
            // An empty coupon list hides both labels and the divider, so a reused row does not
            // keep labels from an earlier entry.
            helper.setVisible(R.id.zhe, false);
            helper.setVisible(R.id.quan, false);
            helper.setVisible(R.id.center_line, false);
        }
    }
}
