/*
 * Wraps one row of a comment list for a multi-type recycler adapter. getItemType returns the type
 * given to the constructor (ITEM_Commont or ITEM_FOOTER) so the adapter can pick a layout, and
 * mComent carries the comment entity.
 */
package com.model;

import com.view.recycleadapter.entity.MultiItemEntity;

public class CPMultiItem implements MultiItemEntity {
    public static final int ITEM_Commont=1;
    public static final int ITEM_FOOTER=2;

    /**
     * Returned unchanged by getItemType, and the constructor does not check it against the two
     * constants.
     */
    private int itemType;

    private PingLunListEntity mComent;//评论

    public CPMultiItem(int itemType,PingLunListEntity mComent) {
        this.itemType = itemType;
        this.mComent = mComent;
    }

    public PingLunListEntity getmComent() {
        return mComent;
    }

    public void setmComent(PingLunListEntity mComent) {
        this.mComent = mComent;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
