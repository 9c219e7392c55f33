/*
 * Handles API errors for SearchActivity. Kind 0 is the hot-recommendation request and falls back
 * to the history state; any other kind is the search request and shows the result state.
 */
package app.search;

import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;

import kotlin.jvm.internal.Intrinsics;

public final class SearchApiErrorListener implements ApiExceptionListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchApiErrorListener(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onError(ApiException apiException) {
        switch (this.kind) {
            case 0:
                SearchActivity hotActivity = this.activity;
                Intrinsics.checkNotNullParameter(hotActivity, "this$0");
                Intrinsics.checkNotNullParameter(apiException, "apiException");
                Intrinsics.checkNotNull("热门推荐>>>>>errorCode=" + apiException.getResult() + "，errorMsg=" + apiException.getErrMsg());
                // This is the state the success listener sets when recommendations come back
                // empty, so a failure looks the same as an empty response.
                hotActivity.setState(hotActivity.STATE_HISTORY);
                return;
            default:
                SearchActivity resultActivity = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                Intrinsics.checkNotNullParameter(apiException, "apiException");
                Intrinsics.checkNotNull("搜索结果>>>>>errorCode=" + apiException.getResult() + "，errorMsg=" + apiException.getErrMsg());
                // This matches the success listener's handling of an empty first page, which also
                // shows the result state.
                resultActivity.setState(resultActivity.STATE_RESULT);
                return;
        }
    }
}
