/*
 * Holds the app's permission name as a string constant in a nested class.
 */
package com.zalmerex.waranimea;

@SuppressWarnings({"SpellCheckingInspection", "unused", "Convert2Diamond"})
public final class Manifest {

    public static final class permission{
        public static final java.lang.String C2D_MESSAGE = "com.zalmerex.waranimea.permission.C2D_MESSAGE";
    }
}
