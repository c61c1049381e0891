package com.base.util;

import java.util.HashMap;

/**
 * Reads the query values of the list requests out of their parameter map.
 */
public class ApiUtil {

    /**
     * The "skip" entry, 0 when absent.
     */
    public static int getSkip(HashMap param) {
        Object skip = param.get("skip");
        return skip == null ? 0 : Integer.parseInt(skip.toString());
    }

    /**
     * The "where" entry, null when absent.
     */
    public static String getWhere(HashMap param) {
        Object where = param.get("where");
        return where == null ? null : where.toString();
    }

    /**
     * The "include" entry, null when absent.
     */
    public static String getInclude(HashMap param) {
        Object include = param.get("include");
        return include == null ? null : include.toString();
    }
}
