/*
 * Wraps the cancellation_reason_item layout in typed references: a RadioView, three PrimaryText
 * views, an EditText and two LinearLayouts. bind resolves seven required ids beneath the root
 * ConstraintLayout in a fixed order and returns a binding whose fields are all final, or throws a
 * NullPointerException naming the first id it could not find. The inflate overloads only create
 * the view tree and then hand it to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.RadioView;

/**
 * Holds no listeners or state beyond the view references; any behaviour is attached by whoever
 * holds the binding.
 */
public final class CancellationReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnEdtOther;

  @NonNull
  public final RadioView rdItem;

  @NonNull
  public final PrimaryText tvContent;

  @NonNull
  public final PrimaryText tvDescription;

  @NonNull
  public final PrimaryText tvLabelCallClinic;

  private CancellationReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtOther, @NonNull LinearLayout lnContent, @NonNull LinearLayout lnEdtOther,
      @NonNull RadioView rdItem, @NonNull PrimaryText tvContent, @NonNull PrimaryText tvDescription,
      @NonNull PrimaryText tvLabelCallClinic) {
    this.rootView = rootView;
    this.edtOther = edtOther;
    this.lnContent = lnContent;
    this.lnEdtOther = lnEdtOther;
    this.rdItem = rdItem;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvLabelCallClinic = tvLabelCallClinic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding root afterwards means the return value is the item's own
    // ConstraintLayout even when a parent is given.
    View root = inflater.inflate(R.layout.cancellation_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationReasonItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The layout ids use underscores, such as R.id.edt_other, while the fields use camel case;
      // renaming an id in the layout requires changing this constant to match.
      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_edt_other;
      LinearLayout lnEdtOther = ViewBindings.findChildViewById(rootView, id);
      if (lnEdtOther == null) {
        break missingId;
      }

      id = R.id.rd_item;
      RadioView rdItem = ViewBindings.findChildViewById(rootView, id);
      if (rdItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PrimaryText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      PrimaryText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_call_clinic;
      PrimaryText tvLabelCallClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCallClinic == null) {
        break missingId;
      }

      // tvContent, tvDescription and tvLabelCallClinic share one type, so their order here must
      // match the constructor's parameters exactly or they would be silently swapped.
      return new CancellationReasonItemBinding((ConstraintLayout) rootView, edtOther, lnContent,
          lnEdtOther, rdItem, tvContent, tvDescription, tvLabelCallClinic);
    }
    // id still holds the constant of the lookup that failed, so the message names that view, not
    // the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
