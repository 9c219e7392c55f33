/*
 * Receives results from the WX OpenSDK. On create and on each new intent it hands the intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp. A granted authorization response yields a
 * token URL built from BuildConfig.WX_TOKEN_URL, which AccessTokenThread requests with the
 * AuthResultHandler attached. Every response, granted or not, then finishes the activity.
 */
package com.lanlevel.ellatia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.galbeza.ellatia.BuildConfig;
import com.lanlevel.ellatia.util.PrefsHolder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import checks.NullChecks;
import network.AccessTokenThread;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Success value of errCode; any other code skips the token request.
     */
    public static final int NO_ERROR = 0;
    public AuthResultHandler authHandler;
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        NullChecks.checkNotNull(sharedPreferences);
        // The app id comes from shared preferences, with the given default when the key is absent;
        // onResp reads it the same way.
        wxApi = WXAPIFactory.createWXAPI(this, sharedPreferences.getString("WX_APP_ID", "YOUR_WX_APP_ID"), false);
        authHandler = new AuthResultHandler(this);

        // If handling throws, the trace is printed and no response arrives, so finish is never
        // reached.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest launch.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // COMMAND_SENDAUTH is the answer to a login authorization request; only a granted one carries a code
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == NO_ERROR) {
            String code = ((SendAuth.Resp) baseResp).code;
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            NullChecks.checkNotNull(sharedPreferences);
            // The format receives, in order, the app id, the secret string and the authorization
            // code.
            String authUrl = String.format(BuildConfig.WX_TOKEN_URL,
                    sharedPreferences.getString("WX_APP_ID", "YOUR_WX_APP_ID"), "YOUR_WX_APP_SECRET", code);
            new AccessTokenThread(authHandler, authUrl).start();
        }
        finish();
    }

    public static final class AuthResultHandler extends Handler {

        public AuthResultHandler(WXEntryActivity ac) {
            new WeakReference<>(ac);
        }

        @Override
        public final void handleMessage(Message message) {
            // The result arrives as a JSON string under "result". getString throws JSONException
            // for the first missing field among the four, ending the parse there.
            if (message.what == 1) {
                BaseBundle data = message.getData();
                try {
                    JSONObject object = new JSONObject(data.getString("result"));
                    object.getString("openid");
                    object.getString("access_token");
                    object.getString("refresh_token");
                    object.getString("scope");
                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        }
    }

}
