/*
 * Binds R.layout.dialog_playlat_recommend, keeping only its ConstraintLayout root. inflate creates
 * the tree and passes it to bind. bind requires nine children in a fixed order, six
 * TypefaceTextViews followed by a TextView, an ImageView and another TextView. A missing child
 * ends bind with a NullPointerException naming its id.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class DialogPlaylatRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogPlaylatRecommendBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlaylatRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlaylatRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root; the parent supplies
        // only layout params.
        View root = inflater.inflate(R.layout.dialog_playlat_recommend, parent, false);
        // A true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaylatRecommendBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first null lookup breaks out of this block with id still set to it, which the
        // message then reports.
        missingId: {
            id = 2131362279;
            TypefaceTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = 2131362280;
            TypefaceTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = 2131362282;
            TypefaceTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = 2131362283;
            TypefaceTextView tvInstall = ViewBindings.findChildViewById(rootView, id);
            if (tvInstall == null) {
                break missingId;
            }

            id = 2131362284;
            TypefaceTextView tvOver = ViewBindings.findChildViewById(rootView, id);
            if (tvOver == null) {
                break missingId;
            }

            id = 2131362285;
            TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131362379;
            TextView tvUpdateSize = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateSize == null) {
                break missingId;
            }

            id = 2131362380;
            // Despite its local name, this view must be an ImageView; any other class throws
            // ClassCastException on assignment.
            ImageView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = 2131362381;
            TextView tvVersionS = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionS == null) {
                break missingId;
            }

            // The nine lookups only verify presence; the binding stores just the root, which must
            // be a ConstraintLayout.
            return new DialogPlaylatRecommendBinding((ConstraintLayout) rootView);
        }
        // Reached only after a break; getResourceName converts the missing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
