/*
 * Checks ExposeLayout's reporting against how much of it lies inside its 200×100 parent. With a
 * 30-pixel top margin only 70 of its 100 rows show, so only the partial callback fires. At 25 the
 * layout shows 75 rows, exactly three quarters, and the exposure callback fires.
 */
package com.lanlevel.ellatia.widgets

import android.app.Activity
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExposeLayoutTest {
    @Test
    fun reportsExposureOnlyOnceThreeQuartersOfItAreOnScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = FrameLayout(activity)
        activity.setContentView(window, FrameLayout.LayoutParams(200, 100))
        var exposed = 0
        var partly = 0
        val layout = ExposeLayout(activity)
        layout.setExposeCallbacks({ exposed++ }, { partly++ })
        val params = FrameLayout.LayoutParams(200, 100).apply { topMargin = 30 }
        window.addView(layout, params)
        // Each pass lays the layout out again after a margin change, runs the main looper for 100
        // ms, and then dispatches the draw event.
        fun draw() {
            layout.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layout.viewTreeObserver.dispatchOnDraw()
        }

        draw()
        assertEquals(0, exposed)
        assertTrue(partly > 0)

        params.topMargin = 25
        draw()
        assertTrue(exposed > 0)
    }
}
