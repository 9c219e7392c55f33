/*
 * Wraps a LinearLayout-rooted layout that has one required TextView, which can be reached as both
 * message and messageText. inflate produces the view tree, and bind looks the child up once and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogToastLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /** The name ToastDialog reads the message under. */
  @NonNull
  public final TextView messageText;

  /**
   * Both text fields are assigned from the one argument, so they always refer to the same view.
   */
  public DialogToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
    this.messageText = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558563, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastLayoutBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the id is written out twice, once for the
    // lookup and once for the error message, so both must be changed together.
    TextView message = ViewBindings.findChildViewById(rootView, 2131362336);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(2131362336);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing child is reported before a wrong root type
    // would be.
    return new DialogToastLayoutBinding((LinearLayout) rootView, message);
  }
}
