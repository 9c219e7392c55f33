/*
 * View binding for the recommend tab: bind finds six required views by id, wrapping the empty view
 * in its own MainPageEmptyViewBinding, and inflate builds the layout before calling bind.
 * emptyLayout and loadingLayout are second names for the same emptyView binding and loadingView
 * bar. A missing view stops bind with an exception that names its id.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

/** View binding for {@code fragment_recommend.xml}, the recommend tab of the main screen. */
public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MainPageEmptyViewBinding emptyView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView homeRecommendSearchBtn;

  /** The names the Java helpers read the empty view and the loading view under. */
  @NonNull
  public final MainPageEmptyViewBinding emptyLayout;

  @NonNull
  public final ProgressBar loadingLayout;

  public FragmentRecommendBinding(@NonNull RelativeLayout rootView, @NonNull View placeholderView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull MainPageEmptyViewBinding emptyView, @NonNull ProgressBar loadingView,
      @NonNull ImageView homeRecommendSearchBtn) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.homeRecommendSearchBtn = homeRecommendSearchBtn;
    // These are the same objects under two names; because every field is final, the two names of
    // each pair cannot drift apart.
    this.emptyLayout = emptyView;
    this.loadingLayout = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; it is added to the parent only after
    // that, and only when asked.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // view it was looking for.
    missingId: {
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the found empty view in its own binding before the remaining lookups continue.
      MainPageEmptyViewBinding emptyViewBinding = MainPageEmptyViewBinding.bind(emptyView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.homeRecommendSearchBtn;
      ImageView homeRecommendSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendSearchBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException escapes
      // instead of the missing-view error.
      return new FragmentRecommendBinding((RelativeLayout) rootView, placeholderView, frameLayout,
          recyclerView, emptyViewBinding, loadingView, homeRecommendSearchBtn);
    }
    // getResourceName gives the id's full name, e.g. <package>:id/loadingView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
