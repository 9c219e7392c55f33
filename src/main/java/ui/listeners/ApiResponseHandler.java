/*
 * Reacts to network results for several screens. onError picks its screen by type, while onSuccess
 * ignores type and always treats target as the PursuitFragment. The error branches swap the
 * screen's loading view for an empty or retry view, or report the failure to analytics. The
 * success path checks the response and, on the first page, fills a three-column grid and stores
 * the items through the database holder; on later pages it appends them to the existing adapter.
 */
package ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment;
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter;
import com.lanlevel.ellatia.module.home.MainActivity;
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter;
import com.lanlevel.ellatia.module.pursuit.PursuitFragment;
import com.lanlevel.ellatia.module.record.RecordFragment;
import com.lanlevel.ellatia.network.listener.ApiException;
import com.lanlevel.ellatia.network.listener.ApiExceptionListener;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.RecordListData;
import com.lanlevel.ellatia.network.response.RecordListResp;
import com.lanlevel.ellatia.station.AnalyticsManage;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

import click.RetryClickListener;
import app.ellatia.dao.EllatiaDbHolder;
import checks.NullChecks;

public final class ApiResponseHandler implements ApiExceptionListener, SuccessListener {

    /**
     * Selects the error branch: 0 and 1 pick specific screens, and any other value picks the
     * record fragment.
     */
    public final int type;
    public final Object target;

    public ApiResponseHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onError(ApiException e) {
        switch (type) {
            case 0:
                ClassifyCommonFragment this_classifyCommonFragment = (ClassifyCommonFragment) target;
                NullChecks.checkNotNullParameter(this_classifyCommonFragment, "this$0");
                NullChecks.checkNotNullParameter(e, "apiException");
                // Only a failure on the first page shows the empty state and sets canLoadMore back
                // to true; a failed later page leaves the loaded list as it is.
                if (this_classifyCommonFragment.page == 1) {
                    this_classifyCommonFragment.canLoadMore = true;
                    this_classifyCommonFragment.showState(this_classifyCommonFragment.emptyState);
                }
                NullChecks.checkNotNull(new StringBuilder(">>>>>数据为空").append(e.getErrMsg()).toString());
                return;
            case 1:
                MainActivity this_mainActivity = (MainActivity) target;
                NullChecks.checkNotNullParameter(this_mainActivity, "this$0");
                NullChecks.checkNotNullParameter(e, "apiException");
                NullChecks.checkNotNull(">>>>>送剧返回结果数据为空" + e.getErrMsg());
                AnalyticsManage aManager = AnalyticsManage.INSTANCE;
                StringBuilder sb3 = new StringBuilder("送剧失败");
                // The failure is reported to analytics with a fixed label, not with the server's
                // message.
                aManager.presentInterfaceFail(this_mainActivity, sb3.toString());
                return;
            default:
                RecordFragment this_recordFragment = (RecordFragment) target;
                NullChecks.checkNotNullParameter(this_recordFragment, "this$0");
                NullChecks.checkNotNullParameter(e, "apiException");
                NullChecks.checkNotNull(">>>>>数据为空" + e.getErrMsg());
                // Shows the container, hides both the list and the loading layout, and then gives
                // the title a RetryClickListener.
                this_recordFragment.getBinding().containerLayout.setVisibility(View.VISIBLE);
                this_recordFragment.getBinding().recyclerView.setVisibility(View.GONE);
                this_recordFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                this_recordFragment.getBinding().titleText.setOnClickListener(new RetryClickListener());
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // target must be a PursuitFragment for every type, because this method never reads type.
        PursuitFragment this_pursuitFragment = (PursuitFragment) this.target;
        RecordListResp recordListResp = (RecordListResp) obj;
        NullChecks.checkNotNullParameter(this_pursuitFragment, "this$0");
        // A null response changes nothing, so the loading layout stays as it was.
        if (recordListResp != null) {
            try {
                int i12 = 0;
                // Success needs a code of zero or less and a non-empty list. For example, a code
                // of 1 or an empty list takes the else branch, which hides loading and shows
                // listContainer.
                if (recordListResp.getCode() <= 0 && recordListResp.getData() != null && recordListResp.getData().getEllatiaList() != null && recordListResp.getData().getEllatiaList().size() != 0) {
                    RecordListData data = recordListResp.getData();
                    if (data != null) {
                        this_pursuitFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                        // listContainer is hidden when data arrived and shown when it did not.
                        this_pursuitFragment.getBinding().listContainer.setVisibility(View.GONE);
                        NullChecks.checkNotNull(">>>>>请求数据成功" + data.getEllatiaList().size());
                        Context context = this_pursuitFragment.getContext();
                        // Without a context, as when the fragment is detached, the data is dropped
                        // without being rendered.
                        if (context != null) {
                            // Page 1 replaces the adapter with a new one and writes each item to
                            // the database. Later pages only append, and they do nothing if no
                            // adapter exists yet.
                            if (this_pursuitFragment.pageIndex == 1) {
                                ClassifyListAdapter classifyListAdapter = this_pursuitFragment.listAdapter = new ClassifyListAdapter(context, "-1", data.getEllatiaList(), 0, 0, 0);
                                this_pursuitFragment.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                                this_pursuitFragment.getBinding().recyclerView.setAdapter(classifyListAdapter);
                                for (int size2 = data.getEllatiaList().size(); i12 < size2; i12++) {
                                    EllatiaDbHolder.ellatiaDao.insert(data.getEllatiaList().get(i12));
                                }
                            } else {
                                BaseRvAdapter baseRvAdapter = this_pursuitFragment.listAdapter;
                                if (baseRvAdapter != null) {
                                    baseRvAdapter.appendData(data.getEllatiaList());
                                }
                            }
                        }
                    }
                } else {
                    this_pursuitFragment.getBinding().loadingLayout.setVisibility(View.GONE);
                    this_pursuitFragment.getBinding().listContainer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e9) {
                e9.printStackTrace();
                NullChecks.checkNotNull(">>>>>请求数据异常" + e9.getMessage());
            }
        }
    }
}
