/*
 * Binds layout_custom_video_player and keeps only its ConstraintLayout root, after confirming that
 * six children are present. The ids come from three R classes: the app's (always written fully
 * qualified), the one imported here, and cn.jzvd's. Each must resolve to the id the layout
 * actually uses, or bind fails. inflate builds the tree, optionally attaches it, then calls bind.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.VideoLoadingLayout;

import com.kwad.sdk.R;

/**
 * A view binding for the layout file: {@code layout_custom_video_player.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutCustomVideoPlayerBinding implements
    ViewBinding {
  /**
   * The only view kept; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutCustomVideoPlayerBinding(@NonNull final ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The view is attached
   * before bind, so it remains attached if bind throws.
   */
  @NonNull
  public static LayoutCustomVideoPlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is named through the app's R in full, because the bare R in this file is the
    // imported class, which is not the app's.
    final View view = inflater.inflate(com.galbeza.ellatia.R.layout.layout_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutCustomVideoPlayerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null,false);
  }

  /**
   * For example, if both replayImage and topContainer are missing, the message names replayImage,
   * the earlier of the two.
   */
  @NonNull
  public static LayoutCustomVideoPlayerBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = com.galbeza.ellatia.R.id.cover;
      final AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The VideoLoadingLayout type comes from the cn.jzvd package. A view of another class with
      // this id would fail the assignment.
      id = com.galbeza.ellatia.R.id.loadingPar;
      final VideoLoadingLayout loadingPar = ViewBindings.findChildViewById(rootView, id);
      if (loadingPar == null) {
        break missingId;
      }

      id = com.galbeza.ellatia.R.id.replayImage;
      final ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      // The bare R here is the imported class, unlike the other lookups in this method, so this id
      // is that library's start id.
      id = R.id.start;
      final ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The id is taken from cn.jzvd's R class.
      id = cn.jzvd.R.id.start_layout;
      final LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = com.galbeza.ellatia.R.id.topContainer;
      final FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast happens only after all six checks pass. A missing child is therefore reported
      // before a wrong root type causes a ClassCastException.
      return new LayoutCustomVideoPlayerBinding((ConstraintLayout) rootView);
    }
    // getResourceName resolves the id from whichever R class produced it, provided the resources
    // loaded here contain it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
