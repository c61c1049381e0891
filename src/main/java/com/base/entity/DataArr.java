/*
 * Wraps a public list of Realm objects, of one element type, under the field results.
 */
package com.base.entity;

import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * 泛型
 * results: [],
 */

public class DataArr<T extends RealmObject> {

    public ArrayList<T> results;


}
