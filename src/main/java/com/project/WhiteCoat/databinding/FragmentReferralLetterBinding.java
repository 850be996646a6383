/*
 * Binds the ConstraintLayout tree from R.layout.fragment_referral_letter and exposes its single
 * RecyclerView. inflate delegates to bind, which throws a NullPointerException naming
 * rcv_referral_letter if that view is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentReferralLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvReferralLetter;

  private FragmentReferralLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvReferralLetter) {
    this.rootView = rootView;
    this.rcvReferralLetter = rcvReferralLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_referral_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralLetterBinding bind(@NonNull View rootView) {
    // With one required view, the labeled block can only be left with id equal to
    // R.id.rcv_referral_letter, so that is the only name the exception can carry.
    int id;
    missingId: {
      id = R.id.rcv_referral_letter;
      RecyclerView rcvReferralLetter = ViewBindings.findChildViewById(rootView, id);
      if (rcvReferralLetter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentReferralLetterBinding((ConstraintLayout) rootView, rcvReferralLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
