/*
 * Wraps the history_list_detail layout so callers can read its views through final fields instead
 * of calling findViewById. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up eleven required child views by id in a fixed order, casts the root to LinearLayout
 * and hands everything to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming that resource, so every field of an instance points at a real view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class HistoryListDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRebuyMeds;

  @NonNull
  public final RelativeLayout groupRebuyMeds;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView lblConsultationType;

  @NonNull
  public final TextView lblDateTime;

  @NonNull
  public final TextView lblProfileInfo;

  @NonNull
  public final TextView lblRecipientName;

  /**
   * Filled from R.id.timer_container, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final RelativeLayout timerContainer;

  @NonNull
  public final TextView tvExpiredTitle;

  @NonNull
  public final TextView tvRebuyMedsExpirationDate;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself does no null checks.
   */
  private HistoryListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRebuyMeds, @NonNull RelativeLayout groupRebuyMeds,
      @NonNull RelativeLayout historyLayout, @NonNull ImageView iconArrow,
      @NonNull TextView lblConsultationType, @NonNull TextView lblDateTime,
      @NonNull TextView lblProfileInfo, @NonNull TextView lblRecipientName,
      @NonNull RelativeLayout timerContainer, @NonNull TextView tvExpiredTitle,
      @NonNull TextView tvRebuyMedsExpirationDate) {
    this.rootView = rootView;
    this.btnRebuyMeds = btnRebuyMeds;
    this.groupRebuyMeds = groupRebuyMeds;
    this.historyLayout = historyLayout;
    this.iconArrow = iconArrow;
    this.lblConsultationType = lblConsultationType;
    this.lblDateTime = lblDateTime;
    this.lblProfileInfo = lblProfileInfo;
    this.lblRecipientName = lblRecipientName;
    this.timerContainer = timerContainer;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvRebuyMedsExpirationDate = tvRebuyMedsExpirationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching layout params, but attachToRoot is
    // always false. The returned view is therefore the inflated root, not the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.history_list_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Lookups run in the listed order, and the first null breaks out of the labelled block. If
    // btnRebuyMeds and lblDateTime were both absent, only btnRebuyMeds would be reported.
    missingId: {
      id = R.id.btnRebuyMeds;
      RelativeLayout btnRebuyMeds = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuyMeds == null) {
        break missingId;
      }

      id = R.id.groupRebuyMeds;
      RelativeLayout groupRebuyMeds = ViewBindings.findChildViewById(rootView, id);
      if (groupRebuyMeds == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.lblConsultationType;
      TextView lblConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationType == null) {
        break missingId;
      }

      id = R.id.lblDateTime;
      TextView lblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTime == null) {
        break missingId;
      }

      id = R.id.lblProfileInfo;
      TextView lblProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblProfileInfo == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.timer_container;
      RelativeLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.tvExpiredTitle;
      TextView tvExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tvRebuyMedsExpirationDate;
      TextView tvRebuyMedsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebuyMedsExpirationDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HistoryListDetailBinding((LinearLayout) rootView, btnRebuyMeds, groupRebuyMeds,
          historyLayout, iconArrow, lblConsultationType, lblDateTime, lblProfileInfo,
          lblRecipientName, timerContainer, tvExpiredTitle, tvRebuyMedsExpirationDate);
    }
    // getResourceName returns the full package:type/entry name, so the message shows exactly which
    // id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
