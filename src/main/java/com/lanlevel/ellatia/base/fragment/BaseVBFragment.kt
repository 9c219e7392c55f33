/*
 * Base fragment that inflates its ViewBinding by reflection, keeps its root view across view
 * recreation and tracks real visibility for lazy loading. Visibility needs the fragment resumed,
 * shown and hinted visible. dispatchVisible and dispatchInvisible flip isLoaded, call the hooks
 * and pass down to child BaseVBFragments, so a child turns visible only while its parent is.
 * isFirstLoad separates the first visible call from later ones.
 */
package com.lanlevel.ellatia.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBFragment<VB : ViewBinding> : Fragment() {
    /**
     * Kept after the first inflation and returned again, so the binding and views outlive a view
     * teardown.
     */
    var rootView: View? = null
    @get:JvmName("binding")
    lateinit var binding: VB

    /** The binding, under the name the Java helpers and some screens call. */
    fun getBinding(): VB = binding
    /**
     * isLoaded marks a visible period already dispatched; isFirstLoad stays true until the first
     * visible dispatch.
     */
    var isFirstLoad = true
    var isLoaded = false
    fun dispatchInvisible() {
        // The isLoaded guard makes repeated pause or hide events fire onInvisible once per visible
        // period.
        if (isLoaded) {
            isLoaded = false;
            onInvisible()
            val childFragmentManager = childFragmentManager
            val childFragments = childFragmentManager.fragments
            for (child in childFragments) {
                if (child is BaseVBFragment<*>) {
                    child.dispatchInvisible()
                }
            }
        }
    }

    fun dispatchVisible() {
        val parent = parentFragment
        if (parent != null && parent is BaseVBFragment<*>) {
            // A child waits while its BaseVBFragment parent is not visible; the parent's own
            // dispatch reaches it later.
            if (!parent.isLoaded) {
                return
            }
        }
        // All four must hold: a resumed, shown page whose hint is false stays invisible until
        // setUserVisibleHint(true).
        if (isResumed && !isHidden && userVisibleHint && !isLoaded) {
            isLoaded = true

            onVisible()
            if (isFirstLoad) {
                isFirstLoad = false
                onFirstVisible()
            } else {
                onVisibleAgain()
            }
            val childFragmentManager = childFragmentManager
            val childFragments = childFragmentManager.fragments
            for (child in childFragments) {
                if (child is BaseVBFragment<*>) {
                    child.dispatchVisible()
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            val type = javaClass.genericSuperclass
            val clazz = (type as ParameterizedType).actualTypeArguments[0]
            try {
                val method = (clazz as Class<Any>).getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Throwable) {
            }
            rootView = binding.root;
        } else {
            rootView?.run {
                // A reused root may still sit in its old container, and a view with a parent
                // cannot be added again, so it is removed first.
                val parent = getParent()
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(rootView)
                }
            }
        }
        return rootView
    }


    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchInvisible()
        } else {
            dispatchVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        dispatchInvisible()
    }

    override fun onResume() {
        super.onResume()
        dispatchVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInitialized()
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            dispatchVisible()
        } else {
            dispatchInvisible()
        }
    }

    open fun onViewInitialized() {

    }

    open fun onInvisible() {

    }

    open fun onVisible() {

    }

    open fun onVisibleAgain() {

    }

    open fun onFirstVisible() {

    }

    open fun onFragmentCreated() {

    }
}
