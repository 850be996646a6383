/*
 * Fills the five view fields of a CardRecyclerViewAdapter2.CustomViewHolder from a card row and
 * clears them on unbind. Each id lookup also checks the view class. A layout without one of these
 * ids, or with another view type there, fails at construction with a message naming the field.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class CardRecyclerViewAdapter2$CustomViewHolder_ViewBinding implements Unbinder {
  private CardRecyclerViewAdapter2.CustomViewHolder target;

  public CardRecyclerViewAdapter2$CustomViewHolder_ViewBinding(
      CardRecyclerViewAdapter2.CustomViewHolder target, View source) {
    this.target = target;

    target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.defaultLayout, "field 'defaultLayout'", RelativeLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.lblCardNo = Utils.findRequiredViewAsType(source, R.id.lblCardNo, "field 'lblCardNo'", TextView.class);
    target.cardInfoLayout = Utils.findRequiredViewAsType(source, R.id.cardInfoLayout, "field 'cardInfoLayout'", RelativeLayout.class);
    target.makeDefaultLayout = Utils.findRequiredViewAsType(source, R.id.makeDefaultLayout, "field 'makeDefaultLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardRecyclerViewAdapter2.CustomViewHolder target = this.target;
    // Clearing twice throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultLayout = null;
    target.imgCard = null;
    target.lblCardNo = null;
    target.cardInfoLayout = null;
    target.makeDefaultLayout = null;
  }
}
