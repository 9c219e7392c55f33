/*
 * Checks and wraps an item layout rooted at an ExposeLayout that must contain nine children, one
 * of them a CustomVideoPlayer. bind casts the root first, then looks up each child id in the order
 * written and throws a NullPointerException naming the first one absent. Only the root is kept in
 * the binding. inflate builds the tree from a single layout resource and passes its root straight
 * to bind.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.ExposeLayout;
import com.lanlevel.ellatia.widgets.player.CustomVideoPlayer;

public final class EpisodeClassifyListVideoItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  /**
   * Stores only the root; the nine children that bind checked must be found again from getRoot()
   * if a caller needs them.
   */
  public EpisodeClassifyListVideoItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeClassifyListVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeClassifyListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved, while attachment is left to
    // the branch below.
    View root = inflater.inflate(2131558565, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeClassifyListVideoItemBinding bind(@NonNull View rootView) {
    // The child views are only checked for presence; the first missing one is reported.
    int id;
    missingId: {
      // Here the root cast comes before any lookup, so a wrong root type fails before any child is
      // checked.
      ExposeLayout rankingRoot = (ExposeLayout) rootView;

      id = 2131362276;
      RelativeLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = 2131362279;
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = 2131362280;
      TypefaceTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362281;
      // findChildViewById is generic and takes its type from the assignment, so a child of a
      // different class under this id fails with ClassCastException rather than being reported as
      // missing.
      LinearLayout numsLl = ViewBindings.findChildViewById(rootView, id);
      if (numsLl == null) {
        break missingId;
      }

      id = 2131362282;
      TypefaceTextView numsCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (numsCollectTv == null) {
        break missingId;
      }

      id = 2131362283;
      TypefaceTextView numsEpisodeTv = ViewBindings.findChildViewById(rootView, id);
      if (numsEpisodeTv == null) {
        break missingId;
      }

      id = 2131362284;
      TypefaceTextView numsHotTv = ViewBindings.findChildViewById(rootView, id);
      if (numsHotTv == null) {
        break missingId;
      }

      id = 2131362285;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The player is looked up last, so every earlier child must be present before its absence is
      // detected.
      id = 2131363274;
      CustomVideoPlayer videoPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCover == null) {
        break missingId;
      }

      // Reaching this point means all nine lookups returned non-null views.
      return new EpisodeClassifyListVideoItemBinding(rankingRoot);
    }
    // id holds the value set just before the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
