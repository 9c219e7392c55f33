package com.galbeza.ellatia;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toasts as the app makes them (ToastUtils: makeText with null text, then setText), which Android
 * accepts and Robolectric's own makeText rejects; use with {@code @Config(shadows = [ToastShadow::class])}.
 */
@Implements(Toast.class)
public class ToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
