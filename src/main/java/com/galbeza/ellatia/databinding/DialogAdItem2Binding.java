/*
 * Binds the layout with numeric resource id 2131558557 and keeps only its LinearLayout root.
 * inflate builds the tree and calls bind. bind requires ten children in turn and throws a
 * NullPointerException naming the first one that is absent. Success returns a binding whose only
 * field is the root.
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

public final class DialogAdItem2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogAdItem2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. The optional parent
        // still shapes its layout params.
        View root = inflater.inflate(2131558557, parent, false);
        // parent must be non-null when attaching, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdItem2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every step stores its id before the search, so breaking out leaves id at the view that
        // could not be found. For example, a missing fourth view reports that view even though the
        // first three passed.
        missingId: {
            id = 2131362353;
            // Assignment casts the found view to the declared type. A mismatch throws
            // ClassCastException, not the missing-view error.
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = 2131362354;
            LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = 2131362355;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = 2131362356;
            TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
            if (resultMessage == null) {
                break missingId;
            }

            id = 2131362357;
            TextView secondMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondMessageTextView == null) {
                break missingId;
            }

            id = 2131362358;
            TextView sureTextView = ViewBindings.findChildViewById(rootView, id);
            if (sureTextView == null) {
                break missingId;
            }

            id = 2131362359;
            ImageView userBg = ViewBindings.findChildViewById(rootView, id);
            if (userBg == null) {
                break missingId;
            }

            id = 2131362360;
            ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
            if (userImageView == null) {
                break missingId;
            }

            id = 2131362361;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            id = 2131362362;
            RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // The ten lookups only confirm presence; the binding keeps the LinearLayout root
            // alone.
            return new DialogAdItem2Binding((LinearLayout) rootView);
        }
        // Only a break reaches here. getResourceName turns id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
