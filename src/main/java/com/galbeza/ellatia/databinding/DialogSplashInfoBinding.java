/*
 * Binds a dialog layout that has content, adText, skip and title children: inflate builds the tree
 * from one layout resource, and bind checks the four ids in order before it constructs the
 * binding. The content and skip views are each published under two field names that refer to one
 * instance, so writes through either name reach the same TextView. The title view must be present
 * for binding to succeed but is not stored.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class DialogSplashInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView skip;

  /** The names SplashInfoDialog reads the content text and the skip button under. */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView skipText;

  /**
   * The parameters come in the order content, adText, skip, which differs from the order the
   * fields are declared; bind passes its arguments in this same order.
   */
  public DialogSplashInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView adText, @NonNull TextView skip) {
    this.rootView = rootView;
    this.adText = adText;
    this.content = content;
    this.skip = skip;
    this.contentText = content;
    this.skipText = skip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Takes its id from the imported library R class instead of a numeric constant, so the
      // lookup succeeds only if the layout's child has that id value.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363235;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = 2131363281;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Like the content id, this one is read from another library's R class rather than written
      // as a number.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root of the wrong type shows up only
      // once every child has been found.
      return new DialogSplashInfoBinding((ConstraintLayout) rootView, content, adText, skip);
    }
    // The message names whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
