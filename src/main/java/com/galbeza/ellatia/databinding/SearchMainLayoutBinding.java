/*
 * Binds the main search screen: a RelativeLayout root holding a search input with hint and clear
 * icon, a cancel text, three RecyclerViews, a scroll container, a tag flow layout, a refresh
 * layout, a loading layout and a footer with two icons. inflate builds the tree from a fixed
 * layout and hands it to bind, which looks up every required child in id order and fails on the
 * first one absent. When all are present, bind passes the root and the found views to the
 * constructor. The constructor stores each in a final field and reuses contentLayout as
 * searchBarLayout.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.DefaultLoadingLayout;
import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.BounceNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SearchMainLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView cancelTextView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TypefaceTextView titleTextView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView searchHintText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotWordList;

  /**
   * A BounceNestedScrollView from the app's own widgets. The view at its id must be of that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BounceNestedScrollView scrollContainer;

  @NonNull
  public final RelativeLayout searchContent;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Filled from the view bind calls footerIcon1; secondIconView comes from footerIcon2, in that
   * order.
   */
  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  /** The history bar (history_linear, the same view as contentLayout), as the listeners name it. */
  @NonNull
  public final RelativeLayout searchBarLayout;

  /**
   * Takes the root and eighteen child views in a fixed order. bind's argument list must match it
   * position by position, since several parameters share a type and a swap would still compile.
   */
  public SearchMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView cancelTextView, @NonNull RelativeLayout contentLayout,
      @NonNull View dividerView, @NonNull TypefaceTextView titleTextView,
      @NonNull ImageView clearIcon, @NonNull TextView searchHintText,
      @NonNull EditText searchInput, @NonNull RecyclerView historyList,
      @NonNull RecyclerView hotWordList, @NonNull BounceNestedScrollView scrollContainer,
      @NonNull RelativeLayout searchContent, @NonNull RecyclerView resultList,
      @NonNull DefaultLoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull LinearLayout footerLayout,
      @NonNull ImageView firstIconView, @NonNull ImageView secondIconView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
    this.clearIcon = clearIcon;
    this.searchHintText = searchHintText;
    this.searchInput = searchInput;
    this.historyList = historyList;
    this.hotWordList = hotWordList;
    this.scrollContainer = scrollContainer;
    this.searchContent = searchContent;
    this.resultList = resultList;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.footerLayout = footerLayout;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    // searchBarLayout is not a separate view. It refers to the same RelativeLayout as
    // contentLayout, so a change made through either name affects one view.
    this.searchBarLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached below, only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(2131558824, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break jumps out, id names the child that was
    // absent. For example, if the result list is missing, the loading, refresh, tag flow and
    // footer lookups after it never run.
    missingId: {
      id = 2131362286;
      TypefaceTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = 2131362501;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363341;
      // Declared as View, so any view type with this id passes. The typed lookups below instead
      // throw ClassCastException on a type mismatch.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363342;
      TypefaceTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131363347;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131363348;
      TextView searchHintText = ViewBindings.findChildViewById(rootView, id);
      if (searchHintText == null) {
        break missingId;
      }

      id = 2131363349;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131363352;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = 2131363353;
      // This layout must be present for bind to succeed, but the binding keeps no field for it.
      LinearLayout hotWordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotWordsLayout == null) {
        break missingId;
      }

      id = 2131363354;
      RecyclerView hotWordList = ViewBindings.findChildViewById(rootView, id);
      if (hotWordList == null) {
        break missingId;
      }

      id = 2131363355;
      BounceNestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131363357;
      RelativeLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = 2131363358;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = 2131363359;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = 2131363363;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363368;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = 2131363369;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363520;
      // Likewise required but not stored; only the two footer icons after it are passed on.
      TypefaceTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = 2131363615;
      ImageView footerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon1 == null) {
        break missingId;
      }

      id = 2131363617;
      ImageView footerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a missing child is reported
      // before a root that is not a RelativeLayout. footerIcon1 and footerIcon2 become
      // firstIconView and secondIconView.
      return new SearchMainLayoutBinding((RelativeLayout) rootView, cancelTextView, contentLayout,
          dividerView, titleTextView, clearIcon, searchHintText, searchInput, historyList,
          hotWordList, scrollContainer, searchContent, resultList, loadingLayout, refreshLayout,
          tagFlowLayout, footerLayout, footerIcon1, footerIcon2);
    }
    // getResourceName converts the numeric id into a full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
