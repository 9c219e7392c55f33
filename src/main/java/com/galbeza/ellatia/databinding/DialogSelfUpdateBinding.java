/*
 * Turns one inflated dialog layout into typed view references: inflate builds the view tree from a
 * single layout resource and hands its root to bind, which checks a fixed chain of ten child ids
 * before it constructs the binding. Only the root ConstraintLayout and the title TextView are
 * stored as fields, and the other children are only checked for presence. The first absent child
 * stops binding with a NullPointerException naming that child's resource. Both fields are final,
 * so a binding always points at the views that existed when bind ran.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.BounceNestedScrollView;

public final class DialogSelfUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same TextView instance that bind found under its title id; it is never looked up
   * again, so it does not follow later changes to the view tree.
   */
  @NonNull
  public final TextView titleText;

  public DialogSelfUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView titleText, @NonNull TypefaceTextView tv1, @NonNull TypefaceTextView tv2,
      @NonNull TypefaceTextView tv3, @NonNull TypefaceTextView tv4, @NonNull TypefaceTextView tv5,
      @NonNull TypefaceTextView tv6) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the inflater use parent only to build layout params,
    // and the call returns the layout's own root rather than parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362376;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = 2131362377;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // with ClassCastException here, after the first two lookups have already succeeded.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = 2131362383;
      BounceNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362384;
      TypefaceTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131362385;
      TypefaceTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131362386;
      TypefaceTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = 2131362387;
      TypefaceTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = 2131362388;
      TypefaceTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = 2131362389;
      TypefaceTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // This is the last id in the chain, so reaching the return below means all ten lookups
      // resolved.
      id = 2131363543;
      View updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new DialogSelfUpdateBinding(dialogLayout, bgImage, titleText, tv1, tv2,
          tv3, tv4, tv5, tv6);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that child; getResourceName throws Resources.NotFoundException instead if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
