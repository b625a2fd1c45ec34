/*
 * Holds one constant: the C2D message permission name, identical to the other Manifest classes
 * here.
 */
package com.google.android.gms.analyticsservices;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tbs.accident.cars.tricky.stunts.master.fire.engine.permission.C2D_MESSAGE";
    }
}
