/*
 * Both calls go through the InputMethodManager system service. Hiding needs only a window token,
 * while showing needs a focused view.
 */
package com.lanlevel.ellatia.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the soft keyboard for a view and hides it for an activity. */
object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(view: View) {
        // The input method shows the keyboard only for the focused view, so focus is requested
        // first.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // When nothing has focus, the decor view still supplies the window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
