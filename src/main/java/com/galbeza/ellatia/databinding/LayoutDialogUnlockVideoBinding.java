/*
 * Binds the unlock-video dialog layout. bind requires six children under the LinearLayout root and
 * passes them to the constructor. The constructor stores them, aliases buttonLayout as
 * unlockVideoDialogLin, and looks up three more views by id without requiring them. Those three
 * are read once at construction, so views given those ids later are not picked up.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

/**
 * A view binding for the layout file: {@code layout_dialog_unlock_video.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutDialogUnlockVideoBinding implements
    ViewBinding {
  /**
   * The dialog's root; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TypefaceTextView buttonText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TypefaceTextView subtitleText;

  @NonNull
  public final TypefaceTextView titleText;

  /** The single button, under the name UnlockVideoDialog reads. */
  @NonNull
  public final LinearLayout unlockVideoDialogLin;

  /** The unlock (watch an ad) button. */
  public final TextView dialogLockVideoPlayBtn;

  /** The close icon. */
  public final ImageView unlockVideoCloseDefault;

  /** The native ad's container. */
  public final RelativeLayout dialogUnlockAd;

  /**
   * The parameters come in a different order from the fields: title before content, and button
   * layout before button text. bind passes them in this same order, so reordering one side means
   * changing the other to match.
   */
  public LayoutDialogUnlockVideoBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final TypefaceTextView titleText, @NonNull final RelativeLayout contentLayout,
      @NonNull final ImageView iconImage, @NonNull final TypefaceTextView subtitleText,
      @NonNull final LinearLayout buttonLayout, @NonNull final TypefaceTextView buttonText) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // The same object as buttonLayout, not a separate view.
    this.unlockVideoDialogLin = buttonLayout;
    // These three use rootLayout.findViewById, which can also match the root itself. Each is null
    // when no view with that id exists, because bind never checks for them.
    this.dialogLockVideoPlayBtn = rootLayout.findViewById(R.id.dialog_lock_video_play_btn);
    this.unlockVideoCloseDefault = rootLayout.findViewById(R.id.unlock_video_close_default);
    this.dialogUnlockAd = rootLayout.findViewById(R.id.dialog_unlock_ad);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The view is added
   * before bind, so it stays attached if bind fails.
   */
  @NonNull
  public static LayoutDialogUnlockVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_dialog_unlock_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogUnlockVideoBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null,false);
  }

  /**
   * For example, if subtitleText and buttonText are both absent, only subtitleText is named. The
   * three views found by the constructor play no part in this check.
   */
  @NonNull
  public static LayoutDialogUnlockVideoBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.titleText;
      final TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      final TypefaceTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      final LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonText;
      final TypefaceTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes. A root of another type then throws
      // ClassCastException instead of the missing-view error.
      return new LayoutDialogUnlockVideoBinding((LinearLayout) rootView, titleText, contentLayout,
          iconImage, subtitleText, buttonLayout, buttonText);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
