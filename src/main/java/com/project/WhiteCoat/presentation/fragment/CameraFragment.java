/*
 * Shows a live camera preview in a surface, lets the user take one still, then swaps the preview
 * for the decoded picture. The camera is opened in onResume and released in onPause, while the
 * surface callbacks attach the preview once the drawing surface exists. Tapping the shutter icon
 * calls takePicture with this fragment as the JPEG callback, which hands the bytes to the display
 * step. A string argument picks which positioning hint is shown.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

public class CameraFragment extends BaseFragment implements SurfaceHolder.Callback, Camera.PictureCallback
{
    private Context context;
    private View thisView;
    private SurfaceHolder surfaceHolder;
    private Camera mCamera;
    private byte[] mCameraData;
    private String part;
    @BindView(R.id.lblCameraText) protected TextView lblCameraText;
    @BindView(R.id.iconTakePhoto) protected ImageView iconTakePhoto;
    @BindView(R.id.iconClose) protected ImageView iconClose;
    @BindView(R.id.surfaceCameraView) protected SurfaceView mCameraPreview;
    @BindView(R.id.imgRec) protected ImageView mCameraImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();
        setFragmentActivity(getActivity());
        // The inflated view is kept across view re-creation, so binding, argument reading and UI
        // setup run only the first time; a reused view is detached from its old parent because a
        // View can belong to only one parent.
        if(thisView==null)
        {
            thisView = inflater.inflate(R.layout.camera_nric, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Log In");
        }
        else if(thisView.getParent()!=null)
        {
            ((ViewGroup)thisView.getParent()).removeView(thisView);
        }

        // The view must be focusable and focused for its key listener to receive the back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is consumed, so the back action fires once per press; the
                // down event returns false.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        return thisView;
    }

    public void DataFromPreviousPage()
    {
        if (this.getArguments() != null)
        {
            // The PART argument selects the hint in initUI: "FRONT" shows the front-side text, any
            // other value the back-side text.
            part = (String) getArguments().get("PART");
        }
    }

    public void initUI()
    {
        //setup surface view
        surfaceHolder = mCameraPreview.getHolder();

        // This fragment is registered for surface lifecycle callbacks; surfaceCreated attaches the
        // preview once the surface exists.
        surfaceHolder.addCallback(this);

        // Push buffers is the surface type older Android versions need for a camera preview; newer
        // versions ignore the setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        //button
        iconTakePhoto.setOnClickListener(this);
        iconClose.setOnClickListener(this);

        //set text
        if(part.equals("FRONT"))
        {
            lblCameraText.setText(context.getResources().getText(R.string.position_front_text));
        }
        else
        {
            lblCameraText.setText(context.getResources().getText(R.string.position_back_text));
        }
    }

    @Override
    public void callBackPopup(Object value, int page, int buttonPosition, Object type){
        super.callBackPopup(value,page,buttonPosition,type);
    }

    @Override
    public void jsonError(String error,int page){
        super.jsonError(error,page);
    }

    private void captureImage()
    {
        //take the picture
        if (mCamera == null)
        {
            // A null camera means opening failed or the fragment has been paused, so the tap does
            // nothing.
            return;
        }
        try
        {
            // The JPEG bytes arrive later in onPictureTaken; a failure to start the capture is
            // shown as a toast instead of crashing the fragment.
            mCamera.takePicture(null, null, this);
        }
        catch (RuntimeException e)
        {
            Toast.makeText(context, "Unable to take photo.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void onClick(View v)
    {
        if (iconTakePhoto.getId() == v.getId())
        {
            captureImage();
        }
        else if (iconClose.getId() == v.getId())
        {

        }
        else
        {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null)
        {
            try
            {
                // Covers the case where onResume opened the camera before the surface existed; if
                // attaching or starting the preview throws, a toast reports it.
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
            catch (Exception e)
            {
                Toast.makeText(context, "Unable to open camera.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera)
    {
        // The bytes are kept in a field so the display step can decode them.
        mCameraData = data;
        setupImageDisplay();
    }

    @Override
    public void onResume() {
        super.onResume();
        if( mCamera == null )
        {
            try
            {
                // Open the main rear facing camera
                mCamera = Camera.open();
                // Opening throws when the camera is unavailable; that and any preview failure here
                // end in a toast.
                mCamera.setPreviewDisplay(mCameraPreview.getHolder());
                mCamera.startPreview();
            }
            catch (Exception e)
            {
                Toast toast = Toast.makeText(context, "Unable to open camera.", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        // These run on every resume, whether or not the camera opened.
        setMenuVisibility(false,0,"",0);
        setTabVisibility(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mCamera != null) {
            // Releasing on pause frees the camera for other apps, and nulling it lets the next
            // onResume open it again.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void callbackJson(Object value, int position, int ErrorCode, View view)
    {
        super.callbackJson(value,position,ErrorCode,view);
    }

    private void setupImageCapture()
    {
        // Reverses the display step: hides the captured image, shows the preview and restarts it.
        mCameraImage.setVisibility(View.INVISIBLE);
        mCameraPreview.setVisibility(View.VISIBLE);
        mCamera.startPreview();
    }

    private void setupImageDisplay()
    {
        // REPLACE THE PREVIEW WITH OUR CAPTURE
        Bitmap bitmap = BitmapFactory.decodeByteArray(mCameraData, 0, mCameraData.length);
        // decodeByteArray returns null if the bytes cannot be decoded, which leaves the image view
        // empty.
        mCameraImage.setImageBitmap(bitmap);
        mCamera.stopPreview();
        // INVISIBLE, unlike GONE, keeps each view's layout space, so the still appears where the
        // preview was.
        mCameraPreview.setVisibility(View.INVISIBLE);
        mCameraImage.setVisibility(View.VISIBLE);
    }
}
