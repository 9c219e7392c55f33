/*
 * Binds the layout with numeric resource id 2131558556, keeping only its LinearLayout root.
 * inflate builds the tree and hands it to bind. bind walks eleven required children in a fixed
 * order. A null result ends the walk with a NullPointerException that names the missing id.
 * Success wraps just the root, so callers reach the inner views through getRoot.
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

public final class DialogAdItem1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogAdItem1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is given by its numeric resource id rather than an R constant. attachToRoot
        // stays false so that the layout root, not parent, is returned.
        View root = inflater.inflate(2131558556, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdItem1Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The order of lookups decides which view is named when several are absent, because the
        // first null breaks out with id still set to that view.
        missingId: {
            id = 2131362342;
            // The generic return is cast on assignment. A view of a different class under this id
            // throws ClassCastException rather than reporting a missing view.
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = 2131362343;
            LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = 2131362344;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = 2131362345;
            TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
            if (resultMessage == null) {
                break missingId;
            }

            id = 2131362346;
            TextView secondMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondMessageTextView == null) {
                break missingId;
            }

            id = 2131362347;
            TextView sureTextView = ViewBindings.findChildViewById(rootView, id);
            if (sureTextView == null) {
                break missingId;
            }

            id = 2131362348;
            ImageView userBg = ViewBindings.findChildViewById(rootView, id);
            if (userBg == null) {
                break missingId;
            }

            id = 2131362349;
            ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
            if (userImageView == null) {
                break missingId;
            }

            id = 2131362350;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            id = 2131362351;
            LinearLayout verticalLayout = ViewBindings.findChildViewById(rootView, id);
            if (verticalLayout == null) {
                break missingId;
            }

            id = 2131362352;
            RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // The eleven views found above serve only as a presence check; none is stored. The
            // cast requires a LinearLayout root.
            return new DialogAdItem1Binding((LinearLayout) rootView);
        }
        // Reached only through a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
