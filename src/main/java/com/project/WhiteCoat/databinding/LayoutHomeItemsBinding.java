/*
 * Binds the home items layout: a ConstraintLayout root containing a card, an icon, a second image,
 * a linear container, two text views and a plain view. inflate creates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up the seven children by
 * resource ID in declaration order and builds the binding only when all are found. Otherwise it
 * throws NullPointerException with the first missing ID's name. The fields are final, so the
 * binding keeps the views found at bind time.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutHomeItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child CardView found by ID. The root is the ConstraintLayout in rootView, not this
   * card.
   */
  @NonNull
  public final CardView cvHome;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final PrimaryText tvDesc;

  @NonNull
  public final PrimaryText tvTitle;

  /**
   * This is typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private LayoutHomeItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHome,
      @NonNull AppCompatImageView imvIcon, @NonNull ImageView ivFree,
      @NonNull LinearLayout llItemView, @NonNull PrimaryText tvDesc, @NonNull PrimaryText tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cvHome = cvHome;
    this.imvIcon = imvIcon;
    this.ivFree = ivFree;
    this.llItemView = llItemView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. The conditional addView
    // below adds the root and requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first. A break out of this block therefore hands the exception path
    // the ID whose search returned null.
    missingId: {
      id = R.id.cv_home;
      // The generic result is cast on assignment. A view under cv_home that is not a CardView
      // throws ClassCastException rather than reaching the null check.
      CardView cvHome = ViewBindings.findChildViewById(rootView, id);
      if (cvHome == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ll_itemView;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PrimaryText tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed. A root of another type fails
      // at this point, not earlier.
      return new LayoutHomeItemsBinding((ConstraintLayout) rootView, cvHome, imvIcon, ivFree,
          llItemView, tvDesc, tvTitle, view1);
    }
    // For example, if cv_home through tv_title are found but view1 is absent, id is still
    // R.id.view1, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
