/*
 * Holds typed references to the main screen layout: a LinearLayout root containing a
 * BottomNavigationView and a ViewPager2. inflate expands layout 2131558429, optionally attaches it
 * to a parent, and calls bind. bind requires both children and throws NullPointerException naming
 * the first id that is missing.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    /** The name MainActivity reads the root under. */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMainBinding(@NonNull LinearLayout linearLayout, @NonNull BottomNavigationView bottomNavigationView, @NonNull ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.bottomNavigation = bottomNavigationView;
        this.viewPager = viewPager2;
        // rootLayout and rootView are the same object, so either name reaches the root that
        // getRoot returns.
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // The navigation bar is found under 2131363222 and the pager under 2131363570. i keeps the
        // id being looked up, so the exception names the one that was missing.
        int i = 2131363222;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, i);
        if (bottomNavigationView != null) {
            i = 2131363570;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                // The root itself must be a LinearLayout, since the view is cast before
                // construction.
                return new ActivityMainBinding((LinearLayout) view, bottomNavigationView, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558429, viewGroup, false);
        if (z) {
            // Passing z as true needs a non-null viewGroup, since the view is added to it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
