/*
 * Picks at most one video player among the recycler view's children to play after a scroll.
 * Children 0 to end - start are scanned in order, and each is paired with adapter item start + i.
 * The first player that is at least nine tenths visible both vertically and horizontally is set up
 * with its item's decrypted URL and started. Players passed over while not visible are paused if
 * they are playing, preparing or prepared.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter;
import com.lanlevel.ellatia.util.NetworkUtils;

import checks.NullChecks;

public final class VideoScrollHelper {
    /**
     * 滑动视频自动播放
     *
     * @param recyclerView recyclerView
     */
    public static void autoPlayScrolledVideos(RecyclerView recyclerView, CommAssAdapter adapter, int start, int end) {
        if (recyclerView == null) {
            return;
        }
        //标志位，判断此次滑动过程中是否处理过播放器，若处理过则不调用Jzvd.goOnPlayOnPause()
        boolean flag = false;
        try {
            for (int i = 0; i <= end - start; i++) {
                NullChecks.log("横向滑动横向视频>>>>>横向位置=" + start);
                View child = recyclerView.getChildAt(i);
                // Missing children, and children without a visible Jzvd player, are skipped
                // without setting flag.
                if (child == null) {
                    continue;
                }
                View viewById = child.findViewById(R.id.item_com_ass_video_player);
                //判断view是否为空，是否是Jzvd，是否是可见
                if (!(viewById instanceof Jzvd) || child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                Jzvd jzvdStd = (Jzvd) viewById;
                //判断播放器高度是否有九成以上进入屏幕
                float y = 0f;
                float x = 0f;
                if (jzvdStd != null) {
                    float height = (float) jzvdStd.getHeight();
                    Rect rect = new Rect();
                    boolean localVisibleRect = jzvdStd.getLocalVisibleRect(rect);
                    if (localVisibleRect) {
                        // This is the visible fraction of the player's height: a 200-pixel player
                        // with 185 pixels on screen gives 0.925, which passes. If
                        // getLocalVisibleRect returns false, the fraction stays 0.
                        y = (rect.bottom - rect.top) / height;
                    }
                }
                //判断播放器宽度是否有九成以上进入屏幕
                boolean visible = false;
                // Width is measured only when the height passes. A 300-pixel-wide player with 260
                // pixels shown gives about 0.87, which counts as not visible.
                if (y >= 0.9f) {
                    if (jzvdStd != null) {
                        float width = (float) jzvdStd.getWidth();
                        Rect rect = new Rect();
                        boolean localVisibleRect = jzvdStd.getLocalVisibleRect(rect);
                        if (localVisibleRect) {
                            x = (rect.right - rect.left) / width;
                        }
                    }
                    if (x >= 0.9f) {
                        visible = true;
                    }
                }
                NullChecks.log("横向滑动横向视频>>>>>横向位置=" + i + ">>>可见=" + visible + ">>>状态=" + jzvdStd.state);
                if (!visible) {
                    // Pausing uses the static Jzvd.goOnPlayOnPause rather than a call on this
                    // player instance.
                    if (jzvdStd.state == Jzvd.STATE_PLAYING || jzvdStd.state == Jzvd.STATE_PREPARING || jzvdStd.state == Jzvd.STATE_PREPARED) {
                        NullChecks.log("横向滑动横向视频>>>>>暂停播放=" + i);
                        Jzvd.goOnPlayOnPause();
                    }
                    flag = true;
                } else {
                    // Calls setUp again only when the player is not playing and a data source already exists,
                    // so a playing player is left alone.
                    if (jzvdStd.state != Jzvd.STATE_PLAYING && jzvdStd.jzDataSource != null) {
                        // setUp receives the decrypted URL of adapter item start + i and an empty
                        // second argument. An index past the adapter data throws, and the catch
                        // below handles it.
                        jzvdStd.setUp(NetworkUtils.decryptUri(adapter.getData().get(start + i).getEllatia().getWatchingEpisodeVideoUrl()),
                                "");
                        NullChecks.log("横向滑动横向视频>>>>>自动播放=" + i);
                        jzvdStd.startButton.performClick();
                    }
                    flag = true;
                    //只处理第一个可见的播放器
                    break;
                }
            }
            // Reached only when no child held a Jzvd player visible to the view, so the static
            // pause runs once.
            if (!flag) {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
            // Any exception aborts the scan and is only logged, leaving each player in whatever
            // state it had reached.
            e.printStackTrace();
            NullChecks.log("横向滑动视频>>>>>异常=" + e.getMessage());
        }
    }
}
