/*
 * Inflates the splash layout through its generated view binding under Robolectric, then checks
 * that the binding's content view carries the content_layout id and that R.layout.splash_activity
 * equals a fixed resource constant.
 */
package com.galbeza.ellatia

import android.app.Application
import android.view.LayoutInflater
import com.galbeza.ellatia.databinding.SplashActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    @Test
    fun splashLayoutInflatesWithTheViewsItsBindingFinds() {
        val binding = SplashActivityBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertEquals(R.id.content_layout, binding.contentLayout.id)
        assertEquals(0x7f0d01ae, R.layout.splash_activity)
    }
}
