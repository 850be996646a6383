/*
 * Connects a NotificationAdapter.ViewHolder to the views inside one notification row, and later
 * releases them. The constructor looks up each view id in the given row view and stores it in the
 * matching holder field. unbind clears those fields and drops the stored holder, so a second
 * unbind call throws.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from the row layout, or its view has another
    // class, an exception naming the quoted field is thrown, so the layout and the holder must
    // stay in step.
    target.imvCircle = Utils.findRequiredViewAsType(source, R.id.imv_circle, "field 'imvCircle'", ImageView.class);
    target.tvNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tvNotificationTitle'", PrimaryText.class);
    target.tvNotficationContent = Utils.findRequiredViewAsType(source, R.id.tv_notification_content, "field 'tvNotficationContent'", PrimaryText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", PrimaryText.class);
    // viewNotify is kept as a plain View, so only its presence is checked, not its class.
    target.viewNotify = Utils.findRequiredView(source, R.id.cns_notify, "field 'viewNotify'");
    target.wvMessageContent = Utils.findRequiredViewAsType(source, R.id.wv_message_content, "field 'wvMessageContent'", WebView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields lets the null check above catch a repeated call.
    this.target = null;

    target.imvCircle = null;
    target.tvNotificationTitle = null;
    target.tvNotficationContent = null;
    target.tvTime = null;
    target.viewNotify = null;
    target.wvMessageContent = null;
  }
}
