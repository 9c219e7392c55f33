/*
 * View binding for the following / history tab page: bind finds five required views (header,
 * toolbar, tab indicator, search button and view pager), and inflate builds the layout before
 * binding it. The indicator and the pager are only held here; nothing in this class links them. A
 * missing view makes bind throw with that view's resource name.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding for R.layout.frament_home, the "following / history" tab page (CollectFragment). */
public final class FramentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView homeSearchBtn;

  @NonNull
  public final ViewPager viewPager;

  public FramentHomeBinding(@NonNull RelativeLayout rootView, @NonNull View headerView,
      @NonNull RelativeLayout toolbarLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull ImageView homeSearchBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.toolbarLayout = toolbarLayout;
    this.tabIndicator = tabIndicator;
    this.homeSearchBtn = homeSearchBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params of the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps bind working on the layout root; the parent, which must be
    // non-null when attachToParent is true, receives the view afterwards.
    View root = inflater.inflate(R.layout.frament_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return with id still holding the id whose lookup came back null.
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }
      id = R.id.home_search_btn;
      ImageView homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Requires a RelativeLayout root for the cast.
      return new FramentHomeBinding((RelativeLayout) rootView, headerView, toolbarLayout,
          tabIndicator, homeSearchBtn, viewPager);
    }
    // Resolves the id to a name like <package>:id/view_pager for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
