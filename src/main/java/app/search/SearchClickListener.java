/*
 * Handles two clicks on SearchActivity, chosen by kind. Kind 0 clears the query and returns to the
 * history state; any other kind wipes the saved search history and hides its bar.
 */
package app.search;

import android.view.View;

import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.util.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                SearchActivity inputActivity = this.activity;
                Intrinsics.checkNotNullParameter(inputActivity, "this$0");
                inputActivity.getBinding().searchInput.setText("");
                // Clearing the query returns to the history view, the same state used when
                // recommendations fail or are empty.
                inputActivity.setState(inputActivity.STATE_HISTORY);
                return;
            default:
                SearchActivity historyActivity = this.activity;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                // "[]" stores an empty JSON list, so history becomes empty rather than absent. The
                // history bar is then hidden.
                PrefsHolder.putStringWithMode("searchHistoryData", "[]", true);
                historyActivity.getBinding().searchBarLayout.setVisibility(View.GONE);
                return;
        }
    }
}
