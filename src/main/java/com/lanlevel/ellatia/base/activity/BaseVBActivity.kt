/*
 * Base for activities built on a view binding. onCreate applies the theme and status bar before
 * super.onCreate and lets a subclass abort with finish. It then creates the binding by
 * reflectively calling the static inflate(LayoutInflater) of the binding class and sets its root
 * as the content view. Finally it calls initViews, initListeners and initData in that order.
 * Subclasses customize through these open hooks and statusBarMode.
 */
package com.lanlevel.ellatia.base.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.util.AppConfig
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseVBActivity<VB: ViewBinding> : AppCompatActivity() {

    init {
        System.currentTimeMillis()
    }

    lateinit var mInflater: LayoutInflater

    lateinit var mContentView: View

    @get:JvmName("binding")

    lateinit var binding: VB


    /** The binding, under the name the Java helpers and some screens call. */

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()

        setupStatusBar()

        super.onCreate(savedInstanceState)

        // Returning false finishes the activity before the binding is created, so none of the init
        // hooks run.
        if (!shouldContinueCreate()) {
            finish()
            return
        }

        mInflater = LayoutInflater.from(this)

        // The binding class is the first type argument of the direct superclass. Each concrete
        // activity must therefore extend a parameterized base with a concrete binding class,
        // otherwise these casts throw.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0];
        val cls =  type as Class<*>

        try {
            val method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // The receiver is null because the generated inflate method is static.
            binding = method.invoke(null, layoutInflater) as VB
        } catch (throwable: Throwable) {
            throwable.toString()
        }

        mContentView = binding.root
        setContentView(mContentView)

        initViews()
        initListeners()
        initData()

        System.currentTimeMillis()
    }

    // 子Activity 可以继承这里实现不同的主题
    open fun applyTheme() {
        setTheme(R.style.ZYAppTheme_NoActionBar)
        // Every subclass that keeps this default is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    open fun shouldContinueCreate(): Boolean{
        return true;
    }

    // 状态栏
    open fun setupStatusBar() {
        // Only mode 2 makes the status bar transparent; 1, 3 and any other value use the default
        // status bar.
        val mode = this.statusBarMode
        when (mode) {
            1 -> {
                AppConfig.applyDefaultStatusBar(this)
            }
            2 -> {
                // The last argument is true when the night-mode bit of uiMode is clear.
                AppConfig.setStatusBarTransport(
                    this, true, resources.configuration.uiMode.and(
                            Configuration.UI_MODE_NIGHT_YES) == 0)
                // 设置状态栏为透明
                val view = this.window.decorView
                try {
                    val sdkInt = Build.VERSION.SDK_INT
                    val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    view.systemUiVisibility = flag
                    val isDarkTheme = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_YES) != 0
                    // Both branches set the same window flags and a transparent colour. Only API
                    // 23 and later re-chooses the system UI flags by night mode.
                    if (sdkInt >= 23) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // 深色模式下状态栏字体修改为黑色的。
                        if (isDarkTheme) {
                            // In night mode, LAYOUT_STABLE is dropped and the light status bar
                            // flag is added.
                            view.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        } else {
                            view.systemUiVisibility = flag
                        }
                        window.setStatusBarColor(Color.TRANSPARENT)
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.setStatusBarColor(Color.parseColor("#00000000"))
                    }
                } catch (e: Throwable) {
                }
            }
            else -> {
                AppConfig.applyDefaultStatusBar(this)
            }
        }
    }

    open val statusBarMode: Int
        get() = 3

    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}
}
