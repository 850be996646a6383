/*
 * Shows the terms of use as a full screen page with a close button. The title and body text come
 * from the terms-of-use entry under the external links of the settings info. The app bar and menu
 * are hidden while the page is shown, and the close button pops the fragment off.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;

public class TermOfUseFragment extends BaseFragmentNew {
  public static TermOfUseFragment newInstance() {
    return new TermOfUseFragment();
  }

  @BindView(R.id.title)
  TextView txtTitle;
  @BindView(R.id.content)
  TextView txtContent;
  @BindView(R.id.btn_close)
  ImageView btnClose;

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.fragment_term_of_use;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both lines assume the settings info, its external links and the terms-of-use entry are all
    // present; if any is null the view fails here.
    txtTitle.setText(getSettingInfo().externalLink.getTermOfUse().getContentTitle());
    txtContent.setText(getSettingInfo().externalLink.getTermOfUse().getContentBody());

    btnClose.setOnClickListener(v -> popupFragment());

    onHideAppbar();
    // The empty title and zero arguments go with false, which hides the menu for this page.
    setMenuVisibility(false, 0, "", 0);
  }
}
