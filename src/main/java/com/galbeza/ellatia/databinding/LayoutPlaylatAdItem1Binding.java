/*
 * Binds layout_playlat_ad_item1 and keeps only its RelativeLayout root, after confirming that six
 * children exist. The child ids are written as int literals, not R fields, so they must equal the
 * ids the layout is built with, or bind fails. The children found are checked but not kept.
 * inflate builds the tree, optionally attaches it, then calls bind.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

/**
 * A view binding for the layout file: {@code layout_playlat_ad_item1.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutPlaylatAdItem1Binding implements
    ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the root without checks; bind is the path that verifies the children first.
   */
  public LayoutPlaylatAdItem1Binding(@NonNull final RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The view is added
   * before bind, so it stays attached if bind throws.
   */
  @NonNull
  public static LayoutPlaylatAdItem1Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_playlat_ad_item1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPlaylatAdItem1Binding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null,false);
  }

  /**
   * For example, if the second and fifth lookups both fail, only the second literal is reported.
   */
  @NonNull
  public static LayoutPlaylatAdItem1Binding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The six literals are consecutive ints, and each lookup uses the next one in turn.
      id = 2131361875;
      final TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = 2131361876;
      final ImageView tagPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (tagPlayImage == null) {
        break missingId;
      }

      id = 2131361877;
      final TextView tagRightText = ViewBindings.findChildViewById(rootView, id);
      if (tagRightText == null) {
        break missingId;
      }

      id = 2131361878;
      final ImageView totalEpisodeImage = ViewBindings.findChildViewById(rootView, id);
      if (totalEpisodeImage == null) {
        break missingId;
      }

      id = 2131361879;
      final TextView tvEpisodesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesTotal == null) {
        break missingId;
      }

      id = 2131361880;
      final RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast happens only after all six checks, so a missing child is reported before a wrong
      // root type.
      return new LayoutPlaylatAdItem1Binding((RelativeLayout) rootView);
    }
    // If the literal held in id is not a resource in the loaded resources, getResourceName throws
    // Resources.NotFoundException, and the NullPointerException below is never built.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
