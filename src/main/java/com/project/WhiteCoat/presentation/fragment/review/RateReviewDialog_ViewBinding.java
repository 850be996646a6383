/*
 * Connects each annotated view field of RateReviewDialog to its view in the inflated layout, and
 * later clears those fields. The constructor looks up every id in the given source view and casts
 * it to the field's type, so a missing id or a wrong widget type fails at bind time rather than at
 * first use. unbind nulls the same fields and drops the target reference, so a second unbind
 * throws instead of running again.
 */
package com.project.WhiteCoat.presentation.fragment.review;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class RateReviewDialog_ViewBinding implements Unbinder {
  private RateReviewDialog target;

  public RateReviewDialog_ViewBinding(RateReviewDialog target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id; the quoted text names the field in that error
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.starsContainer = Utils.findRequiredViewAsType(source, R.id.rating_stars_container, "field 'starsContainer'", LinearLayout.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.lblCancel, "field 'btnCancel'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.textReview = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'textReview'", EditText.class);
  }

  @Override
  public void unbind() {
    RateReviewDialog target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.starsContainer = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.textReview = null;
  }
}
