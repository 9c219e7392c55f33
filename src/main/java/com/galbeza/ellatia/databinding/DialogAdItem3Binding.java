/*
 * Binds the layout with numeric resource id 2131558558 and keeps only its LinearLayout root.
 * inflate creates the tree and passes it to bind. bind checks twelve required children in order
 * and throws a NullPointerException that names the first missing id. Each child must also match
 * its declared type, and success wraps just the root.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAdItem3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogAdItem3Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned and attachment is done separately.
        View root = inflater.inflate(2131558558, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdItem3Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first null lookup breaks out with id still holding that lookup's value, which is
        // what the message below reports.
        missingId: {
            id = 2131362363;
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = 2131362364;
            LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = 2131362365;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = 2131362366;
            TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
            if (resultMessage == null) {
                break missingId;
            }

            id = 2131362367;
            TextView secondMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondMessageTextView == null) {
                break missingId;
            }

            id = 2131362368;
            TextView sureTextView = ViewBindings.findChildViewById(rootView, id);
            if (sureTextView == null) {
                break missingId;
            }

            id = 2131362369;
            ImageView userBg = ViewBindings.findChildViewById(rootView, id);
            if (userBg == null) {
                break missingId;
            }

            id = 2131362370;
            LinearLayout userNameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameEditTextLayout == null) {
                break missingId;
            }

            id = 2131362371;
            // The declared type, not the local name, decides the cast. This view, like
            // userNameReject and userNameTextView, must be an ImageView, and the one stored as
            // verticalLayout must be a TextView, or assignment throws ClassCastException.
            ImageView userNameReTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameReTextView == null) {
                break missingId;
            }

            id = 2131362372;
            ImageView userNameReject = ViewBindings.findChildViewById(rootView, id);
            if (userNameReject == null) {
                break missingId;
            }

            id = 2131362373;
            ImageView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            id = 2131362374;
            TextView verticalLayout = ViewBindings.findChildViewById(rootView, id);
            if (verticalLayout == null) {
                break missingId;
            }

            // All twelve views are checked but not kept. The root must be a LinearLayout for the
            // cast.
            return new DialogAdItem3Binding((LinearLayout) rootView);
        }
        // Reached only through a break, with id set to the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
