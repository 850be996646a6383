/*
 * Holds typed references to the views of the frag_referral_letter layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which casts the root and then looks up three
 * required children. It throws naming the first one that is absent, so a returned instance never
 * holds a null view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragReferralLetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutReferralList;

  @NonNull
  public final TextView lblCompanyAddress;

  @NonNull
  public final RecyclerView rcvReferralLetter;

  @NonNull
  public final TextView tvReferalLetter;

  private FragReferralLetterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutReferralList, @NonNull TextView lblCompanyAddress,
      @NonNull RecyclerView rcvReferralLetter, @NonNull TextView tvReferalLetter) {
    this.rootView = rootView;
    this.layoutReferralList = layoutReferralList;
    this.lblCompanyAddress = lblCompanyAddress;
    this.rcvReferralLetter = rcvReferralLetter;
    this.tvReferalLetter = tvReferalLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReferralLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReferralLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_referral_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReferralLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any ID
      // is checked. This step needs no id value, because only the lookups below can break.
      RelativeLayout layoutReferralList = (RelativeLayout) rootView;

      id = R.id.lblCompanyAddress;
      TextView lblCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblCompanyAddress == null) {
        break missingId;
      }

      id = R.id.rcv_referral_letter;
      RecyclerView rcvReferralLetter = ViewBindings.findChildViewById(rootView, id);
      if (rcvReferralLetter == null) {
        break missingId;
      }

      id = R.id.tv_referalLetter;
      TextView tvReferalLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvReferalLetter == null) {
        break missingId;
      }

      return new FragReferralLetterBinding((RelativeLayout) rootView, layoutReferralList,
          lblCompanyAddress, rcvReferralLetter, tvReferalLetter);
    }
    // Reached only through a break, when id holds the ID whose lookup just returned null. For
    // example, a missing rcv_referral_letter is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
