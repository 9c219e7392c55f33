/*
 * Binds R.layout.dialog_cancel_collection, a ConstraintLayout holding five TypefaceTextView
 * children, to typed fields. inflate builds the tree and hands it to bind. bind finds the five
 * views in order and throws a NullPointerException naming the first missing one, then passes all
 * five to the constructor. The constructor stores each view under its own name and again under a
 * second name. Each view is therefore reachable through two fields that share one reference.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class DialogCancelCollectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TypefaceTextView editTextLayout;

    @NonNull
    public final TypefaceTextView messageTextView;

    @NonNull
    public final TypefaceTextView resultMessage;

    @NonNull
    public final TypefaceTextView secondMessageTextView;

    @NonNull
    public final TypefaceTextView sureTextView;

    /** Aliases under the names CancelCollectionDialog reads. */
    @NonNull
    public final TypefaceTextView fifthText;

    /**
     * Same reference as editTextLayout.
     */
    @NonNull
    public final TypefaceTextView firstText;

    /**
     * These three share references with messageTextView, resultMessage and secondMessageTextView
     * in that order.
     */
    @NonNull
    public final TypefaceTextView dialogLeftBtn;

    @NonNull
    public final TypefaceTextView dialogRightBtn;

    @NonNull
    public final TypefaceTextView dialogSingleBtn;

    /**
     * Called from bind only after all five lookups returned non-null.
     */
    public DialogCancelCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TypefaceTextView editTextLayout, @NonNull TypefaceTextView messageTextView,
            @NonNull TypefaceTextView resultMessage, @NonNull TypefaceTextView secondMessageTextView,
            @NonNull TypefaceTextView sureTextView) {
        this.rootView = rootView;
        this.editTextLayout = editTextLayout;
        this.messageTextView = messageTextView;
        this.resultMessage = resultMessage;
        this.secondMessageTextView = secondMessageTextView;
        this.sureTextView = sureTextView;
        // Alias pairs set here: fifthText is sureTextView, firstText is editTextLayout,
        // dialogLeftBtn is messageTextView, dialogRightBtn is resultMessage and dialogSingleBtn is
        // secondMessageTextView. Changing one field's view changes its pair.
        this.fifthText = sureTextView;
        this.firstText = editTextLayout;
        this.dialogLeftBtn = messageTextView;
        this.dialogRightBtn = resultMessage;
        this.dialogSingleBtn = secondMessageTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached, with no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the ConstraintLayout root is returned rather than parent.
        View root = inflater.inflate(R.layout.dialog_cancel_collection, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelCollectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is set before each search, so the exception below names whichever view broke the
        // chain.
        missingId: {
            id = 2131362337;
            // The generic lookup casts on assignment, so the view under this id must be a
            // TypefaceTextView or a ClassCastException is thrown.
            TypefaceTextView editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = 2131362338;
            TypefaceTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = 2131362339;
            TypefaceTextView resultMessage = ViewBindings.findChildViewById(rootView, id);
            if (resultMessage == null) {
                break missingId;
            }

            id = 2131362340;
            TypefaceTextView secondMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondMessageTextView == null) {
                break missingId;
            }

            id = 2131362341;
            TypefaceTextView sureTextView = ViewBindings.findChildViewById(rootView, id);
            if (sureTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogCancelCollectionBinding((ConstraintLayout) rootView, editTextLayout, messageTextView,
                    resultMessage, secondMessageTextView, sureTextView);
        }
        // Only a break reaches here; the missing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
