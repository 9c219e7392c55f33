package com.galbeza.ellatia;

import android.content.Context;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Robolectric's Toast.makeText fails on a null text (ToastUtils makes it so, then calls setText); this one takes it. */
@Implements(Toast.class)
public class ToastTextShadow extends ShadowToast {
    /**
     * Takes the place of ShadowToast.makeText, so a text that is still null when the toast is made
     * does not fail.
     */
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Null becomes an empty text so the toast still gets built; the later setText supplies the
        // real text.
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
