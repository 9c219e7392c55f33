/*
 * Binds the zy_dialog_force_update layout, a FrameLayout root with twelve required descendants
 * that bind checks one by one in ascending id order. bind stops with a NullPointerException naming
 * the first absent view. The constructor receives six of those views and fetches three more from
 * the root, buttonLayout, progressLayout and progressBar, by the same ids that bind checked. The
 * background, slogan and scroll view are checked but not kept.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.BounceNestedScrollView;

public final class ZyDialogForceUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TypefaceTextView confirmButton;

  @NonNull
  public final TextView titleText;

  /** The views bind checks but did not keep, under the names ForceUpdateDialog reads. */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  public ZyDialogForceUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView iconImage, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageText, @NonNull TypefaceTextView confirmButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.iconImage = iconImage;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    // This is the same id as the buttonLayout check in bind, so on the bind path the lookup finds
    // the view bind already confirmed.
    this.buttonLayout = rootView.findViewById(2131363151);
    // This matches the progressLayout id that bind checks.
    this.progressLayout = rootView.findViewById(2131363605);
    // This matches the progressBar id that bind checks.
    this.progressBar = rootView.findViewById(2131363611);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the root itself. addView below attaches it
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zy_dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyDialogForceUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id takes each view's value before its lookup, so after a break it holds the missing view's
    // id. For example, a layout lacking the progress bar passes the first six checks and reports
    // the resource name for 2131363611.
    missingId: {
      id = 2131362403;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131363151;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131363531;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131363601;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363603;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = 2131363605;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131363611;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363623;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363624;
      TypefaceTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131363625;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363626;
      TextView updateFeatureSlogan = ViewBindings.findChildViewById(rootView, id);
      if (updateFeatureSlogan == null) {
        break missingId;
      }

      id = 2131363627;
      // This is the last check, so a missing scroll view is only reported once all eleven earlier
      // views exist.
      BounceNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a FrameLayout. The background,
      // slogan and scroll view found above are not stored.
      return new ZyDialogForceUpdateBinding((FrameLayout) rootView, cancelText, iconImage,
          messageContainer, messageText, confirmButton, titleText);
    }
    // getResourceName needs the id to exist in the app's resources. Otherwise it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
