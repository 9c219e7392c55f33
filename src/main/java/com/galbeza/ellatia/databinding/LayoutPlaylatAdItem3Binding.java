/*
 * Binds layout_playlat_ad_item3 and keeps only its RelativeLayout root, after confirming that five
 * children exist. The child ids are int literals, so they must equal the ids the layout is built
 * with. The children found are checked, not stored. inflate builds the tree, optionally attaches
 * it, then calls bind.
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
 * A view binding for the layout file: {@code layout_playlat_ad_item3.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutPlaylatAdItem3Binding implements
    ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the root without checks; bind verifies the tree first.
   */
  public LayoutPlaylatAdItem3Binding(@NonNull final RelativeLayout rootLayout) {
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
  public static LayoutPlaylatAdItem3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_playlat_ad_item3, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPlaylatAdItem3Binding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null,false);
  }

  /**
   * For example, if the first lookup fails, none of the other four is attempted.
   */
  @NonNull
  public static LayoutPlaylatAdItem3Binding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The five literals are consecutive ints, one per lookup in order.
      id = 2131361888;
      final TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = 2131361889;
      final ImageView tagPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (tagPlayImage == null) {
        break missingId;
      }

      id = 2131361890;
      final TextView tagRightText = ViewBindings.findChildViewById(rootView, id);
      if (tagRightText == null) {
        break missingId;
      }

      id = 2131361891;
      final ImageView totalEpisodeImage = ViewBindings.findChildViewById(rootView, id);
      if (totalEpisodeImage == null) {
        break missingId;
      }

      id = 2131361892;
      final TextView tvEpisodesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesTotal == null) {
        break missingId;
      }

      // The cast happens only after all five checks, so a missing child is reported before a wrong
      // root type.
      return new LayoutPlaylatAdItem3Binding((RelativeLayout) rootView);
    }
    // A literal that is not a resource makes getResourceName throw Resources.NotFoundException
    // instead of producing this message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
