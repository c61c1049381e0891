/*
 * Row model for a multi-type recycler list on the 精彩 cover screen. ITEM_TOP rows use the ad data
 * and column list, and ITEM_CONTENT rows use the article list. getItemType returns the type given
 * to the constructor so the adapter can choose a layout. cur_column is fixed at construction with
 * no setter, while the three data references can be replaced later through setters.
 */
package com.model;

import com.view.recycleadapter.entity.MultiItemEntity;

/**
 * 精彩封面导航、栏目、内容
 */

public class JCFragMultiItem implements MultiItemEntity {
    public static final int ITEM_TOP=1;//置顶导航信息
    public static final int ITEM_CONTENT=2;//内容列表
    private int itemType;
    private JingCaiGuangGao mIndicate;//广告集合列表
    private JingCaiColumnEntity mColumn;//栏目列表
    /**
     * The constructor always overwrites this, so the initializer 0 never survives construction.
     */
    private int cur_column=0;

    private JingCaiWenZhangListEntity mContent;//文章列表


    /**
     * Unused references may be passed as null, for example the article list for an ITEM_TOP row;
     * nothing here checks them.
     */
    public JCFragMultiItem(int itemType,int cur_column,JingCaiGuangGao mIndicate, JingCaiColumnEntity mColumn, JingCaiWenZhangListEntity mContent) {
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

    public int getCur_column() {
        return cur_column;
    }

    public JingCaiGuangGao getmIndicate() {
        return mIndicate;
    }

    public JingCaiColumnEntity getmColumn() {
        return mColumn;
    }

    public JingCaiWenZhangListEntity getmContent() {
        return mContent;
    }

    public void setmIndicate(JingCaiGuangGao mIndicate) {
        this.mIndicate = mIndicate;
    }

    public void setmColumn(JingCaiColumnEntity mColumn) {
        this.mColumn = mColumn;
    }

    public void setmContent(JingCaiWenZhangListEntity mContent) {
        this.mContent = mContent;
    }
}
