/*
 * Binds a list fragment layout made of a SmartRefreshLayout, a RecyclerView, a
 * DefaultLoadingLayout and two included sub-layouts. bind checks six child ids in order; for each
 * included sub-layout it finds the include as a plain View and passes it to
 * MainPageEmptyViewBinding.bind or ZyNetworkUnavilableViewBinding.bind, and stores the nested
 * binding that comes back. Three of the stored references are also published under alias names
 * that share the same instances.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.DefaultLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChoiceCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  /**
   * A nested binding rather than a view, built in bind from the view found under the empty-view
   * id.
   */
  @NonNull
  public final MainPageEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultLoadingLayout refreshLoading;

  @NonNull
  public final ZyNetworkUnavilableViewBinding unNetworkView;

  /** Aliases under the names ClassifyCommonFragment reads. */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final ZyNetworkUnavilableViewBinding networkErrorView;

  /**
   * The three aliases take the same arguments as refreshLayout's, loadingLayout's and
   * networkErrorView's partner fields, so each pair always refers to one object.
   */
  public FragmentChoiceCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull MainPageEmptyViewBinding emptyView,
      @NonNull RecyclerView recyclerView, @NonNull DefaultLoadingLayout refreshLoading,
      @NonNull ZyNetworkUnavilableViewBinding unNetworkView) {
    this.rootView = rootView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLoading = refreshLoading;
    this.unNetworkView = unNetworkView;
    this.refreshLayout = commonRefreshLayout;
    this.loadingLayout = refreshLoading;
    this.networkErrorView = unNetworkView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558578, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362295;
      // The FrameLayout is only checked for presence and is not passed to the constructor.
      FrameLayout commonRoot = ViewBindings.findChildViewById(rootView, id);
      if (commonRoot == null) {
        break missingId;
      }

      id = 2131362296;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = 2131363160;
      // Looked up as a plain View because it only serves as the root handed to the nested bind
      // below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built at once, so its own checks run before the later ids in this
      // method are looked up.
      MainPageEmptyViewBinding binding_emptyView = MainPageEmptyViewBinding.bind(emptyView);

      id = 2131363596;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363597;
      DefaultLoadingLayout refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = 2131363598;
      // Like the empty view, this include is found as a plain View and bound by its own binding
      // class.
      View unNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (unNetworkView == null) {
        break missingId;
      }
      // The nested result is what the constructor stores; the raw view is not kept.
      ZyNetworkUnavilableViewBinding binding_unNetworkView = ZyNetworkUnavilableViewBinding.bind(unNetworkView);

      // The root is cast only now, after all six lookups and both nested binds have succeeded.
      return new FragmentChoiceCommonBinding((RelativeLayout) rootView, commonRefreshLayout,
          binding_emptyView, recyclerView, refreshLoading, binding_unNetworkView);
    }
    // id holds the last value assigned before the break, so the message names the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
