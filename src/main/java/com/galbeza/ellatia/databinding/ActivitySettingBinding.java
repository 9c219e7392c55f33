/*
 * Binds R.layout.activity_setting, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree and passes it to bind. bind requires eleven child views to be present, throws a
 * NullPointerException naming the first missing one, and passes six of them to the constructor.
 * The constructor derives four more fields. divider and secondLayout alias split and userLayout.
 * titleText and footerText are fetched from the root by resource name.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final View split;

    @NonNull
    public final TypefaceTextView tvName;

    @NonNull
    public final RelativeLayout userLayout;

    @NonNull
    public final TypefaceTextView versionTextView;

    /**
     * The names SettingActivity and ActionClickListener read: the new-version dot, the version
     * text, the cache size text and the clear-cache row.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TypefaceTextView titleText;

    @NonNull
    public final TypefaceTextView footerText;

    /**
     * Same reference as userLayout.
     */
    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * Only bind's successful path calls this, after all eleven lookups have passed. Five of those
     * views are checked for presence but not passed in.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull RelativeLayout firstLayout, @NonNull View split, @NonNull TypefaceTextView tvName,
            @NonNull RelativeLayout userLayout, @NonNull TypefaceTextView versionTextView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.split = split;
        this.tvName = tvName;
        this.userLayout = userLayout;
        this.versionTextView = versionTextView;
        // The two alias assignments here copy references, so divider and split, and secondLayout
        // and userLayout, each name a single view.
        this.divider = split;
        // These two are looked up on the root inside the constructor by R.id name, outside bind's
        // checked sequence. They hold whatever findViewById returns for those ids.
        this.titleText = rootView.findViewById(R.id.setting_check_for_updates);
        this.footerText = rootView.findViewById(R.id.setting_clear_cache);
        this.secondLayout = userLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root itself; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is reassigned before every lookup, so a break reports the exact view that was absent.
        // For example, if checkBox exists but the next view does not, the message names the second
        // id.
        missingId: {
            id = 2131361817;
            // findChildViewById is generic, so the assignment casts the found view. A view of
            // another class under this id throws ClassCastException instead of taking the null
            // branch.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131363375;
            TypefaceTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131363376;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = 2131363377;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131363378;
            View split = ViewBindings.findChildViewById(rootView, id);
            if (split == null) {
                break missingId;
            }

            id = 2131363379;
            TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131363380;
            TypefaceTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = 2131363381;
            RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = 2131363591;
            TypefaceTextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoutTextView == null) {
                break missingId;
            }

            id = 2131363618;
            ImageView versionImageView = ViewBindings.findChildViewById(rootView, id);
            if (versionImageView == null) {
                break missingId;
            }

            id = 2131363619;
            TypefaceTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
            if (versionTextView == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout. The views found as firstTextView,
            // firstImageView, text, logoutTextView and versionImageView are not stored.
            return new ActivitySettingBinding((LinearLayout) rootView, checkBox, firstLayout, split, tvName,
                    userLayout, versionTextView);
        }
        // Reached only after a break; the thrown message carries the resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
