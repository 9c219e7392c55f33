/*
 * Inflates or binds the search_single_line_item layout and wraps its ExposeLayout root. Both
 * inflate overloads end in bind, which confirms that six child views exist before it builds the
 * binding. It keeps none of those views, so callers reach only rootView and must look the children
 * up themselves. A missing child stops bind with a NullPointerException that names the missing
 * view.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.ExposeLayout;

public final class SearchSingleLineItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public SearchSingleLineItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSingleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // XML layout params are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSingleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root rather than the parent.
    // bind therefore always receives the root, and the manual addView below attaches it at most
    // once.
    View root = inflater.inflate(R.layout.search_single_line_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSingleLineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check stores its id before the lookup, so after a break id names the view that failed.
    // The order only decides which view is reported when several are absent.
    missingId: {
      id = R.id.episodes_text_view;
      TypefaceTextView episodesTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodesTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_times_text_view;
      TypefaceTextView playTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTimesTextView == null) {
        break missingId;
      }

      id = R.id.short_play_label_container;
      RelativeLayout shortPlayLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayLabelContainer == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TypefaceTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TypefaceTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is an ExposeLayout. The six views
      // found above are dropped at this point.
      return new SearchSingleLineItemBinding((ExposeLayout) rootView);
    }
    // getResourceName turns the stored id into the resource's full name. For example, if
    // image_view is absent, the message ends with the full name of image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
