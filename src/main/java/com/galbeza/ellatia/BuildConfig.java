package com.galbeza.ellatia;

/** Build settings that the code reads. */
public final class BuildConfig {
    /** The secret that request signs are salted with. */
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
}
