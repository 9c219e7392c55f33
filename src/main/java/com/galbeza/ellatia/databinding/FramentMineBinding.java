/*
 * View binding for the mine tab: bind finds eight required views by id, namely a divider, a list
 * layout, the avatar image, the name text and four text rows, and wraps them with the given root.
 * inflate builds the layout from frament_mine and then calls bind. Fields are final and set once
 * in the constructor, so a binding keeps pointing at the views it was built with. If any view is
 * absent, bind throws instead of returning a partial binding.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

/** View binding for the mine tab layout {@code frament_mine.xml}. */
public final class FramentMineBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final ImageView manageUserAvatar;
    @NonNull
    public final TextView nameText;
    /**
     * The view at rl_setting must be a TextView; a different widget type fails at its assignment
     * in bind.
     */
    @NonNull
    public final TextView rlSetting;
    @NonNull
    public final TextView contactUs;
    @NonNull
    public final TextView helpFeedback;
    @NonNull
    public final TextView aboutUs;

    public FramentMineBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
            @NonNull LinearLayout listLayout, @NonNull ImageView manageUserAvatar,
            @NonNull TextView nameText, @NonNull TextView rlSetting, @NonNull TextView contactUs,
            @NonNull TextView helpFeedback, @NonNull TextView aboutUs) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.listLayout = listLayout;
        this.manageUserAvatar = manageUserAvatar;
        this.nameText = nameText;
        this.rlSetting = rlSetting;
        this.contactUs = contactUs;
        this.helpFeedback = helpFeedback;
        this.aboutUs = aboutUs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root tag's layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; with attachToParent true it is
        // then added to the parent, which must not be null.
        View root = inflater.inflate(R.layout.frament_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramentMineBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a lookup returns null the break leaves id on
        // exactly that view, and the later lookups are skipped.
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.list_layout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            id = R.id.manage_user_avatar;
            ImageView manageUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (manageUserAvatar == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.rl_setting;
            TextView rlSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }
            id = R.id.contact_us;
            TextView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }
            id = R.id.help_feedback;
            TextView helpFeedback = ViewBindings.findChildViewById(rootView, id);
            if (helpFeedback == null) {
                break missingId;
            }
            id = R.id.about_us;
            TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }
            // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
            return new FramentMineBinding((RelativeLayout) rootView, dividerView, listLayout,
                    manageUserAvatar, nameText, rlSetting, contactUs, helpFeedback, aboutUs);
        }
        // getResourceName turns the int id into a readable name like <package>:id/about_us for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
