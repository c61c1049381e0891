package com.calnono.jydp;

public final class Manifest {
    public static final class permission {
        /**
         * The permission name is scoped by this app's package, com.calnono.jydp.
         */
        public static final String JPUSH_MESSAGE = "com.calnono.jydp.permission.JPUSH_MESSAGE";
    }
}
