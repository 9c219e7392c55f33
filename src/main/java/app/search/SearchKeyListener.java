/*
 * Starts a search in SearchActivity when Enter is released on the watched view.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;

import com.lanlevel.ellatia.module.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        SearchActivity searchActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // Only ACTION_UP triggers, so one key press searches once, not on both down and up;
        // returning false lets the view still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            searchActivity.doSearch();
            return false;
        }
        return false;
    }

    public SearchKeyListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
