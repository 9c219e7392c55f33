/*
 * View binding for the followed-dramas layout: bind looks up six required child views by id and
 * wraps them, and inflate builds the layout first and then calls bind. Two extra fields,
 * contentLayout and emptyView, point at the same refresh layout and list container as
 * refreshLayout and listContainer, so code using either name touches one view. Any missing view
 * makes bind throw, so bind never returns a partial binding.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_pursuit, the followed-dramas list. contentLayout is the refresh
 * layout and emptyView the empty-state container, under the names the result callbacks use.
 */
public final class FragmentPursuitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final SmartRefreshLayout contentLayout;

  @NonNull
  public final LinearLayout emptyView;

  public FragmentPursuitBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout listContainer, @NonNull TextView secondText,
      @NonNull TextView firstText, @NonNull ProgressBar loadingLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.secondText = secondText;
    this.firstText = firstText;
    this.loadingLayout = loadingLayout;
    // These are aliases, not copies: contentLayout is the very refreshLayout object and emptyView
    // the very listContainer.
    this.contentLayout = refreshLayout;
    this.emptyView = listContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root tag's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentPursuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPursuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, which bind needs,
    // and adds it to the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_pursuit, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPursuitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The cast needs the passed root to be a RelativeLayout.
      return new FragmentPursuitBinding((RelativeLayout) rootView, refreshLayout, recyclerView,
          listContainer, secondText, firstText, loadingLayout);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // <package>:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
