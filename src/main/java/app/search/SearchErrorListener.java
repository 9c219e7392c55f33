/*
 * Serves SearchActivity both as a handler for non-API exceptions from its requests and as the
 * click handler for history tags. For exceptions, kind 1 marks the hot-recommendation request and
 * falls back to the history state. Every other kind, 0 included, marks the search request and
 * shows the result state, whereas in SearchApiErrorListener kind 0 selects the recommendation
 * case. Tag clicks ignore kind.
 */
package app.search;

import android.view.View;

import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SearchErrorListener implements TagFlowLayout.OnTagClickListener, OtherExceptionListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchErrorListener(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onError(Throwable exception) {
        switch (this.kind) {
            case 1:
                SearchActivity hotActivity = this.activity;
                Intrinsics.checkNotNullParameter(hotActivity, "this$0");
                Intrinsics.checkNotNullParameter(exception, "exception");
                Intrinsics.checkNotNull(new StringBuilder("热门推荐>>>>>Exception=").append(exception.getMessage()).toString());
                hotActivity.setState(hotActivity.STATE_HISTORY);
                return;
            default:
                SearchActivity resultActivity = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                Intrinsics.checkNotNullParameter(exception, "exception");
                Intrinsics.checkNotNull(new StringBuilder("搜索结果>>>>>Exception=").append(exception.getMessage()).toString());
                resultActivity.setState(resultActivity.STATE_RESULT);
                return;
        }
    }

    /**
     * A tapped history tag is put in the query field and searched.
     */
    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        SearchActivity tagActivity = this.activity;
        // position indexes getHistoryList, so the tags must have been built from that same list in
        // the same order.
        tagActivity.getBinding().searchInput.setText(tagActivity.getHistoryList().get(position));
        tagActivity.doSearch();
        return true;
    }
}
