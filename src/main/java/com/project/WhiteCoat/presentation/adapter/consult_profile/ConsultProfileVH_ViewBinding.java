/*
 * Looks up twenty views inside one item layout by resource id, stores each in a field of a
 * ConsultProfileVH, and clears those same fields when asked. The constructor runs first, on the UI
 * thread, with the item's root view as source. unbind drops the references and can succeed only
 * once per instance. Every field assigned in the constructor is nulled again in unbind, so a view
 * added to or removed from one list must be matched in the other.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ConsultProfileVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null so that a repeated unbind can be
   * detected.
   */
  private ConsultProfileVH target;

  /**
   * Each lookup searches the source hierarchy for the id and casts the view it finds. If the id is
   * missing or the view is of another class, the lookup throws, and the quoted description names
   * the field in the message. A layout change therefore fails when the item is created rather than
   * later as a null.
   */
  @UiThread
  public ConsultProfileVH_ViewBinding(ConsultProfileVH target, View source) {
    this.target = target;

    target.groupCondense = Utils.findRequiredViewAsType(source, R.id.item_profile_groupCondense, "field 'groupCondense'", ViewGroup.class);
    target.tvOrdinal = Utils.findRequiredViewAsType(source, R.id.item_profile_tvOrdinal, "field 'tvOrdinal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_profile_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.item_profile_tvDesc, "field 'tvDesc'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.item_profile_ivArrow, "field 'ivArrow'", ImageView.class);
    target.groupContent = Utils.findRequiredViewAsType(source, R.id.item_profile_groupContent, "field 'groupContent'", ExpandableLayout.class);
    target.groupInfo = Utils.findRequiredViewAsType(source, R.id.item_profile_groupInfo, "field 'groupInfo'", LinearLayout.class);
    target.tvInstructionTitle = Utils.findRequiredViewAsType(source, R.id.item_profile_tvInstructionTitle, "field 'tvInstructionTitle'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.item_profile_tvInstruction, "field 'tvInstruction'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.item_profile_btnSelect, "field 'btnSelect'", PrimaryBorderButton.class);
    target.lnPromoCode = Utils.findRequiredViewAsType(source, R.id.ln_promo_code, "field 'lnPromoCode'", LinearLayout.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_promo_code, "field 'etPromoCode'", EditText.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", TextView.class);
    // The nested RecyclerView is stored like any other view; its adapter and layout manager are
    // not set here.
    target.rcvDependant = Utils.findRequiredViewAsType(source, R.id.rcv_dependant, "field 'rcvDependant'", RecyclerView.class);
    target.vSubscription = Utils.findRequiredViewAsType(source, R.id.contraint_subscription, "field 'vSubscription'", ConstraintLayout.class);
    target.lnAddDependant = Utils.findRequiredViewAsType(source, R.id.ln_add_dependant, "field 'lnAddDependant'", LinearLayout.class);
    target.imvIconAddDependant = Utils.findRequiredViewAsType(source, R.id.imv_icon_add_dependant, "field 'imvIconAddDependant'", ImageView.class);
    target.tvAddDependant = Utils.findRequiredViewAsType(source, R.id.tv_add_dependant, "field 'tvAddDependant'", PrimaryText.class);
    target.tvCanAddDesc = Utils.findRequiredViewAsType(source, R.id.tv_can_add_desc, "field 'tvCanAddDesc'", PrimaryText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has a reference to
    // work on.
    ConsultProfileVH target = this.target;
    // A second call finds the field already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the item views be garbage-collected even while the holder object
    // itself is still referenced.
    target.groupCondense = null;
    target.tvOrdinal = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivArrow = null;
    target.groupContent = null;
    target.groupInfo = null;
    target.tvInstructionTitle = null;
    target.tvInstruction = null;
    target.btnSelect = null;
    target.lnPromoCode = null;
    target.etPromoCode = null;
    target.btnApply = null;
    target.btnRemove = null;
    target.rcvDependant = null;
    target.vSubscription = null;
    target.lnAddDependant = null;
    target.imvIconAddDependant = null;
    target.tvAddDependant = null;
    target.tvCanAddDesc = null;
  }
}
