/*
 * Binds the service-list fragment's tab strip, pager, back area and menu bar by id from its
 * inflated layout, and unbind() clears them. A second unbind() throws, because the target
 * reference is nulled first.
 */
package com.project.WhiteCoat.presentation.fragment.doctorlisting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;

public class ServiceListFragment_ViewBinding implements Unbinder {
    private ServiceListFragment target;

    @UiThread
    public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
        this.target = target;

        // ButterKnife.bind in ServiceListFragment.onCreateView sets these four fields; each lookup
        // throws if its id is missing from the inflated layout.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        target.mBackAction = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'mBackAction'", RelativeLayout.class);
        target.menuBarLayout = Utils.findRequiredViewAsType(source, R.id.menuBarlayout, "field 'menuBarLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.viewPager = null;
        target.mBackAction = null;
        target.menuBarLayout = null;
    }
}
