package app.ads;

import android.content.Context;

import androidx.room.Room;

import com.lanlevel.ellatia.app.MyApplication;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.room.db.EllatiaDatabase;

import app.ellatia.dao.EllatiaDbHolder;
import checks.NullChecks;

/**
 * Runnable for the video activity; mode 0 plays the current episode and records the ellatia in the
 * database, and any other mode calls VideoShow(true).
 */
public final class EllatiaUnlockTask implements Runnable {
    private final int mode;
    private final PlaylatVideoDecActivity activity;

    public EllatiaUnlockTask(PlaylatVideoDecActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                PlaylatVideoDecActivity activity = this.activity;
                // Playback starts first, so a missing ellatia still plays the episode and only
                // skips the database update.
                activity.playEpisode(activity.currentIndex);
                Ellatia ellatia = activity.ellatia;
                if (ellatia != null) {
                    int id = ellatia.getId();
                    // The application context is used so the shared database does not hold on to
                    // this activity.
                    Context context = MyApplication.Companion.getContext();
                    // the database is created lazily on first use
                    if (EllatiaDbHolder.database == null) {
                        // allowMainThreadQueries is needed because updateEllatia below runs on the
                        // thread that runs this task.
                        EllatiaDbHolder.database = (EllatiaDatabase) Room.databaseBuilder(context, EllatiaDatabase.class, "ellatia")
                                .allowMainThreadQueries().build();
                    }
                    EllatiaDatabase database = EllatiaDbHolder.database;
                    // Guards against the holder being cleared between the creation check and this
                    // read.
                    NullChecks.checkNotNull(database);
                    database.ellatiaDao().updateEllatia(id);
                }
                return;
            }
            default: {
                PlaylatVideoDecActivity activity = this.activity;
                activity.VideoShow(true);
                return;
            }
        }
    }
}
