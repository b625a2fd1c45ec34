/*
 * Holds one constant: the app-specific permission name required for C2D messages.
 */
package com.appodeal.adcolony.unity;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tbs.accident.cars.tricky.stunts.master.fire.engine.permission.C2D_MESSAGE";
    }
}
