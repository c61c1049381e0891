/*
 * Binds each DiBuGuangGaoEntity.DataBean to a row by loading its image URL into the row's image
 * view. No text or click handling is set here.
 */
package com.ui.jingcai;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.DiBuGuangGaoEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

/**
 * Silences lint's inflate-with-null-parent warning for the class, though the class itself inflates
 * nothing.
 */
@SuppressLint("InflateParams")
public class GuangGaoAdapter extends BaseQuickAdapter<DiBuGuangGaoEntity.DataBean, BaseViewHolder> {


    public GuangGaoAdapter(@LayoutRes int layoutResId, @Nullable List<DiBuGuangGaoEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the image is set, so each bind replaces the image of a reused row.
     */
    @Override
    protected void convert(BaseViewHolder helper, DiBuGuangGaoEntity.DataBean item) {
        BindingUtils.loadImg(helper.getView(R.id.image), item.getImageurl());
    }
}
