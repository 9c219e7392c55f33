/*
 * Wraps the item_video layout in a binding that keeps only its root ExposeLayout. inflate builds
 * the view tree unattached, optionally adds it to the parent, and then hands it to bind. bind
 * checks that twelve named children exist, casts the root and constructs the binding. The children
 * it finds are checked but not stored, so callers reach them through the root.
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
import com.lanlevel.ellatia.widgets.ExposeLayout;
import com.google.exoplayer.ui.StyledPlayerView;

/**
 * A view binding for the layout file: {@code item_video.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class ItemVideoBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns this same object, and it is the only view the binding
   * holds.
   */
  @NonNull
  public final ExposeLayout rootLayout;

  /**
   * Stores the root exactly as given, with no checks; bind is the path that verifies the tree
   * first.
   */
  public ItemVideoBinding(@NonNull final ExposeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * The parent is passed with attachToParent false, so the inflater can build layout params from
   * the parent without adding the view. The view is added afterwards, and bind runs only then.
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. If bind then throws, the view stays attached to parent.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null,false);
  }

  /**
   * Lookups run in the listed order. For example, if heart_image and share_image are both absent,
   * the message names heart_image, and share_image is never searched for.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // break missingId leaves the block with id still holding the failed lookup's id, which the
    // code after the block turns into a resource name.
    missingId: {
      id = R.id.bg_container_layout;
      final TypefaceTextView bgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      final TypefaceTextView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      final LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.danmaku_container_layout;
      final LinearLayout danmakuContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmakuContainerLayout == null) {
        break missingId;
      }

      id = R.id.episode_text;
      final TypefaceTextView episodeText = ViewBindings.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.guide_text_layout;
      final RelativeLayout guideTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideTextLayout == null) {
        break missingId;
      }

      id = R.id.heart_image;
      final ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      // The cast sits between the heart_image and share_image checks. A root that is not an
      // ExposeLayout throws ClassCastException once the first seven checks pass, even when a later
      // child is also missing.
      final ExposeLayout rootLayout = (ExposeLayout) rootView;

      id = R.id.share_image;
      final ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      final ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_text;
      final TextView thumbText = ViewBindings.findChildViewById(rootView, id);
      if (thumbText == null) {
        break missingId;
      }

      id = R.id.total_comment_text;
      final TextView totalCommentText = ViewBindings.findChildViewById(rootView, id);
      if (totalCommentText == null) {
        break missingId;
      }

      id = R.id.video_view;
      final StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The views found are dropped and only the
      // root is kept.
      return new ItemVideoBinding(rootLayout);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
