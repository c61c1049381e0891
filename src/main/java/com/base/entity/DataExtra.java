/*
 * Wraps a single key-value pair in a map.
 */
package com.base.entity;

import java.util.HashMap;

/**
 * 页面跳转参数：new DataExtra(key, value).build() 交给 TRouter.go
 */
public class DataExtra {

    private HashMap<String, Object> map = new HashMap<>();

    public DataExtra(String key, Object value) {
        map.put(key, value);
    }

    public HashMap<String, Object> build() {
        // Hands back the stored map itself, not a copy.
        return map;
    }
}
