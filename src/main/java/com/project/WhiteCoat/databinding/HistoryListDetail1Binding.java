/*
 * Binds the history_list_detail1 layout to a LinearLayout root and twelve typed child references,
 * including a FlowLayout from an external library. Each inflate overload inflates the tree without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind resolves the
 * twelve ids in a fixed order and constructs the binding only when all resolve. The first gap
 * aborts the rest and is reported by resource name in a NullPointerException, so every public
 * field of a returned binding is non-null.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.project.WhiteCoat.R;

public final class HistoryListDetail1Binding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRebuyCdmp;

  @NonNull
  public final TextView btnRebuyMeds;

  @NonNull
  public final LinearLayout groupRebuyCdmp;

  @NonNull
  public final LinearLayout groupRebuyMeds;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ImageView iconChild;

  @NonNull
  public final FlowLayout iconLayout;

  @NonNull
  public final TextView lblConsultationType;

  @NonNull
  public final TextView lblDateTime;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView tvRebuyCdmpMedsExpirationDate;

  @NonNull
  public final TextView tvRebuyMedsExpirationDate;

  /**
   * Private, so instances exist only through bind, after all twelve references have passed their
   * null checks.
   */
  private HistoryListDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRebuyCdmp, @NonNull TextView btnRebuyMeds,
      @NonNull LinearLayout groupRebuyCdmp, @NonNull LinearLayout groupRebuyMeds,
      @NonNull RelativeLayout historyLayout, @NonNull ImageView iconChild,
      @NonNull FlowLayout iconLayout, @NonNull TextView lblConsultationType,
      @NonNull TextView lblDateTime, @NonNull TextView lblRecipientName,
      @NonNull TextView tvRebuyCdmpMedsExpirationDate,
      @NonNull TextView tvRebuyMedsExpirationDate) {
    this.rootView = rootView;
    this.btnRebuyCdmp = btnRebuyCdmp;
    this.btnRebuyMeds = btnRebuyMeds;
    this.groupRebuyCdmp = groupRebuyCdmp;
    this.groupRebuyMeds = groupRebuyMeds;
    this.historyLayout = historyLayout;
    this.iconChild = iconChild;
    this.iconLayout = iconLayout;
    this.lblConsultationType = lblConsultationType;
    this.lblDateTime = lblDateTime;
    this.lblRecipientName = lblRecipientName;
    this.tvRebuyCdmpMedsExpirationDate = tvRebuyCdmpMedsExpirationDate;
    this.tvRebuyMedsExpirationDate = tvRebuyMedsExpirationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are dropped and the
    // caller must position the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root, not the parent. The parent
    // is used only to build matching layout params.
    View root = inflater.inflate(R.layout.history_list_detail1, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListDetail1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this block to the shared error path, leaving id at the view
    // that was not found.
    missingId: {
      id = R.id.btnRebuyCdmp;
      // findChildViewById searches rootView's descendants rather than rootView itself and gives
      // null when none has the id. Its result type is taken from the variable, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      TextView btnRebuyCdmp = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuyCdmp == null) {
        break missingId;
      }

      id = R.id.btnRebuyMeds;
      TextView btnRebuyMeds = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuyMeds == null) {
        break missingId;
      }

      id = R.id.groupRebuyCdmp;
      LinearLayout groupRebuyCdmp = ViewBindings.findChildViewById(rootView, id);
      if (groupRebuyCdmp == null) {
        break missingId;
      }

      id = R.id.groupRebuyMeds;
      LinearLayout groupRebuyMeds = ViewBindings.findChildViewById(rootView, id);
      if (groupRebuyMeds == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iconChild;
      ImageView iconChild = ViewBindings.findChildViewById(rootView, id);
      if (iconChild == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FlowLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.lblConsultationType;
      TextView lblConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationType == null) {
        break missingId;
      }

      id = R.id.lblDateTime;
      TextView lblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTime == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.tvRebuyCdmpMedsExpirationDate;
      TextView tvRebuyCdmpMedsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebuyCdmpMedsExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvRebuyMedsExpirationDate;
      TextView tvRebuyMedsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebuyMedsExpirationDate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new HistoryListDetail1Binding((LinearLayout) rootView, btnRebuyCdmp, btnRebuyMeds,
          groupRebuyCdmp, groupRebuyMeds, historyLayout, iconChild, iconLayout, lblConsultationType,
          lblDateTime, lblRecipientName, tvRebuyCdmpMedsExpirationDate, tvRebuyMedsExpirationDate);
    }
    // Example: a layout lacking both iconChild and lblDateTime is reported as missing iconChild
    // only. iconChild is checked sixth and lblDateTime ninth, and the break stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
