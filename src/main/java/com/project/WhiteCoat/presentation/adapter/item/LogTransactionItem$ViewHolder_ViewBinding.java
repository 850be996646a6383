/*
 * Connects the title, amount and hint text views of a LogTransactionItem row holder to tv_title,
 * tv_amount and tv_hint in the row view, failing if any is missing. unbind nulls them and may run
 * only once.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class LogTransactionItem$ViewHolder_ViewBinding implements Unbinder {
  private LogTransactionItem.ViewHolder target;

  public LogTransactionItem$ViewHolder_ViewBinding(LogTransactionItem.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    LogTransactionItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw at the guard above.
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.tvHint = null;
  }
}
