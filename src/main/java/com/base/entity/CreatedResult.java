/*
 * Holds three public string fields, createdAt, objectId and url, with no behaviour.
 */
package com.base.entity;

public class CreatedResult {
   public String  createdAt;
    public String  objectId;
   public String  url;

}
