/*
 * Binds the zy_base_activity_title_layout layout, whose ConstraintLayout root also serves as the
 * title layout. bind requires eight descendants: the back and right containers, three icons, the
 * title text, the view it calls subTitleText and the title text container. It throws a
 * NullPointerException naming the first one missing. Only the icons and texts reach the
 * constructor, which stores the root as both rootView and titleLayout. The constructor also
 * exposes titleText as actionText and titleLayout as container, so each of those pairs is one
 * object.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class ZyBaseActivityTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TypefaceTextView titleText;

  @NonNull
  public final TypefaceTextView subTitleText;

  /** The names BaseTitleVBActivity reads the title text and the title layout under. */
  @NonNull
  public final TypefaceTextView actionText;

  @NonNull
  public final ConstraintLayout container;

  public ZyBaseActivityTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull ConstraintLayout titleLayout,
      @NonNull TypefaceTextView titleText, @NonNull TypefaceTextView subTitleText) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    // actionText and titleText are the same view, so setting text or visibility through either
    // name changes both.
    this.actionText = titleText;
    // container, titleLayout and rootView all refer to the root view.
    this.container = titleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyBaseActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyBaseActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the layout root. The manual addView below
    // attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.zy_base_activity_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyBaseActivityTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order starting with back_container, so when several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.back_container;
      FrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The root itself is the title layout. This cast runs after the first five checks, so a root
      // of another type throws a ClassCastException before the title text is looked up.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // As with the other entries, the id is stored before the lookup, so a missing view here is
      // reported by its resource name.
      id = 2131363505;
      TypefaceTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text_container;
      View titleTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContainer == null) {
        break missingId;
      }

      // titleLayout is passed twice and fills both rootView and titleLayout. backContainer,
      // rightContainer and titleTextContainer are only checked for presence.
      return new ZyBaseActivityTitleLayoutBinding(titleLayout, icon1, icon2, icon3, titleLayout,
          titleText, subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
