/*
 * Inflates or binds the view_controller layout and holds just its RelativeLayout root. bind checks
 * no children, only that the root is non-null and is a RelativeLayout.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeza.ellatia.R;

public final class ViewControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewControllerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the layout root is the return value and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControllerBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewControllerBinding((RelativeLayout) rootView);
  }
}
