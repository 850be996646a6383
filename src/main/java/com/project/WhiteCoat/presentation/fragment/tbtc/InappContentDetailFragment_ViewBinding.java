/*
 * Binds the web view, title, appointment button and scroll view of InappContentDetailFragment from
 * an inflated layout and nulls them again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InappContentDetailFragment_ViewBinding implements Unbinder {
  private InappContentDetailFragment target;

  public InappContentDetailFragment_ViewBinding(InappContentDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.btnBookAppointment = Utils.findRequiredViewAsType(source, R.id.btn_book_appointment, "field 'btnBookAppointment'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    InappContentDetailFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.txtTitle = null;
    target.btnBookAppointment = null;
    target.scrollView = null;
  }
}
