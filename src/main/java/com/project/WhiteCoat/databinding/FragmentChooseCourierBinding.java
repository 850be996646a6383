/*
 * Binds the fragment_choose_courier layout, exposing a container LinearLayout and two
 * RecyclerViews as typed fields. inflate builds the tree and passes its root to bind. bind
 * requires every id to be present and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentChooseCourierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnChooseCourier;

  @NonNull
  public final RecyclerView rcvCourier;

  @NonNull
  public final RecyclerView rcvPharmacy;

  private FragmentChooseCourierBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnChooseCourier, @NonNull RecyclerView rcvCourier,
      @NonNull RecyclerView rcvPharmacy) {
    this.rootView = rootView;
    this.lnChooseCourier = lnChooseCourier;
    this.rcvCourier = rcvCourier;
    this.rcvPharmacy = rcvPharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand when asked, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_choose_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCourierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If rcv_courier and rcv_pharmacy are both missing, only
    // rcv_courier is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.ln_choose_courier;
      LinearLayout lnChooseCourier = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseCourier == null) {
        break missingId;
      }

      id = R.id.rcv_courier;
      RecyclerView rcvCourier = ViewBindings.findChildViewById(rootView, id);
      if (rcvCourier == null) {
        break missingId;
      }

      id = R.id.rcv_pharmacy;
      RecyclerView rcvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rcvPharmacy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; lnChooseCourier is a separate view
      // found by searching below that root.
      return new FragmentChooseCourierBinding((LinearLayout) rootView, lnChooseCourier, rcvCourier,
          rcvPharmacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
