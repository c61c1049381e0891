package com.calnono.jydp;

/**
 * A utility class that is used to map between a layout variable and its binding id.
 */
public class BR {
    /**
     * Field id 0 means the whole observed object changed, not one field.
     */
    public static final int _all = 0;
    public static final int item = 1;
}
