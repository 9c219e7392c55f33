/*
 * Routes a list-item click by the integer type: type 0 treats data as a diversity adapter and
 * passes the position to its select listener, while any other type treats data as a hot-search
 * line holder, logs analytics and launches the player. Type, payload and position are fixed at
 * construction, and data must be of the class its type expects or the cast throws
 * ClassCastException.
 */
package ellatia.ui.click;

import android.view.View;

import app.episode.ItemSelectListener;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopDiversityAdapter;
import com.lanlevel.ellatia.module.search.holder.HotSearchVItemLineHolder;
import com.lanlevel.ellatia.station.AnalyticsManage;

import checks.NullChecks;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object data;
    public final int position;

    @Override
    public void onClick(View it) {
        switch (type) {
            case 0: {
                VideoDecPopDiversityAdapter adapter = (VideoDecPopDiversityAdapter) data;
                int position = this.position;
                NullChecks.checkNotNullParameter(adapter, "this$0");
                ItemSelectListener selectListener = adapter.selectListener;
                // With no select listener set, the click does nothing.
                if (selectListener != null) {
                    selectListener.onItemSelected(position);
                }
                break;
            }
            // Every other type expects a HotSearchVItemLineHolder and opens the player for that
            // ellatia.
            default: {
                HotSearchVItemLineHolder holder = (HotSearchVItemLineHolder) data;
                int position = this.position;
                AnalyticsManage manage = AnalyticsManage.INSTANCE;
                // The watching episode index is sent twice, once as a string and once as its raw
                // value.
                manage.playerOpen(MyApplication.Companion.getAppContext(), holder.ellatia.getId(),
                        "" + holder.ellatia.getWatchingEpisodeIndex(), holder.ellatia.getWatchingEpisodeIndex(), "4",
                        holder.policyId + "", holder.resourceId + "",
                        null);
                // The player is started from the application context rather than the clicked
                // view's context.
                PlaylatVideoDecActivity.Launcher.start2(MyApplication.Companion.getAppContext(),
                        holder.ellatia.getWatchingEpisodeVideoUrl(), 0L, holder.ellatia.getId(),
                        "" + holder.ellatia.getWatchingEpisodeIndex(), false, false);
                // The last argument uses integer division: position 45 gives 2, and position 19
                // gives 0.
                manage.resourceEllatiaClick(MyApplication.Companion.getAppContext(), holder.ellatia.getId(),
                        holder.policyId, "999", position + "", holder.resourceId, "999", null, position / 20);
                break;
            }
        }

    }

    /**
     * Parameters come in the order position, type, data, which differs from the field order.
     */
    public ItemClickListener(int position, int type, Object data) {
        this.type = type;
        this.data = data;
        this.position = position;
    }
}
