package ellatia.ui.click;

import android.view.View;

import app.episode.EpisodeListener;

import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopEpisodeNumberAdapter;
import com.lanlevel.ellatia.network.response.Episode;

import checks.NullChecks;

public final class EpisodeClickListener implements View.OnClickListener {

    public final Episode episode;
    public final int position;
    public final VideoDecPopEpisodeNumberAdapter adapter;

    @Override
    public void onClick(View it) {
        Episode episode = this.episode;
        int i = this.position;
        VideoDecPopEpisodeNumberAdapter adapter = this.adapter;
        NullChecks.checkNotNullParameter(episode, "$data");
        NullChecks.checkNotNullParameter(adapter, "this$0");
        Integer isFreeBool = episode.isFree();
        // A non-free episode at or past unlockIndex is not opened; the listener is pointed to the
        // first locked episode instead. A null isFree counts as free.
        if (isFreeBool != null && isFreeBool == 0 && i >= adapter.unlockIndex) {
            EpisodeListener other = adapter.episodeListener;
            if (other != null) {
                // With unlockIndex 3, a click on locked episode 5 reports position 4.
                other.onPositionChanged(adapter.unlockIndex + 1);
            }
        } else {
            EpisodeListener other2 = adapter.episodeListener;
            if (other2 != null) {
                other2.onEpisodeSelected(episode);
            }
        }
    }

    public EpisodeClickListener(Episode episode, int i, VideoDecPopEpisodeNumberAdapter adapter) {
        this.episode = episode;
        this.position = i;
        this.adapter = adapter;
    }
}
