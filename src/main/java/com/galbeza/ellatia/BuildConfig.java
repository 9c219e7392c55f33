package com.galbeza.ellatia;

/** Build settings that the code reads. */
public final class BuildConfig {
    /** The secret that request signs are salted with. */
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    /** The app's server: the local stand-in (stubs/server) on this machine. */
    public static final String BASE_URL = "http://127.0.0.1:18080/";
}
