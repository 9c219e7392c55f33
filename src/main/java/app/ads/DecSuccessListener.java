/*
 * Applies successful responses from the video activity's requests, and the mode picks how the
 * result is read. Mode 0 takes a PlayEpisodeResp, stores the ellatia and episode list on the
 * activity, and then sets up the banner and the preloaded ads. Any other mode takes an
 * EpisodeUnlockResp, builds the result message and hint, swaps the unlocked episodes into the list
 * and shows the result. Both paths do nothing for a null response and catch any Exception by
 * printing it, so a failure part way through leaves the earlier activity updates in place.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.Episode;
import com.lanlevel.ellatia.network.response.EpisodeUnlockResp;
import com.lanlevel.ellatia.network.response.PlayEpisodeData;
import com.lanlevel.ellatia.network.response.PlayEpisodeResp;
import com.lanlevel.ellatia.network.response.Ellatia;

import java.util.Collection;
import java.util.List;

import checks.NullChecks;

public final class DecSuccessListener implements SuccessListener {
    private final int mode;
    private final PlaylatVideoDecActivity activity;

    public DecSuccessListener(PlaylatVideoDecActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.lanlevel.ellatia.network.listener.SuccessListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0: {
                PlaylatVideoDecActivity activity = this.activity;
                // The cast assumes mode 0 is only paired with the episode request; any other
                // response type throws a ClassCastException here, outside the try.
                PlayEpisodeResp resp = (PlayEpisodeResp) obj;
                if (resp != null) {
                    try {
                        // A code of zero or below counts as success; a null episode list makes
                        // size() throw, which the catch below absorbs.
                        if (resp.getCode() <= 0 && resp.getData() != null
                                && resp.getData().getEpisodeList().size() != 0) {
                            PlayEpisodeData data = resp.getData();
                            if (data != null) {
                                // ellatia and episodeList must be set before the ads set up below,
                                // because initBannerAd reads the ellatia id.
                                activity.ellatia = data.getEllatiaData();
                                activity.episodeList = data.getEpisodeList();
                                activity.setEpisodes(data.getEpisodeList());
                                VideoDecAdManager adManager = activity.adManager;
                                if (adManager != null) {
                                    Ellatia ellatia = activity.ellatia;
                                    // Throws if the response held no ellatia data; the catch below
                                    // swallows that, so the banner and the preloaded ads are both
                                    // skipped.
                                    NullChecks.checkNotNull(ellatia);
                                    Integer ellatiaId = ellatia.getId();
                                    RelativeLayout adContainer = activity.getBinding().videoDecAd;
                                    ImageView adBackground = activity.getBinding().videoDecAdBg;
                                    adManager.initBannerAd(activity, activity, ellatiaId, adContainer, adBackground);
                                }
                                VideoDecAdManager manager = activity.adManager;
                                if (manager != null) {
                                    // Uses activity.ellatiaId, not the id from the response, so
                                    // the two can differ.
                                    manager.prepareAds(activity, activity.ellatiaId);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Failures are only logged, so this path gives the activity no retry and
                        // no error display.
                        e.printStackTrace();
                        NullChecks.checkNotNull(">>>>>\u8bf7\u6c42\u6570\u636e\u5f02\u5e38" + e.getMessage());
                    }
                }
                return;
            }
            default: {
                PlaylatVideoDecActivity activity = this.activity;
                EpisodeUnlockResp resp = (EpisodeUnlockResp) obj;
                if (resp != null) {
                    try {
                        // Unlike mode 0, a null or empty episode list is checked explicitly here,
                        // so in that case nothing changes and no result is shown.
                        if (resp.getCode() <= 0 && resp.getData() != null) {
                            Collection<Episode> episodes = resp.getData().getEpisodeList();
                            if (episodes != null && !episodes.isEmpty()) {
                                List<Episode> unlockedEpisodes = resp.getData().getEpisodeList();
                                if (unlockedEpisodes != null) {
                                    int unlockIndex = activity.unlockIndex;
                                    // The gap between the newly unlocked index and the current one
                                    // picks the message: with unlockIndex 7 and currentIndex 5 the
                                    // gap is 2 and the message covers 5-7; with currentIndex 6 the
                                    // gap is 1 and it covers 6-7.
                                    int unlockedCount = unlockIndex - activity.currentIndex;
                                    // A gap of 0 or less uses the single-episode text when
                                    // unlockIndex equals the list size, and a different fixed text
                                    // otherwise.
                                    String message = unlockedCount >= 2
                                            ? "\u606d\u559c\u60a8\u5df2\u7ecf\u89e3\u9501" + (activity.unlockIndex - 2) + "-" + activity.unlockIndex
                                            + "\u96c6"
                                            : unlockedCount == 1
                                            ? "\u606d\u559c\u60a8\u5df2\u7ecf\u89e3\u9501" + (activity.unlockIndex - 1) + "-" + activity.unlockIndex
                                            + "\u96c6"
                                            : unlockIndex == activity.episodeList.size()
                                            ? "\u606d\u559c\u60a8\u5df2\u7ecf\u89e3\u9501\u7b2c" + activity.unlockIndex + "\u96c6"
                                            : "\u5f53\u524d\u6682\u65e0\u5e7f\u544a\u53ef\u64ad\uff0c\u5df2\u4e3a\u60a8\u514d\u8d39\u89e3\u9501\u7b2c"
                                            + activity.unlockIndex + "\u96c6";
                                    // remaining counts the episodes after unlockIndex: with 20
                                    // episodes and unlockIndex 18 it is 2 and unlock_2 is chosen;
                                    // a value of 0 or below leaves the hint empty.
                                    int remaining = activity.episodeList.size() - activity.unlockIndex;
                                    String tip = "";
                                    String unlockHint;
                                    if (remaining >= 3) {
                                        unlockHint = activity.getString(R.string.unlock_3);
                                    } else if (activity.episodeList.size() - activity.unlockIndex == 2) {
                                        unlockHint = activity.getString(R.string.unlock_2);
                                    } else if (activity.episodeList.size() - activity.unlockIndex == 1) {
                                        unlockHint = activity.getString(R.string.unlock_1);
                                    } else {
                                        unlockHint = "";
                                    }
                                    int tipCount = activity.unlockTipCount;
                                    // The hint is shown only while unlockTipCount is positive. The
                                    // count goes down on every unlock.
                                    if (tipCount > 0) {
                                        tip = unlockHint;
                                    }
                                    // The decrement runs even when the count is already 0 or less,
                                    // so the count can go negative, and that keeps later hints
                                    // off.
                                    tipCount--;
                                    activity.unlockTipCount = tipCount;
                                    // replace the locked entries with the unlocked episodes
                                    for (Episode episode : unlockedEpisodes) {
                                        if (episode != null) {
                                            int episodeIndex = episode.getEpisodeIndex();
                                            // Episode indexes are 1-based, so episode 3 replaces
                                            // list slot 2. An index of 0, or one past the end of
                                            // the list, throws; the catch then skips
                                            // showUnlockResult even though earlier slots were
                                            // already replaced.
                                            activity.episodeList.set(episodeIndex - 1, episode);
                                        }
                                    }
                                    // The message and the hint were computed before the list
                                    // update, from unlockIndex, currentIndex and the list size
                                    // alone, so they do not depend on which episodes the response
                                    // returned.
                                    activity.showUnlockResult(message, tip, true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        NullChecks.checkNotNull(">>>>>\u8bf7\u6c42\u6570\u636e\u5f02\u5e38" + e.getMessage());
                    }
                }
                return;
            }
        }
    }
}
