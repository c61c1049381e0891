/*
 * Binds branch-shop entries into a list, filling each row's shop name and address.
 */
package com.ui.jingxuan;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.calnono.jydp.R;
import com.model.JingXuanXiangQingEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class SubShopAdapter extends BaseQuickAdapter<JingXuanXiangQingEntity.DataBean.ShopListBean,BaseViewHolder> {
    public SubShopAdapter(@LayoutRes int layoutResId, @Nullable List<JingXuanXiangQingEntity.DataBean.ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingXuanXiangQingEntity.DataBean.ShopListBean item) {
        helper.setText(R.id.shangjia_name,item.getShop_name());
        // The address is shown after a fixed "地址：" label.
        helper.setText(R.id.addr,"地址："+item.getAdress());
    }
}
