package ellatia.adapter.callbacks;

import android.content.Context;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.home.video.adapter.VideoAdapter;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.station.AnalyticsManage;

import function.Action;

import java.util.Objects;

/**
 * Exposure callback for one ellatia card; reports a show event the first time a ellatia is seen by
 * its adapter.
 */
public final class EllatiaExposureTask implements Action {
    public final VideoAdapter adapter;
    public final Ellatia ellatia;
    public final int position;

    @Override
    public final Object invoke() {
        VideoAdapter adapter = this.adapter;
        Ellatia ellatia = this.ellatia;
        int position = this.position;
        Objects.requireNonNull(adapter);
        // A null ellatia fails here with the message "exposeObject" before the adapter's set is
        // touched.
        Objects.requireNonNull(ellatia, "exposeObject");
        // each ellatia is reported only once per adapter
        if (!adapter.exposedPlaylets.contains(ellatia)) {
            adapter.exposedPlaylets.add(ellatia);
            AnalyticsManage instance = AnalyticsManage.INSTANCE;
            // The report uses the application context, not the adapter's, so it does not depend on
            // the adapter's context.
            Context appContext = MyApplication.ApplicationContextHolder.getAppContext();
            int id = ellatia.getId();
            Integer sourceId = adapter.sourceId;
            String positionText = String.valueOf(position);
            Integer channelId = adapter.channelId;
            instance.resourceEllatiaShow(appContext, id, sourceId, "1", positionText, channelId, (String) null);
        }
        return null;
    }

    public EllatiaExposureTask(VideoAdapter videoAdapter, Ellatia ellatia, int position) {
        this.adapter = videoAdapter;
        this.ellatia = ellatia;
        this.position = position;
    }
}
