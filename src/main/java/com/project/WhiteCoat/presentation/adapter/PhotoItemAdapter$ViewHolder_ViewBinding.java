/*
 * Connects a PhotoItemAdapter.ViewHolder to the views of one file row. The constructor looks up
 * the extension and name text views and the remove control by id and stores them in the holder,
 * failing if any is missing or has the wrong class. unbind nulls them and throws if it is called
 * twice.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PhotoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoItemAdapter.ViewHolder target;

  @UiThread
  public PhotoItemAdapter$ViewHolder_ViewBinding(PhotoItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'tvExtension'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    // vRemove is stored as a plain View, so only its presence is checked.
    target.vRemove = Utils.findRequiredView(source, R.id.rl_remove, "field 'vRemove'");
  }

  @Override
  public void unbind() {
    PhotoItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExtension = null;
    target.tvFileName = null;
    target.vRemove = null;
  }
}
