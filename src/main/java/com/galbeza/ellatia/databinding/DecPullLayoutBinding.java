/*
 * Binds R.layout.dec_pull_layout, keeping only its RelativeLayout root. inflate builds the tree
 * and passes it to bind. bind checks that one image child exists before wrapping the root, and
 * otherwise throws a NullPointerException that names it.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

public final class DecPullLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public DecPullLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DecPullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecPullLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the result is the layout root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.dec_pull_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecPullLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If the image is missing, id still holds its value when the block is left, and the code
        // below reports it by resource name.
        missingId: {
            id = 2131362549;
            ImageView decCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (decCloseImage == null) {
                break missingId;
            }

            // The image is verified but not kept, and the cast requires a RelativeLayout root.
            return new DecPullLayoutBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
