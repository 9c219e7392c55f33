/*
 * Binds the zy_network_unavilable_view layout, a LinearLayout root that must contain
 * description_text_view and error_code_text_view. bind only confirms that both exist and keeps
 * neither, so callers that need those texts must find them from rootView.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class ZyNetworkUnavilableViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ZyNetworkUnavilableViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyNetworkUnavilableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyNetworkUnavilableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the root is the return value and the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.zy_network_unavilable_view, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyNetworkUnavilableViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If the description is missing, the error code view is not
    // checked and the message names description_text_view.
    missingId: {
      id = R.id.description_text_view;
      TypefaceTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.error_code_text_view;
      TypefaceTextView errorCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a root that is not a LinearLayout.
      return new ZyNetworkUnavilableViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
