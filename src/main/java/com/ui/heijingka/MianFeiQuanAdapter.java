/*
 * Fills a ListView with coupon rows, showing each entry's title and price, and wires four click
 * targets per row. The use and receive buttons both check that a user is stored and that
 * LoginActivity.isVip is set: with no user they open LoginActivity, and without VIP they show a
 * dialog offering BuyHeiJingActivity. Use stores the coupon id in HeiJingKaFragment's static
 * couponId, then asks the fragment to start its scan. Receive sends the user and coupon ids
 * through ApiFactory.lingQuan and shows a toast for the result. The view link and the image open
 * the same fixed detail page.
 */
package com.ui.heijingka;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.JingXuanWenZhangListEntity;
import com.model.MianFeiQuan;
import com.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

@SuppressLint("InflateParams")
public class MianFeiQuanAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MianFeiQuan.DataBean> lists=new ArrayList<>();
    /**
     * Overwritten by every getView call, so it holds whichever row was bound last, not the row
     * that was clicked.
     */
    MianFeiQuan.DataBean entity;
    private HeiJingKaFragment hf;


    public MianFeiQuanAdapter(Context mContext, HeiJingKaFragment hf, List<MianFeiQuan.DataBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
        inflater = LayoutInflater.from(mContext);
        this.hf=hf;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never calls getItem or getView, which
        // would otherwise dereference lists.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        entity = lists.get(position);
        // Recycled rows reuse the holder stored in the view's tag, so findViewById runs only once
        // per inflated row. Listeners are set again on every bind, so a recycled row's buttons act
        // on its new position.
        if (view == null) {
            view = inflater.inflate(R.layout.item_mianfeiquan, null);
            viewHolder = new ViewHolder();
            viewHolder.price = view.findViewById(R.id.price);
            viewHolder.lest=view.findViewById(R.id.lest);
            viewHolder.shiyong = view.findViewById(R.id.shiyong);
            viewHolder.lingqu=view.findViewById(R.id.lingqu);
            viewHolder.img=view.findViewById(R.id.image);
            viewHolder.chakan=view.findViewById(R.id.chakan);
            viewHolder.title = view.findViewById(R.id.title_quan);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.title.setText(entity.getTitle());
        viewHolder.price.setText("¥"+entity.getPrice());

        viewHolder.shiyong.setOnClickListener(v -> {
            if(SpUtil.getUser()!=null){
                if(LoginActivity.isVip){
                    // The coupon is looked up by the captured position when the button is clicked,
                    // so it reflects the list's contents at that moment.
                    HeiJingKaFragment.couponId = lists.get(position).getCouponid();
                    hf.customScan();
                }else {
                    ShowDialog();
                }
            }else {
                mContext.startActivity(new Intent(mContext,LoginActivity.class));
            }
        });

        // The row's own item; the entity field changes as other rows are bound
        final MianFeiQuan.DataBean current = entity;
        viewHolder.lingqu.setOnClickListener(view1 -> {
                                    if(SpUtil.getUser()!=null){
                                        if(LoginActivity.isVip){
                                            // Each click creates its own subscription container
                                            // holding a single request.
                                            CompositeSubscription mCompositeSubscription= new CompositeSubscription();
                                            mCompositeSubscription.add( ApiFactory.lingQuan("api","coupon","receive_coupon",
                                                    SpUtil.getUser().getData().getUserid(),current.getCouponid())
                                                    .subscribe(lingQuanEntity -> {
                                                        String msg=lingQuanEntity.getErrmsg();
                                                        // Only an errmsg of exactly "success" counts as a
                                                        // success; any other message, or an error raised by
                                                        // the request, shows the failure toast.
                                                        if("success".equals(msg)){
                                                            ToastUtil.show("领取成功，请到我的礼券中查看");
                                                        }else {
                                                            ToastUtil.show("领取失败");
                                                        }
                                                    }, throwable -> ToastUtil.show("领取失败")));
                                        }else {
                                            ShowDialog();
                                        }
                                    }else {
                                        mContext.startActivity(new Intent(mContext,LoginActivity.class));
                                    }

        });

        // Every row opens the same detail item (catid "17", id "1"), whatever coupon the row
        // shows.
        viewHolder.chakan.setOnClickListener(v -> {
                                                    JingXuanWenZhangListEntity.DataBean item = new JingXuanWenZhangListEntity.DataBean();
                                                    item.setCatid("17");
                                                    item.setId("1");
                                                    TRouter.go("jingxuandetail", new DataExtra("data", item).build());
                                            });
        // The image repeats the view link's routing, so tapping either reaches the same page.
        viewHolder.img.setOnClickListener(v -> {
            JingXuanWenZhangListEntity.DataBean item = new JingXuanWenZhangListEntity.DataBean();
            item.setCatid("17");
            item.setId("1");
            TRouter.go("jingxuandetail", new DataExtra("data", item).build()); });



        return view;
    }

    /**
     * Holds the row's views after they are looked up once at inflation, so rebinding a recycled
     * row only sets text and listeners.
     */
    class ViewHolder {
        TextView price;
        TextView lest;
        TextView chakan;
        TextView title;
        Button shiyong;
        Button lingqu;
        ImageView img;
    }

    /**
     * Shown when a logged-in user without VIP taps use or receive. The positive button dismisses
     * the dialog before starting BuyHeiJingActivity from the adapter's context, and the negative
     * button only dismisses it.
     */
    public  void ShowDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");
        builder.setPositiveButton("成为黑精用户", (dialog, which) -> {
            dialog.dismiss();
            mContext.startActivity(new Intent(mContext,BuyHeiJingActivity.class));
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();


    }
}
