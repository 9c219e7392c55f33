/*
 * Binds the splash_activity layout, a FrameLayout root with two required RelativeLayout children,
 * content_layout and splash_ad_view. bind finds both and throws a NullPointerException naming
 * whichever one is missing first. It passes only contentLayout to the constructor, which fetches
 * the ad view again by id into adContainer.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /** The splash ad's container (splash_ad_view), under the name SplashActivity reads. */
  @NonNull
  public final RelativeLayout adContainer;

  public SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // The ad view is looked up again from the root rather than passed in. On the bind path
    // splash_ad_view has already been found, so this lookup has a view to return.
    this.adContainer = rootView.findViewById(R.id.splash_ad_view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was absent, and the
    // message below reports that view.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.splash_ad_view;
      RelativeLayout splashAdView = ViewBindings.findChildViewById(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, otherwise a ClassCastException is thrown.
      return new SplashActivityBinding((FrameLayout) rootView, contentLayout);
    }
    // For example, if content_layout is missing, id stays R.id.content_layout and the message ends
    // with that id's full resource name. splash_ad_view is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
