/*
 * Binds the four view fields of DialogPatientECard to their views in the inflated layout, and
 * clears them again. The constructor does each lookup as a required view of the expected type.
 * unbind nulls the stored target first, so a second call throws IllegalStateException instead of
 * clearing twice.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogPatientECard_ViewBinding implements Unbinder {
  private DialogPatientECard target;

  public DialogPatientECard_ViewBinding(DialogPatientECard target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.rcvIndicator = Utils.findRequiredViewAsType(source, R.id.rcv_indicator, "field 'rcvIndicator'", RecyclerView.class);
    target.vClose = Utils.findRequiredView(source, R.id.v_close, "field 'vClose'");
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogPatientECard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.rcvIndicator = null;
    target.vClose = null;
    target.rlBackground = null;
  }
}
