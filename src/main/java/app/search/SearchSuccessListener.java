/*
 * Applies successful network responses to SearchActivity. Kind 0 takes a PlayleChoiceResp of hot
 * recommendations and puts the first three items in the horizontal hot-word list and the rest in
 * the vertical list. Any other kind takes a SearchResp and either starts a new result list or
 * appends a further page, depending on the activity's page. Both paths catch any exception, print
 * its stack trace and return, leaving the screen in whatever state was last set.
 */
package app.search;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.search.SearchActivity;
import com.lanlevel.ellatia.module.search.adapter.HotSearchHRecyclerAdapter;
import com.lanlevel.ellatia.module.search.adapter.HotSearchVRecyclerAdapter;
import com.lanlevel.ellatia.module.search.adapter.NewSearchRecyclerAdapter;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.PlayleChoiceResp;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.network.response.SearchResp;
import com.lanlevel.ellatia.station.AnalyticsManage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchSuccessListener implements SuccessListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchSuccessListener(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                SearchActivity hotActivity = this.activity;
                // The cast sits outside the try, so a response of another type throws
                // ClassCastException here uncaught.
                PlayleChoiceResp playleChoiceResp = (PlayleChoiceResp)obj;
                Intrinsics.checkNotNullParameter(hotActivity, "this$0");
                try {
                    // A null response, a positive code or an empty list all mean no
                    // recommendations. The checks short-circuit left to right, so a null getData
                    // or list throws and is caught below.
                    if (playleChoiceResp == null || playleChoiceResp.getCode() > 0 || playleChoiceResp.getData()
                        .getEllatiaList()
                        .size() == 0) {
                        hotActivity.setState(hotActivity.STATE_HISTORY);
                    }
                    else {
                        // The history state is shown in both branches; only the lists below
                        // differ.
                        hotActivity.setState(hotActivity.STATE_HISTORY);
                        // With fewer than three items nothing more happens: a list of 2 sets the
                        // state and returns with both adapters unchanged.
                        if (playleChoiceResp.getData()
                            .getEllatiaList()
                            .size() >= 3) {
                            // Both adapters are recreated on every response with the data's policy
                            // and resource ids, replacing any set earlier.
                            hotActivity.hotVerticalAdapter = new HotSearchVRecyclerAdapter(hotActivity,
                                     playleChoiceResp.getData()
                                         .getPolicyId(),
                                     playleChoiceResp.getData()
                                         .getResourceId());
                            hotActivity.getBinding().historyList.setAdapter(hotActivity.hotVerticalAdapter);
                            hotActivity.hotHorizontalAdapter = new HotSearchHRecyclerAdapter(hotActivity,
                                     playleChoiceResp.getData()
                                         .getPolicyId(),
                                     playleChoiceResp.getData()
                                         .getResourceId());
                            hotActivity.getBinding().hotWordList.setAdapter(hotActivity.hotHorizontalAdapter);
                            HotSearchHRecyclerAdapter hotSearchHRecyclerAdapter = hotActivity.hotHorizontalAdapter;
                            if (hotSearchHRecyclerAdapter != null) {
                                // For 10 items, subList(0, 3) gives items 0 to 2 here and
                                // subList(3, 10) gives items 3 to 9 below, so each item lands in
                                // exactly one list.
                                hotSearchHRecyclerAdapter.setItems(playleChoiceResp.getData()
                                    .getEllatiaList()
                                    .subList(0, 3));
                            }
                            HotSearchVRecyclerAdapter hotSearchVRecyclerAdapter = hotActivity.hotVerticalAdapter;
                            if (hotSearchVRecyclerAdapter != null) {
                                hotSearchVRecyclerAdapter.setItems(playleChoiceResp.getData()
                                    .getEllatiaList()
                                    .subList(3, playleChoiceResp.getData()
                                        .getEllatiaList()
                                        .size()));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Intrinsics.checkNotNull(new StringBuilder("热门推荐>>>>>异常=").append(e.getMessage())
                        .toString());
                    return;
                }
                return;
            default:
                SearchActivity resultActivity = this.activity;
                SearchResp searchResp = (SearchResp)obj;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                try {
                    // Unlike kind 0, a null getData is tested explicitly; a null list would still
                    // throw and be caught.
                    if ((searchResp != null ? searchResp.getData() : null) == null || searchResp.getCode() > 0 || searchResp.getData()
                        .getEllatiaList()
                        .size() == 0) {
                        // Empty results matter only on the first page, where the failure is logged
                        // and the result state shown; an empty later page changes nothing.
                        if (resultActivity.page == 1) {
                            AnalyticsManage analytics = AnalyticsManage.INSTANCE;
                            analytics.searchFail(MyApplication.ApplicationContextHolder.getAppContext(), resultActivity.keyword);
                            resultActivity.setState(resultActivity.STATE_RESULT);
                        }
                    }
                    else {
                        // Any non-empty page moves the activity to STATE_IDLE before its items are
                        // shown.
                        resultActivity.setState(SearchActivity.STATE_IDLE);
                        // The first page (or a page with no adapter yet) gets a new adapter and records
                        // success with the item count. Later pages go to the append path.
                        if (resultActivity.page == 1 || resultActivity.newSearchAdapter == null) {
                            AnalyticsManage analytics = AnalyticsManage.INSTANCE;
                            analytics.searchSucceed(MyApplication.ApplicationContextHolder.getAppContext(),
                                resultActivity.keyword,
                                searchResp.getData()
                                    .getEllatiaList()
                                    .size());
                            // The new adapter is stored on the activity before it is attached, so
                            // a later page finds it and appends.
                            NewSearchRecyclerAdapter newSearchRecyclerAdapter = resultActivity.newSearchAdapter = new NewSearchRecyclerAdapter(resultActivity);
                            resultActivity.getBinding().resultList.setAdapter(newSearchRecyclerAdapter);
                            if (newSearchRecyclerAdapter != null) {
                                String keyword = resultActivity.keyword;
                            }
                            if (newSearchRecyclerAdapter != null) {
                                newSearchRecyclerAdapter.setItems(searchResp.getData()
                                    .getEllatiaList());
                            }
                        }
                        else {
                            NewSearchRecyclerAdapter appendAdapter = resultActivity.newSearchAdapter;
                            if (appendAdapter != null) {
                                List<Ellatia> ellatiaList = searchResp.getData()
                                    .getEllatiaList();
                                boolean hasItems = false;
                                if (ellatiaList != null && ellatiaList.size() != 0) {
                                    hasItems = true;
                                }
                                if (hasItems) {
                                    // items may be null here, so a list is created first; addAll
                                    // keeps earlier pages, so 20 shown items plus a 20-item page
                                    // gives 40.
                                    if (appendAdapter.items == null) {
                                        appendAdapter.items = new ArrayList();
                                    }
                                    List<Ellatia> list = appendAdapter.items;
                                    Intrinsics.checkNotNull(list);
                                    list.addAll(ellatiaList);
                                }
                            }
                            NewSearchRecyclerAdapter notifyAdapter = resultActivity.newSearchAdapter;
                            if (notifyAdapter != null) {
                                // The whole list is refreshed because items were added to the
                                // adapter's list directly, not through setItems.
                                notifyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Intrinsics.checkNotNull(new StringBuilder("搜索结果>>>>>异常=").append(e.getMessage())
                        .toString());
                    return;
                }
        }
    }
}
