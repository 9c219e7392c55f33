/*
 * Keeps the search screen in step with the input box. After each edit the stored keyword is reset.
 * An empty or blank box hides the second icon, clears the suggestions, shows the history and
 * reopens the keyboard, while any other text shows the icon. The before-change and on-change
 * callbacks leave the activity's state alone.
 */
package app.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.util.KeyboardUtils

internal class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        val selectionEnd = activity.binding.searchInput.selectionEnd
        val oldIn = s.toString().trim()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun afterTextChanged(s: Editable) {
        // Any exception from the updates below is caught and dropped, so a throw partway through
        // leaves the later steps undone.
        try {
            val curIn: String = s.toString().trim()
            // The keyword is cleared on every edit, so a keyword chosen earlier does not survive
            // further typing.
            activity.keyword = null
            // Whitespace-only input counts as empty because the text was trimmed above.
            if (TextUtils.isEmpty(curIn)) {
                activity.binding.secondIconView.visibility = View.INVISIBLE
                (activity.newSearchAdapter?.items as? MutableList<*>)?.clear()
                activity.showHistory(activity.historyList)
                KeyboardUtils.showKeyboard(activity.binding.searchInput)
            } else {
                curIn.trim()
                // For non-empty text the only change here is showing the second icon. This watcher
                // starts no search.
                activity.binding.secondIconView.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
    }
}
