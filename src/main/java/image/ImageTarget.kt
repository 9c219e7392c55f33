package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that hands the loaded resource to onResourceReady(resource). */
abstract class ImageTarget<T : Any> : CustomTarget<T>() {

    abstract fun onResourceReady(resource: T)

    /**
     * The transition is dropped, and subclasses receive only the resource.
     */
    override fun onResourceReady(resource: T, transition: Transition<in T>?) = onResourceReady(resource)

    override fun onLoadCleared(placeholder: Drawable?) {}
}
