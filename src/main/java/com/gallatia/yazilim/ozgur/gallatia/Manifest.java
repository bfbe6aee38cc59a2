/*
 * Exposes one permission name string, grouped under a nested class.
 */
package com.gallatia.yazilim.ozgur.gallatia;

/** Automatically generated manifest class. */
public final class Manifest {
    public static final class permission {
        /**
         * A compile-time constant, so code that reads it inlines the value.
         */
        public static final String C2D_MESSAGE = "com.example.sportsapp.permission.C2D_MESSAGE";
    }
}
