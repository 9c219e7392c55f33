/*
 * Text view that reads an integer type from its TypefaceTextView attributes and applies the
 * typeface chosen for it when inflated from XML.
 */
package com.lanlevel.ellatia.base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galbeza.ellatia.R

open class TypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    init {
        // Views created in code without attributes keep their default typeface.
        if (attrs != null) {
            try {
                val a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView, 0, 0)
                // Index 0 of the styleable array; a missing attribute reads as 0, which keeps
                // Typeface.DEFAULT.
                val type = a.getInt(0, 0)
                var tf = Typeface.DEFAULT
                when (type) {
                    1 -> tf = try {
                        Typeface.DEFAULT
                    } catch (e: RuntimeException) {
                        Typeface.DEFAULT
                    }
                    2 -> tf = try {
                        Typeface.DEFAULT
                    } catch (e: RuntimeException) {
                        Typeface.DEFAULT
                    }
                    0 -> {}
                }
                setTypeface(tf)
                a.recycle()
            } catch (e: OutOfMemoryError) {
                // An OutOfMemoryError while reading attributes is caught and a garbage collection
                // requested; construction still completes.
                System.gc()
            }
        }
    }
}
