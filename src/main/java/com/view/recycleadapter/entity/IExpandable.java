/*
 * Tree item that opens or closes, with a level and child items.
 */
package com.view.recycleadapter.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getLevel();

    List<T> getSubItems();
}
