/*
 * Binds the fragment_chat layout into typed fields for its RecyclerView, edit field, image
 * buttons, text views and containers, so callers use them without lookups. Either inflate overload
 * builds the tree from that layout and hands its root to bind. bind checks each required id in a
 * fixed order and constructs the binding only when all are present. The first absent id stops
 * binding with a NullPointerException carrying that id's resource name. The root is a
 * ConstraintLayout, and getRoot returns that type.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final LinearLayout chatInfoContainer;

  @NonNull
  public final AppCompatEditText chatInput;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayoutCompat inputContainer;

  @NonNull
  public final AppCompatImageButton sendBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtChatWith;

  @NonNull
  public final AppCompatImageButton uploadBtn;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull LinearLayout chatInfoContainer,
      @NonNull AppCompatEditText chatInput, @NonNull RecyclerView chatRecycler,
      @NonNull TextView chatTime, @NonNull CircleImageView doctorImage,
      @NonNull FrameLayout frameLayout2, @NonNull LinearLayoutCompat inputContainer,
      @NonNull AppCompatImageButton sendBtn, @NonNull TextView title,
      @NonNull AppCompatTextView txtChatWith, @NonNull AppCompatImageButton uploadBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.chatInfoContainer = chatInfoContainer;
    this.chatInput = chatInput;
    this.chatRecycler = chatRecycler;
    this.chatTime = chatTime;
    this.doctorImage = doctorImage;
    this.frameLayout2 = frameLayout2;
    this.inputContainer = inputContainer;
    this.sendBtn = sendBtn;
    this.title = title;
    this.txtChatWith = txtChatWith;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then attaches by hand
    // when asked. bind therefore always receives that root, never the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If chat_input is missing, for example, the break leaves id
    // at R.id.chat_input and the exception below reports that name.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chat_info_container;
      LinearLayout chatInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatInfoContainer == null) {
        break missingId;
      }

      id = R.id.chat_input;
      AppCompatEditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.doctor_image;
      // CircleImageView comes from an external library. The layout must declare that class, or a
      // subclass of it, under doctor_image, or the generic assignment throws ClassCastException.
      CircleImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayoutCompat inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppCompatImageButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      // The search covers only views below rootView, so a view with the same title id elsewhere in
      // the window is not picked up.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_chat_with;
      AppCompatTextView txtChatWith = ViewBindings.findChildViewById(rootView, id);
      if (txtChatWith == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      AppCompatImageButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, btnClose, chatInfoContainer,
          chatInput, chatRecycler, chatTime, doctorImage, frameLayout2, inputContainer, sendBtn,
          title, txtChatWith, uploadBtn);
    }
    // Converts the failing numeric id into its package:id/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
