package com.galbeza.ellatia;

/** Build settings that the code reads. */
public final class BuildConfig {
    /** The secret that request signs are salted with. */
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    /** The app's server: the local stand-in (stubs/server) on this machine. */
    public static final String BASE_URL = "http://127.0.0.1:18080/";

    /** WeChat's sign-in token endpoint (appid, secret, code); the local server stands in for it. */
    public static final String WX_TOKEN_URL = BASE_URL
            + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
}
