/*
 * Handles taps for two unrelated screens, and kind decides both the branch and how the shared
 * target is cast, so a kind that does not match its target fails with a ClassCastException. Kind 0
 * logs the unlock tap, stops playback, puts the activity into its loading state and asks for a
 * reward ad. The default branch logs a player open, launches the video activity for the row's
 * current episode and logs the resource click.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.search.holder.HotSearchHItemLineHolder;
import com.lanlevel.ellatia.station.AnalyticsManage;
import com.google.android.exoplayer2.Player;
import com.google.exoplayer.ui.StyledPlayerView;

import checks.NullChecks;

/**
 * Click listener with two uses chosen by kind: 0 starts a reward-ad unlock in the video activity,
 * and any other value opens a ellatia from a hot-search row.
 */
public final class DecClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;
    private final int position;

    /**
     * Arguments come in the order position, kind, target, unlike the field order; position is an
     * episode list index for kind 0 and a row index otherwise.
     */
    public DecClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlaylatVideoDecActivity activity = (PlaylatVideoDecActivity) this.target;
                int position = this.position;
                // The last argument is 4 minus unlockTipCount: with a count of 3 it is 1, and
                // since DecSuccessListener lowers the count after each unlock, the value grows as
                // unlocks accumulate.
                AnalyticsManage.INSTANCE.unlockClickVideo(activity, activity.ellatiaId,
                        String.valueOf(activity.episodeList.get(position).getEpisodeIndex()),
                        4 - activity.unlockTipCount, null);
                activity.getBinding().videoDecRecycler.scrollToPosition(activity.unlockIndex);
                StyledPlayerView playerView = activity.playerView;
                NullChecks.checkNotNull(playerView);
                Player player = playerView.getPlayer();
                if (player != null) {
                    player.pause();
                }
                activity.getBinding().videoDecLoading.setVisibility(View.VISIBLE);
                ImageView coverView = activity.coverView;
                if (coverView != null) {
                    coverView.setVisibility(View.VISIBLE);
                }
                ImageView playButton = activity.playButton;
                if (playButton != null) {
                    playButton.setVisibility(View.VISIBLE);
                }
                // The start time is taken before showRewardAd is called, so it marks the moment
                // the ad was requested, not when it appeared.
                activity.unlockStartTime = System.currentTimeMillis();
                View unlockView = activity.unlockView;
                if (unlockView != null) {
                    unlockView.setVisibility(View.GONE);
                }
                activity.showRewardAd();
                return;
            }
            default: {
                HotSearchHItemLineHolder holder = (HotSearchHItemLineHolder) this.target;
                int position = this.position;
                AnalyticsManage manage = AnalyticsManage.INSTANCE;
                manage.playerOpen(MyApplication.Companion.getContext(), holder.item.getId(),
                        "" + holder.item.getWatchingEpisodeIndex(),
                        holder.item.getWatchingEpisodeIndex(), "4",
                        holder.policyId + "",
                        holder.resourceId + "", null);
                PlaylatVideoDecActivity.Companion.start(MyApplication.Companion.getContext(),
                        holder.item.getWatchingEpisodeVideoUrl(), 0L,
                        holder.item.getId(), "" + holder.item.getWatchingEpisodeIndex(), false, false);
                // The final argument is position divided by 20 with integer division, so rows 0 to
                // 19 give 0 and row 45 gives 2.
                manage.resourceEllatiaClick(MyApplication.Companion.getContext(), holder.item.getId(),
                        holder.policyId, "999",
                        position + "", holder.resourceId, "999", null,
                        position / 20);
                return;
            }
        }
    }
}
