/*
 * Routes network results for several screens through one callback object. The caller supplies a
 * target screen and a kind, and the request layer later calls onError or onSuccess, which cast
 * target to the screen type that kind implies. For kind 1, a tab response is checked, and its
 * trailing ellatia list is spread into single-entry blocks. That result then creates the adapter,
 * replaces its list or is appended to it, depending on the page number. Other success kinds fill
 * or extend a record list and, on the first page, write it to the local database, while error
 * paths hide the loader and then show a list, an empty view or the main screen.
 */
package androidx.core.view.inputmethod;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ellatia.dao.EllatiaDbHolder;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment;
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter;
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter;
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment;
import com.lanlevel.ellatia.module.pursuit.PursuitFragment;
import com.lanlevel.ellatia.module.record.RecordFragment;
import com.lanlevel.ellatia.module.record.adapter.RecordListAdapter;
import com.lanlevel.ellatia.module.splash.SplashActivity;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.Block;
import com.lanlevel.ellatia.network.response.PlayleTabResp;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.network.response.RecordListData;
import com.lanlevel.ellatia.network.response.RecordListResp;
import com.lanlevel.ellatia.network.response.TabData;
import com.lanlevel.ellatia.station.AnalyticsManage;
import com.lanlevel.ellatia.station.StationManage;
import com.lanlevel.ellatia.util.AdSettings;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import okhttp3.EventListener;


import checks.NullChecks;

/**
 * One class backs several callback interfaces. Field kind chooses the branch in onError(Throwable)
 * and onSuccess, and target holds the object that each branch casts to its own type.
 */
public final class PageResultCallback implements ApiExceptionListener, OtherExceptionListener,
        SuccessListener {
    /**
     * Selects the branch in the callbacks: onSuccess gives only 1 its own branch and treats every
     * other value as the record case, while onError(Throwable) gives its own branch to 2 and 5.
     */
    public final int kind;
    /**
     * Screen the result is delivered to. Its runtime type must match what kind selects, since each
     * branch casts it without an instanceof check, and a mismatch throws ClassCastException.
     */
    public final Object target;

    public PageResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: target is always cast to PursuitFragment here. The loader is hidden and the
     * list container is shown, not an empty view.
     */
    @Override
    public final void onError(ApiException apiException) {
        PursuitFragment pursuitFragment = (PursuitFragment) target;
        NullChecks.checkParameter(pursuitFragment, "this$0");
        NullChecks.checkParameter(apiException, "apiException");
        NullChecks.log(">>>>>数据为空" + apiException.getErrMsg());
        pursuitFragment.getBinding().loadingLayout.setVisibility(View.GONE);
        pursuitFragment.getBinding().listContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Kind 2 shows the recommend empty view, and kind 5 continues to the main screen so that a
        // startup failure does not block entry. Every other kind passes the error to StationManage
        // with target as a Context.
        switch (kind) {
            // The loader is hidden before the empty view is shown, so only the empty view remains
            // on screen.
            case 2: {
                RecommendFragment recommendFragment = (RecommendFragment) target;
                NullChecks.checkParameter(recommendFragment, "this$0");
                NullChecks.checkParameter(throwable, "exception");
                recommendFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                recommendFragment.getBinding().emptyView.container.setVisibility(View.VISIBLE);
                NullChecks.log(">>>>>数据为空" + throwable.getMessage());
                return;
            }
            // Logs the failure and proceeds through toMain with no retry.
            case 5: {
                SplashActivity splashActivity = (SplashActivity) target;
                NullChecks.checkParameter(splashActivity, "this$0");
                NullChecks.checkParameter(throwable, "exception");
                NullChecks.log(">>>>>Exception=" + throwable.getMessage());
                splashActivity.toMain();
                return;
            }
            default:
                // Kind 1 and every record kind reach this cast, so for those kinds target must
                // also be a Context whenever this overload is called.
                StationManage.handleError((Context) target, throwable);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Only kind 1 has its own branch; every other kind falls to the record handling under
        // default.
        switch (kind) {
            case 1: {
                ClassifyCommonFragment classifyCommonFragment = (ClassifyCommonFragment) target;
                PlayleTabResp playleTabResp = (PlayleTabResp) result;
                NullChecks.checkParameter(classifyCommonFragment, "this$0");
                try {
                    // This is set before the response is inspected, so it is true after every
                    // outcome, including a null response and a caught exception.
                    classifyCommonFragment.canLoadMore = true;
                    if (playleTabResp != null) {
                        // A code of zero or below with either a non-empty block list or a
                        // non-empty trailing ellatia list counts as content.
                        if (playleTabResp.getCode() <= 0 && playleTabResp.getData() != null
                                && ((playleTabResp.getData().getBlockList() != null
                                && !playleTabResp.getData().getBlockList().isEmpty())
                                || (playleTabResp.getData().getLastBlockEllatiaList() != null
                                && !playleTabResp.getData().getLastBlockEllatiaList().isEmpty()))) {
                            TabData data = playleTabResp.getData();
                            if (data != null) {
                                // Analytics for the tab are reported only when the page carries
                                // content, using the fragment's current page, plan and sort ids.
                                AnalyticsManage.INSTANCE.theaterTabShow(MyApplication.Companion.getInstance(),
                                        classifyCommonFragment.pageId, classifyCommonFragment.planId,
                                        classifyCommonFragment.sortId);
                                NullChecks.log(">>>>>请求数据成功33333"
                                        + (data.getBlockList() != null ? data.getBlockList().size() : 0));
                                // The state is switched before the list is built; if a later step
                                // throws, the catch below switches it to the empty state instead.
                                classifyCommonFragment.showState(0);
                                // A null or empty block list is replaced with a fresh ArrayList so
                                // the loop below can add to it. This matters, for example, when
                                // only the trailing ellatia list has entries.
                                if (data.getBlockList() == null || data.getBlockList().isEmpty()) {
                                    data.setBlockList(new ArrayList<>());
                                }
                                if (data.getLastBlockEllatiaList() != null && !data.getLastBlockEllatiaList().isEmpty()) {
                                    // The template block is captured only while the fragment has
                                    // none. The first page with blocks fixes it, and later pages
                                    // reuse it even if their own last block differs; until such a
                                    // page arrives it stays null.
                                    if (classifyCommonFragment.block == null && data.getBlockList().size() > 0) {
                                        classifyCommonFragment.block = CollectionsKt.last(data.getBlockList());
                                    }
                                    if (data.getBlockList().size() > 0) {
                                        List<Block> blockList = data.getBlockList();
                                        if (blockList.isEmpty()) {
                                            throw new NoSuchElementException("List is empty.");
                                        }
                                        // The trailing block is dropped and replaced below by one
                                        // entry per ellatia, each carrying that block's position,
                                        // policy, sort, style and type. A page with 3 blocks and 4
                                        // trailing playlets ends up with 2 + 4 = 6 items.
                                        blockList.remove(AdSettings.lastIndex(blockList));
                                    }
                                    // Each new Block copies its five ids from the remembered
                                    // template, and all of them are null when there is no
                                    // template. The first argument is a fixed label and the last
                                    // is null.
                                    for (Ellatia ellatia : data.getLastBlockEllatiaList()) {
                                        List<Block> blockList = data.getBlockList();
                                        Block block = classifyCommonFragment.block;
                                        Integer positionId = block != null ? block.getBlockPositionId() : null;
                                        block = classifyCommonFragment.block;
                                        Integer policyId = block != null ? block.getBlockPolicyId() : null;
                                        block = classifyCommonFragment.block;
                                        Integer sort = block != null ? block.getBlockSort() : null;
                                        block = classifyCommonFragment.block;
                                        Integer style = block != null ? block.getBlockStyle() : null;
                                        block = classifyCommonFragment.block;
                                        Integer type = block != null ? block.getBlockType() : null;
                                        blockList.add(new Block("信息流", positionId, policyId, sort, style, type, ellatia, null));
                                    }
                                }
                                // First successful load: the adapter is created from this page's
                                // block list and attached to the recycler view.
                                if (classifyCommonFragment.adapter == null) {
                                    FragmentActivity activity = classifyCommonFragment.getActivity();
                                    List<Block> blockList = data.getBlockList();
                                    NullChecks.checkNotNull(blockList);
                                    String pageId = classifyCommonFragment.pageId;
                                    int planId = classifyCommonFragment.planId;
                                    int sortId = classifyCommonFragment.sortId;
                                    classifyCommonFragment.adapter = new CommAssAdapter(activity, blockList, pageId, planId, sortId);
                                    classifyCommonFragment.getBinding().recyclerView.setAdapter(classifyCommonFragment.adapter);
                                    return;
                                } else if (classifyCommonFragment.adapter.getData() == null || classifyCommonFragment.adapter.getData().size() <= 0 || classifyCommonFragment.page <= 1) {
                                    CommAssAdapter listAdapter = classifyCommonFragment.adapter;
                                    NullChecks.checkNotNull(listAdapter);
                                    List<Block> blockList2 = data.getBlockList();
                                    NullChecks.checkNotNull(blockList2);
                                    listAdapter.setList(blockList2);
                                    return;
                                } else {
                                    // Later pages append. The inserted range starts at the old
                                    // item count: with 10 items shown and 6 added, data grows to
                                    // 16 and the range is start 10, count 6.
                                    CommAssAdapter appendBlockList = classifyCommonFragment.adapter;
                                    NullChecks.checkNotNull(appendBlockList);
                                    List<Block> blockList3 = data.getBlockList();
                                    NullChecks.checkNotNull(blockList3);
                                    appendBlockList.getData().addAll(blockList3);
                                    appendBlockList.notifyItemRangeInserted(appendBlockList.getData().size() - blockList3.size() + 0,
                                            blockList3.size());
                                    int size = blockList3.size();
                                    // A full refresh follows when the adapter now holds nothing
                                    // but the appended items.
                                    if (appendBlockList.getData().size() == size) {
                                        appendBlockList.notifyDataSetChanged();
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        // An empty or unsuccessful response shows the empty state only on page 1;
                        // on later pages the list already shown is kept.
                        if (classifyCommonFragment.page == 1) {
                            classifyCommonFragment.showState(classifyCommonFragment.STATE_EMPTY);
                        }
                    } else {
                        // A null response shows the empty state whatever the page.
                        classifyCommonFragment.showState(classifyCommonFragment.STATE_EMPTY);
                    }
                } catch (Exception e) {
                    // Any exception while building or binding the list ends in the empty state
                    // rather than leaving the state set earlier.
                    e.printStackTrace();
                    classifyCommonFragment.showState(classifyCommonFragment.STATE_EMPTY);
                    NullChecks.log(">>>>>请求数据异常" + e.getMessage());
                }
                return;
            }
            default: {
                // Every kind other than 1 lands here, so target must be a RecordFragment and
                // result a RecordListResp.
                RecordFragment recordFragment = (RecordFragment) target;
                RecordListResp recordListResp = (RecordListResp) result;
                NullChecks.checkParameter(recordFragment, "this$0");
                // A null response does nothing, and the view is left unchanged.
                if (recordListResp != null) {
                    try {
                        // Success requires a code of zero or below and a non-empty ellatia list.
                        // Other responses leave the view unchanged and the loader visible.
                        if (recordListResp.getCode() <= 0 && recordListResp.getData() != null
                                && recordListResp.getData().getEllatiaList() != null
                                && recordListResp.getData().getEllatiaList().size() != 0) {
                            RecordListData data = recordListResp.getData();
                            NullChecks.log(">>>>>请求数据成功" + data.getEllatiaList().size());
                            recordFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                            // A null context means nothing is bound or saved, although the loader
                            // has already been hidden.
                            Context context = recordFragment.getContext();
                            if (context != null) {
                                // Page 1 builds a new adapter and layout manager, replacing any
                                // previous adapter. Only this path writes to the database.
                                if (recordFragment.page == 1) {
                                    List<Ellatia> ellatiaList = data.getEllatiaList();
                                    recordFragment.adapter = new RecordListAdapter(context, ellatiaList);
                                    recordFragment.getBinding().recyclerView
                                            .setLayoutManager(new LinearLayoutManager(context));
                                    recordFragment.getBinding().recyclerView.setAdapter(recordFragment.adapter);
                                    // The list is reversed only after the adapter has been built
                                    // from it.
                                    Collections.reverse(data.getEllatiaList());
                                    int size = data.getEllatiaList().size();
                                    // 倒序后逐条保存
                                    for (int index = 0; index < size; index++) {
                                        // Rows are saved in reversed order, so the last ellatia
                                        // received is inserted first.
                                        EllatiaDbHolder.ellatiaDao.insert(data.getEllatiaList().get(index));
                                    }
                                } else {
                                    // Later pages are appended to the existing adapter and are not
                                    // saved; a null adapter drops the page without notice.
                                    BaseRvAdapter adapter = recordFragment.adapter;
                                    if (adapter != null) {
                                        adapter.addData(data.getEllatiaList());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions are only logged, and no empty state is shown.
                        e.printStackTrace();
                        NullChecks.log(">>>>>请求数据异常" + e.getMessage());
                    }
                }
                return;
            }
        }
    }

}
