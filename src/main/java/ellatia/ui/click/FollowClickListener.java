package ellatia.ui.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ellatia.dao.EllatiaDbHolder;

import com.lanlevel.ellatia.R;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;
import com.lanlevel.ellatia.module.dec.adapter.UnfollowCallback;
import com.lanlevel.ellatia.module.dec.adapter.VideoDecAdapter;
import com.lanlevel.ellatia.module.dialog.CancelCollectionDialog;
import com.lanlevel.ellatia.module.home.video.collect.CollectModel;
import com.lanlevel.ellatia.network.response.Ellatia;
import com.lanlevel.ellatia.util.ToastUtils;

/**
 * Click handler for the follow icon on one ellatia item; following is applied at once, unfollowing
 * only goes through a confirmation dialog.
 */
public final class FollowClickListener implements View.OnClickListener {

    public final VideoDecAdapter adapter;
    public final Ellatia ellatia;
    public final VideoDecAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View v) {
        VideoDecAdapter adapter = this.adapter;
        Ellatia ellatia = this.ellatia;
        VideoDecAdapter.VideoViewHolder holder = this.holder;
        try {
            // Any value other than 0 counts as followed and leads to the dialog branch.
            if (ellatia.isFollowing() == 0) {
                // The adapter's ellatia and the clicked ellatia both get the flag, so a later
                // click on either sees it as followed.
                adapter.ellatia.setFollowing(1);
                ellatia.setFollowing(1);
                // The stored row is updated before the icon and toast change, so the database
                // holds the new state even if a UI step throws.
                PlaylatVideoDecActivity.saveRecord(ellatia);
                holder.followIcon.setImageResource(R.mipmap.collect);
                ToastUtils.showShort(adapter.context.getResources().getString(R.string.follow));
                CollectModel.instance.follow(ellatia.getId(), 1);
            } else {
                // Already followed: ask before removing it from the collection
                String string = adapter.context.getString(R.string.dialog_cancel_collect_title);
                String string2 = adapter.context.getString(R.string.dialog_cancel_collect_content);
                String string3 = adapter.context.getString(R.string.dialog_cancel_collect_left_btn);
                String string4 = adapter.context.getString(R.string.dialog_cancel_collect_right_btn);
                // The callback keeps the adapter, ellatia and holder so the unfollow can update
                // the same row once the user confirms.
                UnfollowCallback callback = new UnfollowCallback(adapter, ellatia, holder);
                CancelCollectionDialog cancelCollectionDialog = new CancelCollectionDialog();
                Bundle args = new Bundle();
                args.putString("dialog_title", string);
                args.putString("dialog_content", string2);
                args.putString("dialog_left_btn", string3);
                args.putString("dialog_right_btn", string4);
                // A null single button leaves the dialog with only the left and right buttons.
                args.putString("dialog_single_btn", null);
                args.putBoolean("dialog_cancelable", true);
                args.putBoolean("dialog_cancel_touch_outside", true);
                cancelCollectionDialog.setArguments(args);
                // The callback is set directly on the instance, not through the Bundle.
                cancelCollectionDialog.callback = callback;
                // This cast throws if the adapter's context is not a FragmentActivity; the catch
                // below then drops the click silently.
                cancelCollectionDialog.show((FragmentActivity) adapter.context, "");
            }
        } catch (Throwable e) {
        }
    }

    public FollowClickListener(VideoDecAdapter adapter, Ellatia ellatia, VideoDecAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.ellatia = ellatia;
        this.holder = holder;
    }
}
