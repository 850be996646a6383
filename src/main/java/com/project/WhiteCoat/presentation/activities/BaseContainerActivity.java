/*
 * Builds an abstract activity around a shared container layout with an app bar, and gives
 * subclasses methods to set its title, description, colors, left icon and right icon or text.
 * Clicks on the back button go to onBackPressed, and clicks on the right image or right text go to
 * one listener that callers set. Back presses first ask the current fragment whether it wants to
 * consume them; otherwise they pop the fragment back stack, or finish the activity when at most
 * one entry is left. Permission results are handed to EasyPermissions, and when location access is
 * granted the current location is posted on the EventBus as a LocationEvent.
 */
package com.project.WhiteCoat.presentation.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseContainerActivity extends BaseActivityNew implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.appBar_btnBack) protected AppCompatImageView btnBack;
    @BindView(R.id.appBar_btnRight) ImageView btnRight;
    @BindView(R.id.appBar_tvRight) TextView tvRight;
    @BindView(R.id.appBar_tvTitle) TextView tvTitle;
    @BindView(R.id.tv_appbar_desc) TextView tvAppBarDesc;
    @BindView(R.id.appBar_background) RelativeLayout appBarBackground;
    @BindView(R.id.app_bar) protected View appBar;

    /**
     * Shared by the right image and the right text; it stays null until
     * setOnButtonRightClickListener is called, and while null, right-side clicks do nothing.
     */
    protected View.OnClickListener onButtonRightClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_layout);
        // The bound views must already be set here, because btnBack is used straight after the
        // layout is set.
        btnBack.setVisibility(View.VISIBLE);
    }

    public void setToolbarTitle(String activityTitle) {
        tvTitle.setText(activityTitle);
    }

    /**
     * Any value above 0 is used as a drawable resource id, and 0 or less hides that button. The
     * right text is always hidden first, so the right slot shows either the icon or nothing; for
     * example, iconRight = 0 leaves both right controls gone.
     */
    public void setToolbarTitleWithIcon(String activityTitle, int iconLeft, int iconRight) {
        tvTitle.setText(activityTitle);

        if (iconLeft > 0) {
            __fsTypeCheck_e76d381194c2d0d41706154592bc0df2(btnBack, iconLeft);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.GONE);
        }
        tvRight.setVisibility(View.GONE);
        if (iconRight > 0) {
            InstrumentInjector.Resources_setImageResource(btnRight, iconRight);
            btnRight.setVisibility(View.VISIBLE);

            // MULTIPLY scales each icon pixel by grey, which darkens the icon without changing its
            // shape.
            btnRight.setColorFilter(
                    ContextCompat.getColor(getApplicationContext(), R.color.grey),
                    PorterDuff.Mode.MULTIPLY);
        } else {
            btnRight.setVisibility(View.GONE);
        }
    }

    public void setAppBarDesc(String desc) {
        // When Utility.isNotEmpty rejects desc, the line is hidden and its old text is left as it
        // was.
        if (Utility.isNotEmpty(desc)) {
            tvAppBarDesc.setText(desc);
            tvAppBarDesc.setVisibility(View.VISIBLE);
        } else {
            tvAppBarDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call back into onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Location permission granted: fetch the current location and broadcast it
        if (requestCode == RequestCode.REQUEST_LOCATION_ACCESS) {
            // The location arrives through a callback, and subscribers get it as a LocationEvent;
            // grants for any other request code are ignored here.
            LocationManager.getInstance(this).getCurrentLocation(
                    location -> EventBus.getDefault().post(new LocationEvent(location)));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    public void setButtonLeftDrawable(int drawable) {
        if (drawable > 0) {
            __fsTypeCheck_e76d381194c2d0d41706154592bc0df2(btnBack, drawable);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is a color resource id, not a drawable. It tints the current image and leaves
     * the image unchanged, and 0 or less hides the button.
     */
    public void setButtonLeftColor(int drawable) {
        if (drawable > 0) {
            btnBack.setColorFilter(
                    ContextCompat.getColor(getApplicationContext(), drawable),
                    PorterDuff.Mode.MULTIPLY);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.GONE);
        }
    }

    public void onHideAppBar() {
        appBar.setVisibility(View.GONE);
    }

    public void onShowAppbar() {
        appBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only the background and the title color change; the icon tints set elsewhere stay as they
     * were.
     */
    public void onChangeAppBarWhite() {
        appBarBackground.setVisibility(View.VISIBLE);
        appBarBackground.setBackgroundColor(
                getApplicationContext().getResources().getColor(R.color.white));
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey4_color));
    }

    public void onChangeAppBarPrimary() {
        appBarBackground.setVisibility(View.VISIBLE);
        appBarBackground.setBackgroundColor(
                getApplicationContext().getResources().getColor(R.color.primary_color));
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
    }

    public void setAppBarColor(int drawable) {
        appBarBackground.setVisibility(View.VISIBLE);
        // The argument must be a color resource id; unlike the other setters there is no check for
        // values above 0.
        appBarBackground.setBackgroundColor(getResources().getColor(drawable));
    }

    /**
     * Changes only the image and leaves visibility alone, so a hidden button stays hidden.
     */
    public void setButtonLeftDrawableOnly(int drawable) {
        if (drawable > 0) {
            __fsTypeCheck_e76d381194c2d0d41706154592bc0df2(btnBack, drawable);
        }
    }

    @Override
    public void setButtonRightDrawable(int drawable) {
        tvRight.setVisibility(View.GONE);
        if (drawable > 0) {
            // The label view is looked up on every call instead of being bound, and its text comes
            // from buttonRightWord for the same drawable id.
            InstrumentInjector.Resources_setImageResource(btnRight, drawable);
            ((TextView) findViewById(R.id.appBar_tvBtnRight)).setText(buttonRightWord(drawable));
            btnRight.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void showButtonRight(int visible) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        btnRight.setVisibility(visible);
    }

    /**
     * The argument is a string resource id. The image button is always hidden, so the right slot
     * shows only text, and 0 or less hides both.
     */
    public void setButtonRightText(int text) {
        btnRight.setVisibility(View.GONE);
        if (text > 0) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    public void setButtonRightTextColor(int color) {
        // 0 or less leaves the current text color unchanged.
        if (color > 0) {
            tvRight.setTextColor(ContextCompat.getColor(getApplicationContext(), color));
        }
    }

    public void setOnButtonRightClickListener(View.OnClickListener listener) {
        onButtonRightClickListener = listener;
    }

    @OnClick(R.id.appBar_btnBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick({ R.id.appBar_btnRight, R.id.appBar_tvRight })
    public void onButtonRightClick(View view) {
        if (onButtonRightClickListener != null) {
            // The clicked view is passed on, so the listener can tell the image from the text.
            onButtonRightClickListener.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BackPressInterceptor) {
            // A true result means the fragment handled the back press itself, so nothing else
            // runs.
            if (((BackPressInterceptor) fragment).onBackPressedIntercept()) {
                return;
            }
        }
        // With two or more entries, super pops the top fragment. With one or none the activity
        // finishes, so the last fragment is never popped to leave an empty container; for example,
        // a count of 1 calls finish().
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
            super.onBackPressed();
        else {
            finish();
        }
    }

    /**
     * AppCompatImageView is an ImageView, so for any non-null view the first branch runs and the
     * image is set through InstrumentInjector.
     */
    public static void __fsTypeCheck_e76d381194c2d0d41706154592bc0df2(AppCompatImageView imageView, int imageId) {
        if (imageView instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) imageView, imageId);
        } else {
            imageView.setImageResource(imageId);
        }
    }
}
