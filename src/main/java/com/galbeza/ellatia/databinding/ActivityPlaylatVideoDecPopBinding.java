/*
 * Binds the views of R.layout.activity_playlat_video_dec_pop to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up an image, two recycler lists and two text
 * views, and throws a NullPointerException naming the first one it cannot find. The constructor
 * stores each view and also exposes the two text views again as firstTextView and secondTextView,
 * so both names reach the same widgets. getRoot returns the RelativeLayout root.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

public final class ActivityPlaylatVideoDecPopBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /** The title and the state line, under the names PlaylatDecDialog reads. */
    @NonNull
    public final TextView firstTextView;

    /**
     * Same object as textView2, so text set through either field lands on one widget.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * bind calls this only after every lookup has returned non-null, so on that path no argument
     * is null.
     */
    public ActivityPlaylatVideoDecPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        // These assign the same references rather than copies: after construction firstTextView ==
        // textView and secondTextView == textView2.
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaylatVideoDecPopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached root whose layout params do not come from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaylatVideoDecPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_playlat_video_dec_pop, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaylatVideoDecPopBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each step sets id before searching, so a break leaves id holding the view that failed.
        // For example, if the image is found but the first list is not, id still holds the list's
        // id when control leaves the block.
        missingId: {
            id = 2131363551;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363552;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363553;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = 2131363554;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131363555;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityPlaylatVideoDecPopBinding((RelativeLayout) rootView, imageView, recyclerView,
                    secondRecyclerView, textView, textView2);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
