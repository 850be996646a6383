/*
 * Binds the frag_doc_list layout, rooted in a NestedScrollView, to five required child views.
 * inflate only creates the tree and delegates to bind. bind looks the views up by id in field
 * order and either builds the binding or throws naming the first missing id. Its R.id constants
 * are the same ones FragDocList1Binding uses for its matching fields, so both bindings find those
 * views under identical ids.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragDocListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container rather than a LinearLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PrimaryButtonNew btnNextConsult;

  @NonNull
  public final LinearLayout llConsultNextDoc;

  @NonNull
  public final LinearLayout llUpdateBenefit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBenefitDesc;

  private FragDocListBinding(@NonNull NestedScrollView rootView,
      @NonNull PrimaryButtonNew btnNextConsult, @NonNull LinearLayout llConsultNextDoc,
      @NonNull LinearLayout llUpdateBenefit, @NonNull RecyclerView rvList,
      @NonNull TextView tvBenefitDesc) {
    this.rootView = rootView;
    this.btnNextConsult = btnNextConsult;
    this.llConsultNextDoc = llConsultNextDoc;
    this.llUpdateBenefit = llUpdateBenefit;
    this.rvList = rvList;
    this.tvBenefitDesc = tvBenefitDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a NestedScrollView for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.frag_doc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDocListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five checks in a row; the first null stops the rest and leaves id at the value that failed.
    missingId: {
      id = R.id.btn_next_consult;
      PrimaryButtonNew btnNextConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnNextConsult == null) {
        break missingId;
      }

      id = R.id.ll_consult_next_doc;
      LinearLayout llConsultNextDoc = ViewBindings.findChildViewById(rootView, id);
      if (llConsultNextDoc == null) {
        break missingId;
      }

      id = R.id.ll_updateBenefit;
      LinearLayout llUpdateBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateBenefit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_benefit_desc;
      TextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every lookup succeeded, so another root
      // type throws ClassCastException here.
      return new FragDocListBinding((NestedScrollView) rootView, btnNextConsult, llConsultNextDoc,
          llUpdateBenefit, rvList, tvBenefitDesc);
    }
    // Example: if rv_list is absent, id still holds R.id.rv_list, and its resource name ending in
    // id/rv_list goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
