/*
 * Combines several network and UI callbacks in one class whose mode, set at construction, selects
 * behaviour in createRefreshFooter and onSuccess. The default success path takes a play-episode
 * response and reads the id of the last played ellatia from preferences. It then opens the Room
 * database held in EllatiaDbHolder, building it on first use, and rewrites that ellatia's current
 * episode cover and video URLs from the response. The stored record changes only when the response
 * succeeds, the ellatia exists and its watching index fits the episode list. onError only forwards
 * a message to NullChecks, and onLoading and deviceInfo do nothing.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.anythink.core.api.DeviceInfoCallback;
import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.dec.DefaultFooter;
import com.lanlevel.ellatia.network.listener.LoadingListener;
import com.lanlevel.ellatia.network.listener.OtherExceptionListener;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.request.StationDataReq;
import com.lanlevel.ellatia.network.response.PlayEpisodeData;
import com.lanlevel.ellatia.network.response.PlayEpisodeResp;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.room.db.EllatiaDatabase;
import com.lanlevel.ellatia.util.PrefsHolder;


import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

import checks.NullChecks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ellatia.dao.EllatiaDbHolder;

/**
 * 按 mode 分派的多种回调实现
 */
public final class MultiModeResponder implements OtherExceptionListener, LoadingListener, SuccessListener, DefaultRefreshFooterCreator, DeviceInfoCallback {
    /**
     * Chosen once per instance: mode 2 changes onSuccess, and mode 5 and the default build the
     * same footer.
     */
    public final int mode;

    public MultiModeResponder(int mode) {
        this.mode = mode;
    }

    @Override
    public final DefaultFooter createRefreshFooter(Context context, RefreshLayout layoutProvider) {
        // Both branches perform identical checks and return a new DefaultFooter, so the footer
        // does not depend on the mode.
        switch (this.mode) {
            case 5:
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(layoutProvider, "<anonymous parameter 1>");
                return new DefaultFooter(context);
            default:
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(layoutProvider, "<anonymous parameter 1>");
                return new DefaultFooter(context);
        }
    }

    /**
     * Behaves the same for every mode: the exception message gets a prefix and is passed to
     * NullChecks.
     */
    public final void onError(Throwable th) {
        NullChecks.checkNotNullParameter(th, "exception");
        NullChecks.checkNotNull("广告请求>>>>>Exception=" + th.getMessage());

    }

    /**
     * Mode 2 only casts the result to StationDataReq, so a different type there throws
     * ClassCastException. Every other mode treats it as a PlayEpisodeResp and refreshes the saved
     * ellatia's current episode cover and video URLs.
     */
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 2:
                StationDataReq stationDataReq = (StationDataReq) obj;

                return;
            default:
                PlayEpisodeResp playEpisodeResp = (PlayEpisodeResp) obj;
                if (playEpisodeResp != null) {
                    try {
                        // A code of zero or below counts as success, and an empty episode list
                        // ends the call before the database is opened.
                        if (playEpisodeResp.getCode() <= 0 && playEpisodeResp.getData() != null && playEpisodeResp.getData().getEpisodeList().size() != 0) {
                            PlayEpisodeData data = playEpisodeResp.getData();
                            if (data != null) {
                                SharedPreferences prefs = PrefsHolder.prefs;
                                NullChecks.checkNotNull(prefs);
                                // Playlat_Play_Last holds the id as text, and when nothing was
                                // saved the default "0" gives id 0, which is looked up like any
                                // other id; non-numeric text makes parseInt throw
                                // NumberFormatException, which the catch below handles.
                                String lastEllatiaId = prefs.getString("Playlat_Play_Last", "0");
                                NullChecks.checkNotNull(lastEllatiaId);
                                int ellatiaId = Integer.parseInt(lastEllatiaId);
                                Context appContext = MyApplication.ApplicationContextHolder.getAppContext();
                                // Builds the Room database on first use and keeps it in
                                // EllatiaDbHolder. Main-thread queries are allowed because this
                                // callback reads it directly.
                                if (EllatiaDbHolder.database == null) {
                                    EllatiaDbHolder.database = (EllatiaDatabase) Room.databaseBuilder(appContext, EllatiaDatabase.class, "ellatia").allowMainThreadQueries().build();
                                }
                                EllatiaDatabase ellatiaDatabase = EllatiaDbHolder.database;
                                NullChecks.checkNotNull(ellatiaDatabase);

                                Ellatia ellatiaById = ellatiaDatabase.ellatiaDao().getEllatiaById(ellatiaId);

                                // No saved ellatia for the last id means there is nothing to
                                // update.
                                if (ellatiaById == null) {
                                    return;
                                }
                                if (data.getEpisodeList() != null) {
                                    int size = data.getEpisodeList().size();
                                    // watchingEpisodeIndex is 1-based: with 5 episodes, index 5
                                    // reads get(4), while index 6 returns without an update.
                                    if (size < ellatiaById.getWatchingEpisodeIndex()) {
                                        return;
                                    }
                                    // The new URLs are set on the object returned by the DAO and
                                    // written back to the stored record.
                                    ellatiaById.setWatchingEpisodeCoverUrl(data.getEpisodeList().get(ellatiaById.getWatchingEpisodeIndex() - 1).getCoverUrl());
                                    ellatiaById.setWatchingEpisodeVideoUrl(data.getEpisodeList().get(ellatiaById.getWatchingEpisodeIndex() - 1).getVideoUrl());
                                    // Only the two URL fields differ from the loaded record when
                                    // it is written back through the DAO.
                                    ellatiaDatabase.ellatiaDao().update(ellatiaById);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        // Failures from parsing, database access or list access end here, so the
                        // callback returns normally after printing the trace.
                        e.printStackTrace();
                        NullChecks.checkNotNull(">>>>>请求数据异常" + e.getMessage());
                        return;
                    }
                }
        }
    }

    /**
     * Empty in every mode, so this responder shows no loading state.
     */
    public final void onLoading() {
    }

    /**
     * Device info delivered through this callback is ignored.
     */
    public void deviceInfo(String str) {
    }
}
