/*
 * Binds the frag_doc_list1 layout, whose root is a LinearLayout, to typed fields for its eleven
 * required child views. These include a swipe-refresh container, a RecyclerView and several
 * project views. inflate creates the tree and hands it to bind. bind looks each child up by id in
 * field order, then builds the binding through the private constructor or throws naming the first
 * absent id. No included sub-layouts are involved, so every field is a direct view reference.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.TabDelivery;

public final class FragDocList1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnNextConsult;

  @NonNull
  public final LinearLayout layoutIndoConsultFee;

  @NonNull
  public final LinearLayout llConsultNextDoc;

  @NonNull
  public final LinearLayout llUpdateBenefit;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabDelivery segmentControl;

  @NonNull
  public final TextView tvBenefitDesc;

  @NonNull
  public final PrimaryText tvConsultNowDesc;

  @NonNull
  public final TextView txtConsultFee;

  @NonNull
  public final TextView txtNoteSing;

  private FragDocList1Binding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonNew btnNextConsult, @NonNull LinearLayout layoutIndoConsultFee,
      @NonNull LinearLayout llConsultNextDoc, @NonNull LinearLayout llUpdateBenefit,
      @NonNull SwipeRefreshLayout pullToRefreshView, @NonNull RecyclerView rvList,
      @NonNull TabDelivery segmentControl, @NonNull TextView tvBenefitDesc,
      @NonNull PrimaryText tvConsultNowDesc, @NonNull TextView txtConsultFee,
      @NonNull TextView txtNoteSing) {
    this.rootView = rootView;
    this.btnNextConsult = btnNextConsult;
    this.layoutIndoConsultFee = layoutIndoConsultFee;
    this.llConsultNextDoc = llConsultNextDoc;
    this.llUpdateBenefit = llUpdateBenefit;
    this.pullToRefreshView = pullToRefreshView;
    this.rvList = rvList;
    this.segmentControl = segmentControl;
    this.tvBenefitDesc = tvBenefitDesc;
    this.tvConsultNowDesc = tvConsultNowDesc;
    this.txtConsultFee = txtConsultFee;
    this.txtNoteSing = txtNoteSing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until the caller
   * adds it.
   */
  @NonNull
  public static FragDocList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout parameters, and attaching is done manually
   * afterwards. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static FragDocList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_doc_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDocList1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. When two views are missing, only the one earlier in
    // this order is reported, because the first null ends the block.
    missingId: {
      id = R.id.btn_next_consult;
      // The generic result is cast to PrimaryButtonNew on assignment, so a view of another class
      // with this id throws ClassCastException rather than reaching the missing-id message.
      PrimaryButtonNew btnNextConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnNextConsult == null) {
        break missingId;
      }

      id = R.id.layout_indo_consult_fee;
      LinearLayout layoutIndoConsultFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndoConsultFee == null) {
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

      id = R.id.pullToRefreshView;
      // Typed as SwipeRefreshLayout; the match must be that class or a subclass for the assignment
      // cast to succeed.
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.segment_control;
      TabDelivery segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.tv_benefit_desc;
      TextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      id = R.id.tvConsultNowDesc;
      PrimaryText tvConsultNowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNowDesc == null) {
        break missingId;
      }

      id = R.id.txt_consult_fee;
      TextView txtConsultFee = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultFee == null) {
        break missingId;
      }

      id = R.id.txt_note_sing;
      TextView txtNoteSing = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteSing == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found, so a root of the
      // wrong type fails at this point rather than earlier.
      return new FragDocList1Binding((LinearLayout) rootView, btnNextConsult, layoutIndoConsultFee,
          llConsultNextDoc, llUpdateBenefit, pullToRefreshView, rvList, segmentControl,
          tvBenefitDesc, tvConsultNowDesc, txtConsultFee, txtNoteSing);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
