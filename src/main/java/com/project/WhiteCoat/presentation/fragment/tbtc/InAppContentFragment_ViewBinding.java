/*
 * Binds the four view fields of InAppContentFragment from an inflated layout and clears them again
 * on unbind, following the ButterKnife Unbinder contract.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InAppContentFragment_ViewBinding implements Unbinder {
  private InAppContentFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong type, naming the field in
   * the message.
   */
  public InAppContentFragment_ViewBinding(InAppContentFragment target, View source) {
    this.target = target;

    target.articlesContainer = Utils.findRequiredViewAsType(source, R.id.articles_container, "field 'articlesContainer'", LinearLayout.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", LinearLayout.class);
    target.btnGroupBottom = Utils.findRequiredViewAsType(source, R.id.btn_group_bottom, "field 'btnGroupBottom'", ViewGroup.class);
    target.btnGroupTop = Utils.findRequiredViewAsType(source, R.id.btn_group_top, "field 'btnGroupTop'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InAppContentFragment target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articlesContainer = null;
    target.videoContainer = null;
    target.btnGroupBottom = null;
    target.btnGroupTop = null;
  }
}
