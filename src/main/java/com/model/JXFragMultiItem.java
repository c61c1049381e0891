/*
 * Row model for a multi-type recycler list on the 精选 cover screen. ITEM_TOP rows use the ad data
 * and column list, and ITEM_CONTENT rows use the article list. getItemType returns the
 * constructor's type so the adapter can choose a layout. cur_column is fixed at construction with
 * no setter, while the three data references can be swapped through setters.
 */
package com.model;

import com.view.recycleadapter.entity.MultiItemEntity;

/**
 * 精选封面、导航、内容
 */

public class JXFragMultiItem implements MultiItemEntity {
    public static final int ITEM_TOP=1;//置顶导航信息
    public static final int ITEM_CONTENT=2;//内容列表
    private int itemType;
    private JingXuanGuangGaoEntity mIndicate;//广告集合列表
    private JingXuanColumnEntity mColumn;//栏目列表
    /**
     * The constructor always overwrites this, so the initializer 0 never survives construction.
     */
    private int cur_column=0;

    private JingXuanWenZhangListEntity mContent;//文章列表


    public JXFragMultiItem(int itemType,int cur_column,JingXuanGuangGaoEntity mIndicate, JingXuanColumnEntity mColumn, JingXuanWenZhangListEntity mContent) {
        this.itemType = itemType;
        this.cur_column=cur_column;
        this.mIndicate = mIndicate;
        this.mColumn = mColumn;
        this.mContent = mContent;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public JingXuanGuangGaoEntity getmIndicate() {
        return mIndicate;
    }

    public JingXuanColumnEntity getmColumn() {
        return mColumn;
    }

    public JingXuanWenZhangListEntity getmContent() {
        return mContent;
    }

    public void setmIndicate(JingXuanGuangGaoEntity mIndicate) {
        this.mIndicate = mIndicate;
    }

    public void setmColumn(JingXuanColumnEntity mColumn) {
        this.mColumn = mColumn;
    }

    public void setmContent(JingXuanWenZhangListEntity mContent) {
        this.mContent = mContent;
    }
}
