/*
 * Connects DialogChildOver16's view fields to the views of its inflated layout, and later releases
 * them. The constructor resolves each field by resource id within the given root view and assigns
 * it directly onto the target. This direct assignment from another class is possible only because
 * those fields are not private. unbind sets every one of those fields to null, so the fragment no
 * longer references the old view tree; a second unbind call throws.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public class DialogChildOver16_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind checks.
   */
  private DialogChildOver16 target;

  public DialogChildOver16_ViewBinding(DialogChildOver16 target, View source) {
    this.target = target;

    // Throws if this id or any of the following ones is missing or names a view of another class,
    // so the layout and the field types must match.
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", CustomEditView.class);
    target.lblTextTurn18 = Utils.findRequiredViewAsType(source, R.id.lblTextTurn18, "field 'lblTextTurn18'", TextView.class);
    target.closeAdult18Layout = Utils.findRequiredViewAsType(source, R.id.closeAdult18Layout, "field 'closeAdult18Layout'", RelativeLayout.class);
    target.already18InfoLayout = Utils.findRequiredViewAsType(source, R.id.already18InfoLayout, "field 'already18InfoLayout'", RelativeLayout.class);
    target.lblAlready18 = Utils.findRequiredViewAsType(source, R.id.lblAlready18, "field 'lblAlready18'", TextView.class);
    target.lblInvitetoWhiteCoat = Utils.findRequiredViewAsType(source, R.id.lblInvitetoWhiteCoat, "field 'lblInvitetoWhiteCoat'", TextView.class);
    target.tvInviteLater = Utils.findRequiredViewAsType(source, R.id.lblInviteLater, "field 'tvInviteLater'", TextView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", CustomEditView.class);
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'lnContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogChildOver16 target = this.target;
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmail = null;
    target.lblTextTurn18 = null;
    target.closeAdult18Layout = null;
    target.already18InfoLayout = null;
    target.lblAlready18 = null;
    target.lblInvitetoWhiteCoat = null;
    target.tvInviteLater = null;
    target.phoneLayout = null;
    target.imgCountryFlag = null;
    target.lblCountryCode = null;
    target.txtPhone = null;
    target.lnContent = null;
  }
}
