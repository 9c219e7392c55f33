/*
 * Binds a fragment layout rooted at a RelativeLayout that holds a divider, a MagicIndicator tab
 * strip, a content LinearLayout, an ImageView and a ViewPagerFixed pager. bind checks six child
 * ids in order, one of them a FrameLayout that is checked but not stored, then builds the binding.
 * Each stored child is published under two field names that point to the same object, so code
 * using either set of names reaches the same views.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ViewPagerFixed viewPage;

  /** Aliases under the names ClassifyFragment reads. */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView zySearchBtn;

  @NonNull
  public final ViewPagerFixed zyViewpager;

  /**
   * Each alias is assigned from the same parameter as its partner field, so a pair can never
   * differ after construction; for example, zySearchBtn is the coverImage instance and zyViewpager
   * is the viewPage instance.
   */
  public FragmentChoiceBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull MagicIndicator tabIndicator, @NonNull LinearLayout contentRoot,
      @NonNull ImageView coverImage, @NonNull ViewPagerFixed viewPage) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabIndicator = tabIndicator;
    this.contentRoot = contentRoot;
    this.coverImage = coverImage;
    this.viewPage = viewPage;
    this.dividerView = divider;
    this.contentLayout = contentRoot;
    this.zySearchBtn = coverImage;
    this.zyViewpager = viewPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558577, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131363184;
      // Looked up as a plain View, so a widget of any type under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363602;
      // The generic lookup returns the view typed as MagicIndicator by this assignment; a child of
      // another type under this id throws ClassCastException here.
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root is cast after the first two lookups, so a layout whose root is not a
      // RelativeLayout fails only once those children have been found.
      RelativeLayout rankingRoot = (RelativeLayout) rootView;

      id = 2131363606;
      // The FrameLayout goes no further than this check, yet a layout without it still fails here.
      FrameLayout flCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (flCoverImage == null) {
        break missingId;
      }

      id = 2131363607;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = 2131363616;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131363629;
      ViewPagerFixed viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: root, divider, indicator, content layout,
      // image, pager.
      return new FragmentChoiceBinding(rankingRoot, divider, tabIndicator, contentRoot,
          coverImage, viewPage);
    }
    // The error names the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
