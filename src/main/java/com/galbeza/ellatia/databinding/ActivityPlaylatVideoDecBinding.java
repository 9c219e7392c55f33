/*
 * Holds typed references to the video detail layout: a cover image, a loading layout, a header,
 * two image buttons, an episode list, a footer and a title. inflate expands layout 2131558430,
 * optionally attaches it to a parent, and calls bind. bind requires all eight children and throws
 * NullPointerException naming the first id that is missing. The constructor also fills alias
 * fields that point at the same objects, and it looks up one retry view that bind does not
 * require.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.DefaultLoadingLayout;
import com.galbeza.ellatia.R;

public final class ActivityPlaylatVideoDecBinding implements ViewBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final DefaultLoadingLayout loadingLayout;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView titleText;

    /** The views under the names the detail screen's helpers read. */
    @NonNull
    public final DefaultLoadingLayout videoDecLoading;
    @NonNull
    public final RecyclerView videoDecRecycler;
    @NonNull
    public final RelativeLayout videoDecAd;
    @NonNull
    public final ImageView videoDecAdBg;
    /** The retry text shown when the episodes fail to load. */
    public final TextView videoDecRetry;

    public ActivityPlaylatVideoDecBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull DefaultLoadingLayout defaultLoadingLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.coverImage = imageView;
        this.loadingLayout = defaultLoadingLayout;
        this.headerLayout = relativeLayout2;
        this.favoriteButton = imageView2;
        this.shareButton = imageView3;
        this.recyclerView = recyclerView;
        this.footerLayout = linearLayout;
        this.titleText = textView;
        // The aliases share objects. videoDecLoading is loadingLayout and videoDecRecycler is
        // recyclerView. videoDecAd is headerLayout, found under 2131363549, and videoDecAdBg is
        // favoriteButton, found under 2131363550.
        this.videoDecLoading = defaultLoadingLayout;
        this.videoDecRecycler = recyclerView;
        this.videoDecAd = relativeLayout2;
        this.videoDecAdBg = imageView2;
        // findViewById searches the root and its descendants using this app's R id. bind does not
        // check for this view, so the field is null when the layout has no such view.
        this.videoDecRetry = relativeLayout.findViewById(R.id.video_dec_retry);
    }

    @NonNull
    public static ActivityPlaylatVideoDecBinding bind(@NonNull View view) {
        // i tracks the id being looked up, and lookups stop at the first null. The order is
        // 2131362320 cover, 2131362321 loading, 2131363549 header, 2131363550 favorite, 2131363556
        // share, 2131363557 list, 2131363558 footer and 2131363561 title.
        int i = 2131362320;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = 2131362321;
            DefaultLoadingLayout defaultLoadingLayout = (DefaultLoadingLayout) ViewBindings.findChildViewById(view, i);
            if (defaultLoadingLayout != null) {
                i = 2131363549;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = 2131363550;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = 2131363556;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = 2131363557;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = 2131363558;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = 2131363561;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        // The root must be a RelativeLayout, since the view is
                                        // cast before construction.
                                        return new ActivityPlaylatVideoDecBinding((RelativeLayout) view, imageView, defaultLoadingLayout, relativeLayout, imageView2, imageView3, recyclerView, linearLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPlaylatVideoDecBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPlaylatVideoDecBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558430, viewGroup, false);
        if (z) {
            // Passing z as true needs a non-null viewGroup, since the view is added to it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
