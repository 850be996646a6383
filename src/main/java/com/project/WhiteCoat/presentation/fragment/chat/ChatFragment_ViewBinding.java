/*
 * Binds the chat screen's views onto a ChatFragment and releases them again. The constructor looks
 * up eight required views in the given root by resource id, casts each to its expected type and
 * stores it in the matching fragment field. unbind() nulls those same fields so the fragment no
 * longer holds the views. The binding keeps a reference to the target only until unbind() runs.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is absent from
   * source or the view has another type; the quoted field name appears in that failure. Construct
   * this only after the fragment's layout exists.
   */
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chatRecycler'", RecyclerView.class);
    target.chatInput = Utils.findRequiredViewAsType(source, R.id.chat_input, "field 'chatInput'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'btnSend'", ImageButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    target.txtChatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'txtChatTime'", TextView.class);
    target.txtChatWith = Utils.findRequiredViewAsType(source, R.id.txt_chat_with, "field 'txtChatWith'", TextView.class);
    target.doctorImage = Utils.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.upload_btn, "field 'btnUpload'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind() finds target already cleared and throws, so each binding is to be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRecycler = null;
    target.chatInput = null;
    target.btnSend = null;
    target.btnClose = null;
    target.txtChatTime = null;
    target.txtChatWith = null;
    target.doctorImage = null;
    target.btnUpload = null;
  }
}
