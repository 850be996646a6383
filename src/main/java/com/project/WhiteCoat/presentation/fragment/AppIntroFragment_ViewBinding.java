/*
 * Links the image, title and description fields of AppIntroFragment to their intro_ views under
 * the given root and clears them in unbind. Each view is required, so a missing id or wrong type
 * fails at bind time.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AppIntroFragment_ViewBinding implements Unbinder {
  private AppIntroFragment target;

  @UiThread
  public AppIntroFragment_ViewBinding(AppIntroFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.intro_ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.intro_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.intro_tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    AppIntroFragment target = this.target;
    // The binding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
