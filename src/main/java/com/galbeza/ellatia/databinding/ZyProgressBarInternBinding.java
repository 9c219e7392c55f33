/*
 * Inflates or binds the zy_progress_bar_intern layout and wraps its DefaultLoadingLayout root.
 * bind checks no children, only that the root exists and has that type.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.DefaultLoadingLayout;

public final class ZyProgressBarInternBinding implements ViewBinding {
  @NonNull
  public final DefaultLoadingLayout rootView;

  public ZyProgressBarInternBinding(@NonNull DefaultLoadingLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyProgressBarInternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyProgressBarInternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the layout root rather than the parent.
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.zy_progress_bar_intern, parent, false);
    // When attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyProgressBarInternBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", and a root of another type fails at the
    // cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZyProgressBarInternBinding((DefaultLoadingLayout) rootView);
  }
}
