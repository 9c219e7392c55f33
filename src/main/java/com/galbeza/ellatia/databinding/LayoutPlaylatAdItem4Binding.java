/*
 * Binds layout_playlat_ad_item4 and keeps only its LinearLayout root, after confirming that five
 * children exist. The child ids are int literals, so they must equal the ids the layout is built
 * with. The children found are checked and then dropped. inflate builds the tree, optionally
 * attaches it, then calls bind.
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

/**
 * A view binding for the layout file: {@code layout_playlat_ad_item4.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutPlaylatAdItem4Binding implements
    ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the root without checks; bind verifies the tree first.
   */
  public LayoutPlaylatAdItem4Binding(@NonNull final LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The view is attached
   * before bind, so it remains attached if bind fails.
   */
  @NonNull
  public static LayoutPlaylatAdItem4Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_playlat_ad_item4, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPlaylatAdItem4Binding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null,false);
  }

  /**
   * For example, if descriptionText and videoLayout are both missing, only descriptionText's id is
   * reported.
   */
  @NonNull
  public static LayoutPlaylatAdItem4Binding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The five literals are consecutive ints, one per lookup in order.
      id = 2131361893;
      final TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = 2131361894;
      final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131361895;
      final ImageView tagPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (tagPlayImage == null) {
        break missingId;
      }

      id = 2131361896;
      final TextView tagRightText = ViewBindings.findChildViewById(rootView, id);
      if (tagRightText == null) {
        break missingId;
      }

      id = 2131361897;
      final RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast runs only after all five checks. A root that is not a LinearLayout then throws
      // ClassCastException.
      return new LayoutPlaylatAdItem4Binding((LinearLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the literal is not a resource, and
    // this message is then never built.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
