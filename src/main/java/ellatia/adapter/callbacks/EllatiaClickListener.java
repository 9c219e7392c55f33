/*
 * Handles a tap on one ellatia card by sending a player-open report, starting
 * PlaylatVideoDecActivity at the ellatia's watching episode, then sending a play-end report and a
 * resource-click report, in that order. Every report reads the adapter's context, sourceId and
 * channelId at click time, not when the listener was built.
 */
package ellatia.adapter.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.home.video.adapter.VideoAdapter;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.station.AnalyticsManage;
import com.lanlevel.ellatia.util.PrefsHolder;

import java.util.Objects;

/**
 * Click handler for one ellatia card in a VideoAdapter list; it reports the open, starts the
 * player and then reports the click.
 */
public final class EllatiaClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Ellatia ellatia;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter = this.adapter;
        Ellatia ellatia = this.ellatia;
        // The position was fixed when the listener was created, so it is the card's position at
        // bind time.
        int adapterPosition = this.position;
        Objects.requireNonNull(adapter);
        AnalyticsManage instance = AnalyticsManage.INSTANCE;
        Context context = adapter.context;
        int id = ellatia.getId();
        // String.valueOf on a null episode index yields the text "null", while the next line
        // passes the raw Integer, which may be null.
        String episodeIndexText = String.valueOf(ellatia.getWatchingEpisodeIndex());
        Integer watchingEpisodeIndex = ellatia.getWatchingEpisodeIndex();
        SharedPreferences preferences = PrefsHolder.getPreferences();
        Objects.requireNonNull(preferences);
        // "2" is sent only when the stored "Playlat_Play_Last" string is non-empty and the card is
        // at position 0; because the default "0" is non-empty, position 0 with nothing stored also
        // gives "2", and position 3 gives "1". A null sourceId or channelId becomes the text
        // "null".
        instance.playerOpen(context, id, episodeIndexText, watchingEpisodeIndex, !TextUtils.isEmpty(preferences.getString("Playlat_Play_Last", "0")) && adapterPosition == 0 ? "2" : "1", adapter.sourceId + "", adapter.channelId + "", (Integer) null);
        PlaylatVideoDecActivity.Launcher.start2(adapter.context, ellatia.getWatchingEpisodeVideoUrl(), 0L, ellatia.getId(), String.valueOf(ellatia.getWatchingEpisodeIndex()), true, false);
        AnalyticsManage.INSTANCE.playerPlayEnd(adapter.context, ellatia.getId(), ellatia.getWatchingEpisodeIndex() + "", ellatia.getWatchingEpisodeIndex(), 0, 1);
        // The last argument is integer division by 20, so positions 0 to 19 give 0 and position 45
        // gives 2.
        AnalyticsManage.INSTANCE.resourceEllatiaClick(adapter.context, ellatia.getId(), adapter.sourceId, "1", adapterPosition + "", adapter.channelId, "0", (Integer) null, adapterPosition / 20);
    }

    public EllatiaClickListener(VideoAdapter videoAdapter, Ellatia ellatia, int position) {
        this.adapter = videoAdapter;
        this.ellatia = ellatia;
        this.position = position;
    }
}
