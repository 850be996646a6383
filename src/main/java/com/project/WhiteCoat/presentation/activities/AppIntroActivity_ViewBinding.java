/*
 * Connects AppIntroActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view by id and assigns it to the activity field. It also
 * gives the start and skip buttons debouncing click listeners that call onStartClick and
 * onCloseClick. unbind reverses all of this once, and a second call throws.
 */
package com.project.WhiteCoat.presentation.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.viewpagerindicator.CirclePageIndicator;

public class AppIntroActivity_ViewBinding implements Unbinder {
  private AppIntroActivity target;

  private View btnStartView;
  private View btnSkipView;

  public AppIntroActivity_ViewBinding(AppIntroActivity target) {
    // The single-argument form searches the whole window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AppIntroActivity_ViewBinding(final AppIntroActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is missing or the view has
    // the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.intro_viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.intro_indicator, "field 'indicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.intro_btnStart, "field 'btnStart' and method 'onStartClick'");
    target.btnStart = Utils.castView(view, R.id.intro_btnStart, "field 'btnStart'", TextView.class);
    // The button views are kept here so unbind can detach their listeners after the activity
    // fields are cleared.
    btnStartView = view;
    // The debouncing listener collapses rapid repeat taps into one call, so the screen is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_btnSkip, "field 'btnSkip' and method 'onCloseClick'");
    target.btnSkip = Utils.castView(view, R.id.intro_btnSkip, "field 'btnSkip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppIntroActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.btnStart = null;
    target.btnSkip = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
