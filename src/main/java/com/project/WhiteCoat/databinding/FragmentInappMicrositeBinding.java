/*
 * Collects typed references to a ScrollView-rooted layout: text views, two LinearLayout
 * containers, a ConstraintLayout Flow, four AppCompatTextViews and three included sub-layouts. The
 * included sub-layouts are wrapped in their own binding objects. The inflate overloads inflate the
 * layout and pass its root to bind. bind walks the required ids in a fixed order, hands each
 * included root to the matching nested bind as soon as it is found, and builds the holder only
 * when every lookup succeeds. On the first absent id it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding for R.layout.fragment_inapp_microsite (binding class
 * FragmentInappMicrositeBinding): view references and inflate/bind helpers.
 * Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentInappMicrositeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView articles;

  @NonNull
  public final LinearLayout articlesContainer;

  /**
   * btnGroupBottom and btnGroupTop are two separate instances of the same nested binding type, one
   * for each include of that sub-layout.
   */
  @NonNull
  public final LayoutInappBookingBtnBinding btnGroupBottom;

  @NonNull
  public final LayoutInappBookingBtnBinding btnGroupTop;

  @NonNull
  public final AppCompatTextView burnOut1;

  @NonNull
  public final AppCompatTextView burnOut2;

  @NonNull
  public final AppCompatTextView burnOut3;

  @NonNull
  public final AppCompatTextView burnOut4;

  @NonNull
  public final TextView content;

  @NonNull
  public final Flow flow;

  /**
   * A nested binding built from the view found under R.id.icons, not the raw view itself.
   */
  @NonNull
  public final LayoutMicrositeIconsBinding icons;

  /**
   * Refers to the same ScrollView as rootView, taken by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final TextView videoTitle;

  private FragmentInappMicrositeBinding(@NonNull ScrollView rootView, @NonNull TextView articles,
      @NonNull LinearLayout articlesContainer,
      @NonNull LayoutInappBookingBtnBinding btnGroupBottom,
      @NonNull LayoutInappBookingBtnBinding btnGroupTop, @NonNull AppCompatTextView burnOut1,
      @NonNull AppCompatTextView burnOut2, @NonNull AppCompatTextView burnOut3,
      @NonNull AppCompatTextView burnOut4, @NonNull TextView content, @NonNull Flow flow,
      @NonNull LayoutMicrositeIconsBinding icons, @NonNull ScrollView scrollView,
      @NonNull TextView textView2, @NonNull TextView title, @NonNull LinearLayout videoContainer,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.articles = articles;
    this.articlesContainer = articlesContainer;
    this.btnGroupBottom = btnGroupBottom;
    this.btnGroupTop = btnGroupTop;
    this.burnOut1 = burnOut1;
    this.burnOut2 = burnOut2;
    this.burnOut3 = burnOut3;
    this.burnOut4 = burnOut4;
    this.content = content;
    this.flow = flow;
    this.icons = icons;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.title = title;
    this.videoContainer = videoContainer;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInappMicrositeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInappMicrositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root even when a
    // parent is given. The parent only informs layout params here.
    View root = inflater.inflate(R.layout.fragment_inapp_microsite, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInappMicrositeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the listed order, and the first null one decides which id is reported. If
    // several views are missing, only the earliest in this sequence appears in the exception.
    missingId: {
      id = R.id.articles;
      TextView articles = ViewBindings.findChildViewById(rootView, id);
      if (articles == null) {
        break missingId;
      }

      id = R.id.articles_container;
      LinearLayout articlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlesContainer == null) {
        break missingId;
      }

      id = R.id.btn_group_bottom;
      // An include is found as a plain View because only its root is needed. The nested binding
      // resolves its own children from it.
      View btnGroupBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBottom == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so a failure inside the included
      // layout surfaces ahead of checks on burn_out_1 and the rest.
      LayoutInappBookingBtnBinding binding_btnGroupBottom = LayoutInappBookingBtnBinding.bind(btnGroupBottom);

      id = R.id.btn_group_top;
      View btnGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupTop == null) {
        break missingId;
      }
      // A second bind call on a different root produces a binding independent of
      // binding_btnGroupBottom, even though the type is the same.
      LayoutInappBookingBtnBinding binding_btnGroupTop = LayoutInappBookingBtnBinding.bind(btnGroupTop);

      id = R.id.burn_out_1;
      AppCompatTextView burnOut1 = ViewBindings.findChildViewById(rootView, id);
      if (burnOut1 == null) {
        break missingId;
      }

      id = R.id.burn_out_2;
      AppCompatTextView burnOut2 = ViewBindings.findChildViewById(rootView, id);
      if (burnOut2 == null) {
        break missingId;
      }

      id = R.id.burn_out_3;
      AppCompatTextView burnOut3 = ViewBindings.findChildViewById(rootView, id);
      if (burnOut3 == null) {
        break missingId;
      }

      id = R.id.burn_out_4;
      AppCompatTextView burnOut4 = ViewBindings.findChildViewById(rootView, id);
      if (burnOut4 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.icons;
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      // Built immediately after the icons root is found, in the same way as the two button groups.
      LayoutMicrositeIconsBinding binding_icons = LayoutMicrositeIconsBinding.bind(icons);

      // The cast sits midway through the lookups. A root that is not a ScrollView throws
      // ClassCastException only after every earlier lookup and nested bind has succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView and scrollView are passed as the same object, so getRoot() and the scrollView
      // field return one instance.
      return new FragmentInappMicrositeBinding((ScrollView) rootView, articles, articlesContainer,
          binding_btnGroupBottom, binding_btnGroupTop, burnOut1, burnOut2, burnOut3, burnOut4,
          content, flow, binding_icons, scrollView, textView2, title, videoContainer, videoTitle);
    }
    // Example: if everything up to content is found but flow is absent, id holds R.id.flow, and
    // the thrown message ends with the package:id/flow resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
