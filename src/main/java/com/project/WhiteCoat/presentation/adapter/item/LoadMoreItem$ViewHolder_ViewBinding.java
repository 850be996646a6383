/*
 * Looks up the progress bar of a LoadMoreItem row holder from progress_bar under the row view and
 * nulls it on unbind. A second unbind throws because the target has already been cleared.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class LoadMoreItem$ViewHolder_ViewBinding implements Unbinder {
  private LoadMoreItem.ViewHolder target;

  public LoadMoreItem$ViewHolder_ViewBinding(LoadMoreItem.ViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadMoreItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
