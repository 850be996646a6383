/*
 * Binds the fragment's five view fields from its inflated layout by id, and clears them again on
 * unbind. Each lookup requires the view to exist with the given type, so a missing or mismatched
 * view fails at bind time with the field name in the message.
 */
package com.project.WhiteCoat.presentation.fragment.message.notification;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.WCWebView;

public class NewsMassageFragment_ViewBinding implements Unbinder {
    private NewsMassageFragment target;

    public NewsMassageFragment_ViewBinding(NewsMassageFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.wb_message, "field 'webView'", WCWebView.class);
        target.btnProcess = Utils.findRequiredViewAsType(source, R.id.btn_process, "field 'btnProcess'", PrimaryButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", PrimaryText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", PrimaryText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        NewsMassageFragment target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above. The view fields are
        // then nulled so the fragment drops its references to the destroyed views.
        this.target = null;

        target.webView = null;
        target.btnProcess = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.scrollView=null;
    }
}
