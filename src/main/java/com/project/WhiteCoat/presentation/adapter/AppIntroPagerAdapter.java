/*
 * Supplies one AppIntroFragment per intro page to a ViewPager, using each page's title as its page
 * title. setIntroPages must be called before pages are requested; until then the count is zero.
 */
package com.project.WhiteCoat.presentation.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.project.WhiteCoat.presentation.fragment.AppIntroFragment;
import com.project.WhiteCoat.remote.AppIntroPage;

import java.util.List;

public class AppIntroPagerAdapter extends FragmentStatePagerAdapter {
    private List<AppIntroPage> introPages;

    public AppIntroPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setIntroPages(List<AppIntroPage> introPages) {
        this.introPages = introPages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each request, since FragmentStatePagerAdapter may destroy and
        // rebuild off-screen pages.
        return AppIntroFragment.newInstance(this.introPages.get(position));
    }

    @Override
    public int getCount() {
        return this.introPages != null ? this.introPages.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return this.introPages.get(position).title;
    }
}
