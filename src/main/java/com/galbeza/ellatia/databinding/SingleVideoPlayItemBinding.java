/*
 * Inflates or binds the single_video_play_item layout and holds only its ConstraintLayout root. No
 * child views are checked or kept, so bind succeeds for any ConstraintLayout.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeza.ellatia.R;

public final class SingleVideoPlayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SingleVideoPlayItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the returned view is the layout root and not the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.single_video_play_item, parent, false);
    // When this is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVideoPlayItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast. The cast still
    // throws a ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleVideoPlayItemBinding((ConstraintLayout) rootView);
  }
}
