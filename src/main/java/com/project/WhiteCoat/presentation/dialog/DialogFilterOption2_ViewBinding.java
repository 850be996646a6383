/*
 * Points each view field of DialogFilterOption2 at the view with the matching ID, and sets them
 * all back to null in unbind. Every lookup fails at once if its ID is missing or the view has
 * another type, so a layout that does not match stops construction and never leaves a field
 * half-bound. unbind may be called only once, and after it the dialog's view fields are all null.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogFilterOption2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already released.
   */
  private DialogFilterOption2 target;

  /**
   * Used when the dialog itself is bound: it searches the window's decor view, so the dialog's
   * content view must be set before this runs.
   */
  public DialogFilterOption2_ViewBinding(DialogFilterOption2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns straight into the dialog's fields. A missing or wrong-typed view makes
   * findRequiredViewAsType throw IllegalStateException that quotes the field name.
   */
  public DialogFilterOption2_ViewBinding(DialogFilterOption2 target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.clearLayout = Utils.findRequiredViewAsType(source, R.id.clearLayout, "field 'clearLayout'", RelativeLayout.class);
    target.sortAToZLayout = Utils.findRequiredViewAsType(source, R.id.sortAToZLayout, "field 'sortAToZLayout'", RelativeLayout.class);
    target.sortNoOfQueueLayout = Utils.findRequiredViewAsType(source, R.id.sortNoOfQueueLayout, "field 'sortNoOfQueueLayout'", RelativeLayout.class);
    target.femaleDrOnlyLayout = Utils.findRequiredViewAsType(source, R.id.femaleDrOnlyLayout, "field 'femaleDrOnlyLayout'", RelativeLayout.class);
    target.maleDrOnlyLayout = Utils.findRequiredViewAsType(source, R.id.maleDrOnlyLayout, "field 'maleDrOnlyLayout'", RelativeLayout.class);
    target.sortMostConsultedLayout = Utils.findRequiredViewAsType(source, R.id.sortMostConsultedLayout, "field 'sortMostConsultedLayout'", RelativeLayout.class);
    target.sortLastSeenLayout = Utils.findRequiredViewAsType(source, R.id.sortLastSeenLayout, "field 'sortLastSeenLayout'", RelativeLayout.class);
    target.lblApply = Utils.findRequiredViewAsType(source, R.id.lblApply, "field 'lblApply'", TextView.class);
    target.lblSortByName = Utils.findRequiredViewAsType(source, R.id.lblSortByName, "field 'lblSortByName'", TextView.class);
    target.lblSortNoInQueue = Utils.findRequiredViewAsType(source, R.id.lblSortNoInQueue, "field 'lblSortNoInQueue'", TextView.class);
    target.lblFemaleDrOnly = Utils.findRequiredViewAsType(source, R.id.lblFemaleDrOnly, "field 'lblFemaleDrOnly'", TextView.class);
    target.lblMaleDrOnly = Utils.findRequiredViewAsType(source, R.id.lblMaleDrOnly, "field 'lblMaleDrOnly'", TextView.class);
    target.lblSortMostConsulted = Utils.findRequiredViewAsType(source, R.id.lblSortMostConsulted, "field 'lblSortMostConsulted'", TextView.class);
    target.lblSortLastSeen = Utils.findRequiredViewAsType(source, R.id.lblSortLastSeen, "field 'lblSortLastSeen'", TextView.class);
    target.iconTickSortAToZ = Utils.findRequiredViewAsType(source, R.id.iconTickSortAToZ, "field 'iconTickSortAToZ'", ImageView.class);
    target.iconTickNoOfQueue = Utils.findRequiredViewAsType(source, R.id.iconTickNoOfQueue, "field 'iconTickNoOfQueue'", ImageView.class);
    target.iconTickFemaleDrOnly = Utils.findRequiredViewAsType(source, R.id.iconTickFemaleDrOnly, "field 'iconTickFemaleDrOnly'", ImageView.class);
    target.iconTickMaleDrOnly = Utils.findRequiredViewAsType(source, R.id.iconTickMaleDrOnly, "field 'iconTickMaleDrOnly'", ImageView.class);
    target.iconTickMostConsulted = Utils.findRequiredViewAsType(source, R.id.iconTickMostConsulted, "field 'iconTickMostConsulted'", ImageView.class);
    target.iconTickLastSeen = Utils.findRequiredViewAsType(source, R.id.iconTickLastSeen, "field 'iconTickLastSeen'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogFilterOption2 target = this.target;
    // A second call throws, so whoever holds this Unbinder must release it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any click handler or styling method in the dialog that touches
    // them throws NullPointerException, so unbind belongs after the dialog is finished.
    target.backLayout = null;
    target.clearLayout = null;
    target.sortAToZLayout = null;
    target.sortNoOfQueueLayout = null;
    target.femaleDrOnlyLayout = null;
    target.maleDrOnlyLayout = null;
    target.sortMostConsultedLayout = null;
    target.sortLastSeenLayout = null;
    target.lblApply = null;
    target.lblSortByName = null;
    target.lblSortNoInQueue = null;
    target.lblFemaleDrOnly = null;
    target.lblMaleDrOnly = null;
    target.lblSortMostConsulted = null;
    target.lblSortLastSeen = null;
    target.iconTickSortAToZ = null;
    target.iconTickNoOfQueue = null;
    target.iconTickFemaleDrOnly = null;
    target.iconTickMaleDrOnly = null;
    target.iconTickMostConsulted = null;
    target.iconTickLastSeen = null;
  }
}
