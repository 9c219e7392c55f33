/*
 * Binds layout_playlat_ad_item5 and keeps only its LinearLayout root, after confirming that seven
 * children exist. The child ids are int literals, so they must equal the ids the layout is built
 * with. The children found are checked, not stored. inflate builds the tree, optionally attaches
 * it, then calls bind.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

/**
 * A view binding for the layout file: {@code layout_playlat_ad_item5.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutPlaylatAdItem5Binding implements
    ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the root without checks; bind verifies the tree first.
   */
  public LayoutPlaylatAdItem5Binding(@NonNull final LinearLayout rootLayout) {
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
  public static LayoutPlaylatAdItem5Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_playlat_ad_item5, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPlaylatAdItem5Binding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null,false);
  }

  /**
   * For example, if tagImage and tagLayout are both missing, only tagImage's id appears in the
   * message.
   */
  @NonNull
  public static LayoutPlaylatAdItem5Binding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This first literal is the same value that LayoutPlaylatAdItem4Binding uses for its title.
      // The six that follow are consecutive from a different start.
      id = 2131361893;
      final TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = 2131361898;
      final TextView playCountText = ViewBindings.findChildViewById(rootView, id);
      if (playCountText == null) {
        break missingId;
      }

      id = 2131361899;
      final ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = 2131361900;
      final ImageView tagPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (tagPlayImage == null) {
        break missingId;
      }

      id = 2131361901;
      final ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = 2131361902;
      final LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131361903;
      final TextView tagRightText = ViewBindings.findChildViewById(rootView, id);
      if (tagRightText == null) {
        break missingId;
      }

      // The cast happens only after all seven checks, so a missing child is reported before a
      // wrong root type.
      return new LayoutPlaylatAdItem5Binding((LinearLayout) rootView);
    }
    // A literal that is not a resource makes getResourceName throw Resources.NotFoundException
    // instead of producing this message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
