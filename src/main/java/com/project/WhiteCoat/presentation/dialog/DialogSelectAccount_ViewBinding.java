/*
 * Binds a DialogSelectAccount's four views to its fields by id and sets them back to null in
 * unbind. The one-argument constructor searches the dialog window's decor view, which is the root
 * ButterKnife.bind(this) uses for a dialog, so the content view must be set before binding. A
 * missing id, or a view of the wrong class, throws at bind time with the field name in the
 * message.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogSelectAccount_ViewBinding implements Unbinder {
  private DialogSelectAccount target;

  @UiThread
  public DialogSelectAccount_ViewBinding(DialogSelectAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectAccount_ViewBinding(DialogSelectAccount target, View source) {
    this.target = target;

    target.rlGroupLab = Utils.findRequiredViewAsType(source, R.id.rl_group_lab, "field 'rlGroupLab'", RelativeLayout.class);
    // The field lnContent is bound to the id rl_content, and the view must be a LinearLayout.
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'lnContent'", LinearLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.btnAddAccount = Utils.findRequiredViewAsType(source, R.id.btn_add_account, "field 'btnAddAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSelectAccount target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGroupLab = null;
    target.lnContent = null;
    target.rcvContent = null;
    target.btnAddAccount = null;
  }
}
