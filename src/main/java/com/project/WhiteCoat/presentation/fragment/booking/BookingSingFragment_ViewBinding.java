/*
 * Looks up each view that BookingSingFragment needs in the inflated layout and assigns it to the
 * fragment's fields, after the parent binding has handled its own fields. unbind clears these
 * fields and then lets the parent clear its fields. Utils.findRequiredViewAsType throws when an id
 * is missing or the view has the wrong type, naming the field in its message.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HomeItemView;

public class BookingSingFragment_ViewBinding extends BookingFragment_ViewBinding {
  /**
   * Kept so that unbind can reach the fragment. It becomes null once unbinding starts.
   */
  private BookingSingFragment target;

  public BookingSingFragment_ViewBinding(BookingSingFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.homeGP = Utils.findRequiredViewAsType(source, R.id.home_gp, "field 'homeGP'", HomeItemView.class);
    target.homePsyLogist = Utils.findRequiredViewAsType(source, R.id.home_psychologist, "field 'homePsyLogist'", HomeItemView.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    target.imvTooltip = Utils.findRequiredViewAsType(source, R.id.imv_tooltip, "field 'imvTooltip'", AppCompatImageView.class);
    target.imvGuide = Utils.findRequiredViewAsType(source, R.id.imv_guide, "field 'imvGuide'", AppCompatImageView.class);
    target.lnCdmpBanner = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_banner, "field 'lnCdmpBanner'", LinearLayout.class);
    target.tvCdmpDesc = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_desc, "field 'tvCdmpDesc'", TextView.class);
    target.mLayoutLoginAction = Utils.findRequiredViewAsType(source, R.id.ln_loginBenefit, "field 'mLayoutLoginAction'", LinearLayout.class);
    target.mLayoutItemView = Utils.findRequiredViewAsType(source, R.id.ll_itemView, "field 'mLayoutItemView'", LinearLayout.class);
    target.mLayoutHorizontalView = Utils.findRequiredViewAsType(source, R.id.ll_horizontalView, "field 'mLayoutHorizontalView'", LinearLayout.class);
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BookingSingFragment target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGP = null;
    target.homePsyLogist = null;
    target.rlGuide = null;
    target.imvTooltip = null;
    target.imvGuide = null;
    target.lnCdmpBanner = null;
    target.tvCdmpDesc = null;
    target.mLayoutLoginAction = null;
    target.mLayoutItemView = null;
    target.mLayoutHorizontalView = null;
    target.imvBanner = null;

    // The parent is unbound last, after this class has nulled the fields it assigned.
    super.unbind();
  }
}
