/*
 * Holds the app's custom permission name as a string constant.
 */
package com.quavolio.android;

public final class Manifest {
    public static final class permission {
        public final static String C2D_MESSAGE = "com.quavolio.android.permission.C2D_MESSAGE";
    }
}
