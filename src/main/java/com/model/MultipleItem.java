/*
 * Row model for the 精选 detail list. Six type constants, numbered 1 to 6, select the layout through
 * getItemType. Each row carries the detail entity and the comment-list entity passed to the
 * constructor, and both can be replaced through setters. The values 1 to 6 repeat those used by
 * other row models, so they only have meaning within one adapter.
 */
package com.model;

import com.view.recycleadapter.entity.MultiItemEntity;

/**
 * 精选详情
 */

public class MultipleItem implements MultiItemEntity {
    public static final int ITEM_BANNER=1;
    public static final int ITEM_USER=2;
    public static final int ITEM_INTRO=3;
    public static final int ITEM_PHONE=4;
    public static final int ITEM_COMMENT=5;
    public static final int ITEM_FOOTER=6;

    private int itemType;

    private JingXuanXiangQingEntity mDetail;//详情信息
    private PingLunListEntity mComent;//评论

    public MultipleItem(int itemType,JingXuanXiangQingEntity mDetail,PingLunListEntity mComent) {
        this.itemType = itemType;
        this.mDetail = mDetail;
        this.mComent = mComent;
    }

    public JingXuanXiangQingEntity getmDetail() {
        return mDetail;
    }

    public PingLunListEntity getmComent() {
        return mComent;
    }

    public void setmDetail(JingXuanXiangQingEntity mDetail) {
        this.mDetail = mDetail;
    }

    public void setmComent(PingLunListEntity mComent) {
        this.mComent = mComent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
