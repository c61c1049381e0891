/*
 * Item that reports which view type it should be shown with.
 */
package com.view.recycleadapter.entity;

public interface MultiItemEntity {
   int getItemType();
}
