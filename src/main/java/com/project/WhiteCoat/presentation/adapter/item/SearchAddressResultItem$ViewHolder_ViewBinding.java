/*
 * Connects a SearchAddressResultItem.ViewHolder to its address and select text views and later
 * releases them. unbind nulls both fields and the stored holder, and a second call throws because
 * the holder is already gone.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SearchAddressResultItem$ViewHolder_ViewBinding implements Unbinder {
  private SearchAddressResultItem.ViewHolder target;

  public SearchAddressResultItem$ViewHolder_ViewBinding(SearchAddressResultItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // not a TextView.
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textSelect = Utils.findRequiredViewAsType(source, R.id.text_select, "field 'textSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAddressResultItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.textSelect = null;
  }
}
