/*
 * Holds one constant: the C2D message permission name, the same string every Manifest class here
 * declares.
 */
package com.google.android.gms.analyticsservices.app.library.license;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tbs.accident.cars.tricky.stunts.master.fire.engine.permission.C2D_MESSAGE";
    }
}
