/*
 * Shows a full-screen dialog that pages through a list of photo Uris and lets the user move
 * between photos, delete one, or retake one. The dialog keeps the caller's list and edits it in
 * place, so removals and replacements are seen by the caller. setArrangement is the shared step
 * that moves the pager and sets the arrow visibility; the arrows, swipes, delete and replacement
 * all go through it. Deleting posts a DeleteSymptomPhotoEvent. Retaking opens DialogUploadPhoto
 * with this dialog as its callback. callBackPopup then opens the camera or gallery, and a
 * replacement Uri that comes back posts an UploadSymptomPhotoEvent. Close sends the list back to
 * the caller with POPUP_REFRESH_PHOTO.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.eventbus.event.DeleteSymptomPhotoEvent;
import com.project.WhiteCoat.eventbus.event.UploadSymptomPhotoEvent;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.adapter.PhotoViewPagerAdapter;
import com.project.WhiteCoat.presentation.custom_view.Jazzy_view.JazzyViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogPhotoReview extends WCDialog implements PopupCallback {
    private Context context;
    private TextView lblRetake;
    private TextView lblIndexOfPhoto;
    private JazzyViewPager viewPager;
    private PhotoViewPagerAdapter photoViewPagerAdapter;
    private int selectedIndex;
    private RelativeLayout leftArrowLayout, rightArrowLayout, deleteLayout;
    private DialogUploadPhoto uploadPhotoDialog;
    private List<Uri> bitmapUriList;
    /**
     * Inside the anonymous listeners `this` is the listener itself, so this field lets them hand
     * the dialog over as the PopupCallback.
     */
    private PopupCallback thisPopupCallback;
    private Handler handler;

    public DialogPhotoReview(final Context context, final PopupCallback popupCallback, int processID, final List<Uri> bitmapBase64List, int selectedIndex) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.selectedIndex = selectedIndex;
        this.thisPopupCallback = this;
        this.context = context;
        // The Handler is tied to the Looper of the thread that builds the dialog. It is used only
        // for the delayed jump to the selected photo.
        this.handler = new Handler();
        this.bitmapUriList = bitmapBase64List;

        setContentView(R.layout.dialog_photo_review);
        // Back presses and outside touches do not close the dialog. The user leaves through the
        // close control, which reports the list back.
        setCancelable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout closeLayout = findViewById(R.id.closeLayout);
        this.leftArrowLayout = findViewById(R.id.leftArrowLayout);
        this.rightArrowLayout = findViewById(R.id.rightArrowLayout);
        this.deleteLayout = findViewById(R.id.deleteLayout);
        lblRetake = findViewById(R.id.lblRetake);
        lblIndexOfPhoto = findViewById(R.id.lblIndexOfPhoto);
        viewPager = findViewById(R.id.viewPager);
        photoViewPagerAdapter = new PhotoViewPagerAdapter(context, bitmapUriList, viewPager);
        viewPager.setClipToPadding(false);
        viewPager.setAdapter(photoViewPagerAdapter);
        // The pager starts on page 0. The requested page is applied later by the delayed runnable
        // and by setArrangement.
        viewPager.setCurrentItem(0);

        // This branch runs only when selectedIndex is a valid index. For example, with 3 photos
        // and selectedIndex 1 the label reads "2/3". A larger index falls to the else branch,
        // which shows "3/3".
        if (bitmapBase64List != null && bitmapBase64List.size() - 1 >= selectedIndex) {
            lblIndexOfPhoto.setText((selectedIndex + 1) + "/" + bitmapBase64List.size());

            // Jump to the selected photo once the pager has laid out its pages
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(DialogPhotoReview.this.selectedIndex);
                }
            }, 200);

        } else {
            lblIndexOfPhoto.setText(bitmapBase64List.size() + "/" + bitmapBase64List.size());
        }

        // Moves the pager at once and sets the arrows. An out-of-range index is ignored, which
        // leaves the pager on page 0.
        setArrangement(this.selectedIndex);

        leftArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is worked out from the current page. setArrangement ignores -1 and
                // indexes past the end, so tapping at either edge does nothing.
                setArrangement(viewPager.getCurrentItem() - 1);
            }
        });
        rightArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setArrangement(viewPager.getCurrentItem() + 1);
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes keep selectedIndex and the 1-based label in step with the page shown.
                DialogPhotoReview.this.selectedIndex = i;
                lblIndexOfPhoto.setText((i + 1) + "/" + bitmapUriList.size());
                setArrangement(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int deletePosition = viewPager.getCurrentItem();
                    // Removes the Uri from the caller's list itself. The adapter is then rebuilt
                    // over the shorter list, and the label and arrows are worked out again from
                    // the pager.
                    bitmapUriList.remove(deletePosition);
                    if (bitmapUriList != null && bitmapUriList.size() > 0) {
                        photoViewPagerAdapter = new PhotoViewPagerAdapter(context, bitmapUriList, viewPager);
                        viewPager.setAdapter(photoViewPagerAdapter);
                        int currentIndex = viewPager.getCurrentItem() + 1;
                        lblIndexOfPhoto.setText(currentIndex + "/" + bitmapUriList.size());
                        // Steps back one page when there is a page before the current one, and
                        // otherwise goes to 0. For example, current item 2 gives
                        // setArrangement(1), and current item 0 gives setArrangement(0).
                        if (viewPager.getCurrentItem() - 1 != -1) {
                            setArrangement(viewPager.getCurrentItem() - 1);
                        } else {
                            setArrangement(0);
                        }
                        viewPager.setCurrentItem(DialogPhotoReview.this.selectedIndex);
                    } else {
                        // When the last photo has been removed, the caller is told to refresh with
                        // a null list and the dialog closes. The delete event is still posted
                        // afterwards.
                        popupCallback.callBackPopup(null, APIConstants.POPUP_REFRESH_PHOTO, 0, null);
                        dismiss();
                    }

                    EventBus.getDefault().post(new DeleteSymptomPhotoEvent(deletePosition));
                } catch (ArrayIndexOutOfBoundsException e) {
                    popupCallback.callBackPopup(null, APIConstants.POPUP_REFRESH_PHOTO, 0, null);
                    dismiss();
                } catch (Exception e) {
                    popupCallback.callBackPopup(null, APIConstants.POPUP_REFRESH_PHOTO, 0, null);
                    dismiss();
                }
            }
        });

        // Keeps one page on each side of the current one alive in the pager.
        viewPager.setOffscreenPageLimit(1);

        lblRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking for a dialog that is already showing keeps repeated taps from stacking
                // several upload dialogs.
                if (uploadPhotoDialog == null || !uploadPhotoDialog.isShowing()) {
                    // Hands over the current page index together with POPUP_PHOTO. This dialog's
                    // callBackPopup receives the result.
                    uploadPhotoDialog = new DialogUploadPhoto(context, thisPopupCallback, APIConstants.POPUP_PHOTO, viewPager.getCurrentItem());
                    uploadPhotoDialog.show();
                }

            }
        });

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the list, with any deletions or replacements, to the caller before
                // closing.
                popupCallback.callBackPopup(bitmapUriList, APIConstants.POPUP_REFRESH_PHOTO, 0, null);
                dismiss();
            }
        });

        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Changing the window attributes in place anchors the dialog window to the top of the
        // screen.
        lp.gravity = Gravity.TOP;
    }

    /**
     * Does nothing for an empty or null list, for -1, or for an index of size or more. Otherwise
     * it stores the index, moves the pager, and sets the arrows. With a single photo both arrows
     * are hidden. On the first photo only the left arrow is hidden, and on the last photo only the
     * right one. For example, with 4 photos, index 3 shows left and hides right.
     */
    public void setArrangement(int selectedIndex) {
        if (bitmapUriList != null && bitmapUriList.size() > 0 && selectedIndex != -1 && selectedIndex <= bitmapUriList.size() - 1) {
            this.selectedIndex = selectedIndex;
            viewPager.setCurrentItem(selectedIndex);
            if (bitmapUriList.size() == 1) {
                leftArrowLayout.setVisibility(View.INVISIBLE);
                rightArrowLayout.setVisibility(View.INVISIBLE);
            } else {
                if (this.selectedIndex == 0) {
                    leftArrowLayout.setVisibility(View.INVISIBLE);
                    rightArrowLayout.setVisibility(View.VISIBLE);
                } else if (this.selectedIndex == bitmapUriList.size() - 1) {
                    leftArrowLayout.setVisibility(View.VISIBLE);
                    rightArrowLayout.setVisibility(View.INVISIBLE);
                } else {
                    leftArrowLayout.setVisibility(View.VISIBLE);
                    rightArrowLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * For POPUP_PHOTO, index 2 opens the back camera and any other index opens the gallery. Both
     * pass value as an int slot and this dialog as the callback. For POPUP_SET_PHOTO1 with a
     * non-null Uri, the photo at index is replaced. Any other processID is ignored.
     */
    public void callBackPopup(final Object obj, int processID, int index, Object value) {
        if (processID == APIConstants.POPUP_PHOTO) {
            if (index == 2) {
                // The picker is started only when the context is a MainActivity or a
                // BaseActivityNew; any other host does nothing.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).takePicture(thisPopupCallback, (int) value, CameraFacing.BACK);
                } else if (context instanceof BaseActivityNew) {
                    ((BaseActivityNew) context).takePicture(thisPopupCallback, (int) value, CameraFacing.BACK);
                }

            } else {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).openGallery(thisPopupCallback, (int) value);
                } else if (context instanceof BaseActivityNew) {
                    ((BaseActivityNew) context).openGallery(thisPopupCallback, (int) value);
                }

            }
        } else if (processID == APIConstants.POPUP_SET_PHOTO1 && obj != null) {
            Uri image = (Uri) obj;
            if (bitmapUriList != null) {
                // set replaces the photo in the existing slot, so index must already be in range.
                // The pager is rebuilt so it shows the new image, and then set to that slot.
                bitmapUriList.set(index, image);
                photoViewPagerAdapter = new PhotoViewPagerAdapter(context, bitmapUriList, viewPager);
                viewPager.setAdapter(photoViewPagerAdapter);
                setArrangement(index);
                EventBus.getDefault().post(new UploadSymptomPhotoEvent(index, image));
            } else {
                dismiss();
            }
        }
    }

}
