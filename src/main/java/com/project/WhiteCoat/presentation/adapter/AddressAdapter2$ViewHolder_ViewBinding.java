/*
 * Connects an AddressAdapter2.ViewHolder's fields to the views of one inflated row and later
 * releases them. The constructor looks up each id inside the source view and assigns it to the
 * matching holder field; unbind sets the same fields back to null. Each binding object can be
 * unbound only once, because the second call finds target already null and throws.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AddressAdapter2$ViewHolder_ViewBinding implements Unbinder {
    private AddressAdapter2.ViewHolder target;

    /**
     * Each lookup throws at once if the id is not found under source or the view is not of the
     * given class, and the quoted field name is used in that message. line_top is taken as a plain
     * View, so no type check applies to it.
     */
    public AddressAdapter2$ViewHolder_ViewBinding(AddressAdapter2.ViewHolder target, View source) {
        this.target = target;

        target.lblDeli = Utils.findRequiredViewAsType(source, R.id.lblDeli, "field 'lblDeli'", TextView.class);
        target.lblDeli2 = Utils.findRequiredViewAsType(source, R.id.lblDeli2, "field 'lblDeli2'", TextView.class);
        target.addressLayoutLayout = Utils.findRequiredViewAsType(source, R.id.addressLayoutLayout, "field 'addressLayoutLayout'", LinearLayout.class);
        target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
        target.lblSetDefault = Utils.findRequiredViewAsType(source, R.id.lblSetDefault, "field 'lblSetDefault'", TextView.class);
        target.lblEdit = Utils.findRequiredViewAsType(source, R.id.lblEdit, "field 'lblEdit'", TextView.class);
        target.lblDelete = Utils.findRequiredViewAsType(source, R.id.lblDelete, "field 'lblDelete'", TextView.class);
        target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
        target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
        target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the following lines still reach
        // the holder while the binding itself no longer refers to it.
        AddressAdapter2.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblDeli = null;
        target.lblDeli2 = null;
        target.addressLayoutLayout = null;
        target.lblAddress = null;
        target.lblSetDefault = null;
        target.lblEdit = null;
        target.lblDelete = null;
        target.line_top = null;
        target.imgTick = null;
        target.imgInfo = null;
    }
}
