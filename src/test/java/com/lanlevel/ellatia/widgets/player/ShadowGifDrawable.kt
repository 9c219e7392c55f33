package com.lanlevel.ellatia.widgets.player

import android.content.res.Resources
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

/**
 * Test support: android-gif-drawable's native decoder cannot load under Robolectric, so a GIF from
 * resources fails to open as an undecodable GIF does (an IOException), which the player's loading
 * view (cn.jzvd.VideoLoadingLayout) catches itself. Registered in robolectric.properties.
 */
@Implements(GifDrawable::class)
class ShadowGifDrawable {
    /**
     * Robolectric runs this in place of the GifDrawable(Resources, Int) constructor, so the throw
     * reaches whoever builds one from a resource id.
     */
    @Implementation
    fun __constructor__(res: Resources, id: Int) {
        throw IOException("the native GIF decoder is not loaded under Robolectric")
    }
}
