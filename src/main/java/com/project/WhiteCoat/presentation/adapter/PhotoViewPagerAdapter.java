/*
 * Supplies a JazzyViewPager with one page per Uri in a list. Each page is inflated from the photo
 * detail layout, and its image is loaded with Utility.loadImage. instantiateItem adds the page to
 * the container and registers it with the pager under its position, and destroyItem removes it
 * again. The page view also serves as the key object, which is what isViewFromObject compares.
 * setPrimaryItem records the page on screen in mCurrentView. setShowAdvanceTimer calls
 * notifyDataSetChanged, but setBitmaps only swaps the list, so the caller has to notify the pager
 * after it.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.presentation.custom_view.Jazzy_view.JazzyViewPager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {

    public View mCurrentView;
    private List<Uri> bitmapUriList;
    private Context context;
    private JazzyViewPager viewPager;
    private int NUM_VIEWS;
    public int currentPostion;
    private PopupCallback popupCallback;
    private int processID;
    public boolean showAdvanceTimer;

    public PhotoViewPagerAdapter( Context context, List<Uri> downloadUrl, JazzyViewPager viewPager) {
        this.viewPager = viewPager;
        this.bitmapUriList = downloadUrl;
        this.context = context;
        this.popupCallback = popupCallback;
        this.processID = processID;
    }

    public void setBitmaps (List<Uri> downloadUrl)
    {
        this.bitmapUriList = downloadUrl;
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View)object;

    }
    public void startInimate() {
    }
    @Override
    public int getCount() {
          // A null list counts as zero pages, so the pager shows nothing until a list is supplied.
          return this.bitmapUriList != null ? this.bitmapUriList.size() : 0;
    }
    public void setShowAdvanceTimer(boolean showAdvanceTimer)
    {
        this.showAdvanceTimer = showAdvanceTimer;
        notifyDataSetChanged();
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = new View(viewPager.getContext());
        LayoutInflater inflater = (LayoutInflater) viewPager.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The View created above is replaced here. Inflating with a null root leaves the page
        // without layout params until addView supplies them.
        view = inflater.inflate(R.layout.photo_detail_view, null);
        // With an empty list, the page is still added but no image is loaded into it.
        if (bitmapUriList != null && bitmapUriList.size() > 0) {
            ImageView img = view.findViewById(R.id.imgPhoto);
            Uri uri = bitmapUriList.get(position);
            Utility.loadImage(view.getContext(), uri, img);
          }
        // This is the addView(child, width, height) overload, and -1 equals MATCH_PARENT, so the
        // page fills the pager both ways.
        container.addView(view, -1, -1);
        // Registers the page with the pager under its position so the pager can link the position
        // to the page view.
        viewPager.setObjectForPosition(view, position);
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself was returned from instantiateItem, so an identity check is enough
        // to match them.
        return view == (View)object;
    }

    @Override
    public float getPageWidth(int position) {
        // 1f means every page takes the full width of the pager.
        return 1f;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no state of its own across a save and restore.
        return null;
    }
}
