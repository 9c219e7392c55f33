/*
 * Binds a main-page empty-state view: a LinearLayout root holding a text view and a refresh
 * button. bind verifies both required children, then the constructor stores the text view and
 * looks the refresh button up again from the root. Several public fields are aliases of the same
 * two objects, so callers can read them under the names they expect.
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

import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class MainPageEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView emptyTextView;

  /** The names the recommend tab and its Java helpers read the retry button and the view under. */
  @NonNull
  public final TypefaceTextView retryButton;

  /**
   * Same object as rootView, like rootLayout and emptyContainer below; all three are set from the
   * constructor's root argument.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout emptyContainer;

  /** The refresh button (empty_refresh_btn), which ClassifyCommonFragment reads. */
  @NonNull
  public final TypefaceTextView refreshButton;

  public MainPageEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView emptyTextView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.retryButton = emptyTextView;
    this.container = rootView;
    this.rootLayout = rootView;
    this.emptyContainer = rootView;
    // Found by id from the root rather than passed in. When the binding comes from bind, this same
    // id was checked just before, so the lookup finds that view.
    this.refreshButton = rootView.findViewById(2131363609);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558757, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing id, which the code after the
    // block turns into its resource name for the exception message.
    missingId: {
      id = 2131362412;
      TypefaceTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = 2131363609;
      TypefaceTextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      return new MainPageEmptyViewBinding(root, emptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
