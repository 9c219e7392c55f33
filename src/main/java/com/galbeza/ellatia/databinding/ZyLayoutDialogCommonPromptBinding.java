/*
 * Binds the zy_layout_dialog_common_prompt layout, a ConstraintLayout root with five required
 * TypefaceTextView children, text_1 to text_5. bind finds all five in order and stops with a
 * NullPointerException naming the first absent view. The constructor stores all five and also
 * exposes text2, text3 and text4 as dialogLeftBtn, dialogRightBtn and dialogSingleBtn, so each
 * button field is the same view as its textN field.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class ZyLayoutDialogCommonPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView text1;

  @NonNull
  public final TypefaceTextView text2;

  @NonNull
  public final TypefaceTextView text3;

  @NonNull
  public final TypefaceTextView text4;

  @NonNull
  public final TypefaceTextView text5;

  /** The names the prompt dialogs use for the buttons: left, right and single. */
  @NonNull
  public final TypefaceTextView dialogLeftBtn;

  @NonNull
  public final TypefaceTextView dialogRightBtn;

  @NonNull
  public final TypefaceTextView dialogSingleBtn;

  public ZyLayoutDialogCommonPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView text1, @NonNull TypefaceTextView text2,
      @NonNull TypefaceTextView text3, @NonNull TypefaceTextView text4,
      @NonNull TypefaceTextView text5) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    // These are aliases, not copies: text2 and dialogLeftBtn are one object, so a click listener
    // or text set through either name applies to both. text1 and text5 get no button alias.
    this.dialogLeftBtn = text2;
    this.dialogRightBtn = text3;
    this.dialogSingleBtn = text4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyLayoutDialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyLayoutDialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the layout root, and attaching follows below.
    View root = inflater.inflate(R.layout.zy_layout_dialog_common_prompt, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyLayoutDialogCommonPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view. For example, if
    // only text_4 is absent, text_1 to text_3 pass, the message names text_4, and text_5 is never
    // checked.
    missingId: {
      id = R.id.text_1;
      TypefaceTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TypefaceTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TypefaceTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TypefaceTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TypefaceTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws a ClassCastException.
      return new ZyLayoutDialogCommonPromptBinding((ConstraintLayout) rootView, text1, text2, text3,
          text4, text5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
