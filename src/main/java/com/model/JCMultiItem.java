/*
 * Row model for a 精彩 detail list with six type constants, numbered 1 to 6. Each row carries the
 * article detail, a comment list and a bottom-ad entity, exactly as the caller passes them.
 * getItemType returns the constructor's type so a multi-type adapter can pick the matching layout.
 */
package com.model;

import com.view.recycleadapter.entity.MultiItemEntity;

/**
 * 精彩内容
 */

public class JCMultiItem implements MultiItemEntity {
    public static final int ITEM_VEDIO=1;
    public static final int ITEM_CONTENT=2;
    public static final int ITEM_GG=3;
    public static final int ITEM_ABOUT=4;
    public static final int ITEM_COMT=5;
    public static final int ITEM_FOOTER=6;
    private int itemType;

    private JingCaiWenXiangQingEntity mDetail;//详情信息
    private PingLunListEntity mComent;//评论
    private DiBuGuangGaoEntity mGGEntity;//底部广告

    /**
     * The bottom-ad entity arrives as gg and is stored in mGGEntity. itemType is not validated
     * against the six constants.
     */
    public JCMultiItem(int itemType,JingCaiWenXiangQingEntity mDetail,PingLunListEntity mComent,DiBuGuangGaoEntity gg) {
        this.itemType = itemType;
        this.mDetail = mDetail;
        this.mComent = mComent;
        this.mGGEntity=gg;
    }

    public JingCaiWenXiangQingEntity getmDetail() {
        return mDetail;
    }

    public PingLunListEntity getmComent() {
        return mComent;
    }

    public void setmDetail(JingCaiWenXiangQingEntity mDetail) {
        this.mDetail = mDetail;
    }

    public void setmComent(PingLunListEntity mComent) {
        this.mComent = mComent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public DiBuGuangGaoEntity getmGGEntity() {
        return mGGEntity;
    }

    public void setmGGEntity(DiBuGuangGaoEntity mGGEntity) {
        this.mGGEntity = mGGEntity;
    }
}
