/*
 * Binds a layout whose root is itself a WebView, so bind does no child lookup. It checks for null,
 * casts the root and stores that one object under all three fields.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeza.ellatia.R;

/**
 * A view binding for the layout file: {@code layout_activity_common_webview.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutActivityCommonWebviewBinding implements
    ViewBinding {
  @NonNull
  public final WebView rootWebView;

  /**
   * The same object as rootWebView, not a separate child view.
   */
  @NonNull
  public final WebView webView;

  /** The web view under the name CommonWebViewActivity reads. */
  @NonNull
  public final WebView zyWebView;

  /**
   * The two arguments are not required to match, although bind passes the same view for both.
   * zyWebView is always set to the webView argument.
   */
  public LayoutActivityCommonWebviewBinding(@NonNull final WebView rootWebView,
      @NonNull final WebView webView) {
    this.rootWebView = rootWebView;
    this.webView = webView;
    this.zyWebView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootWebView;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The view is added
   * before bind, so it stays attached if bind fails.
   */
  @NonNull
  public static LayoutActivityCommonWebviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutActivityCommonWebviewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null,false);
  }

  @NonNull
  public static LayoutActivityCommonWebviewBinding bind(@NonNull final View rootView) {
    // This check runs at run time, where the @NonNull annotation has no effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    final WebView webView = (WebView) rootView;

    return new LayoutActivityCommonWebviewBinding((WebView) rootView, webView);
  }
}
