/*
 * Shows a maintenance screen with two message labels and an update button, and hides the menu bar
 * and tabs while resumed. The view is inflated and bound only once; later onCreateView calls
 * detach it from its old parent and reuse it. A key listener on the view sends hardware back
 * presses to onBackPressed. The fragment handles clicks itself, matching the update button by id
 * and passing other views to the base class.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class MaintenanceFragment extends BaseFragment {
	
	private Context context;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;

	private Handler handler;
	private String layerId;
	private View thisView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Context and the callback fields are refreshed on every onCreateView, even when the
		// cached view is reused.
		context = getActivity();
		
		setFragmentActivity(getActivity());

        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

		// Arguments, UI setup and the analytics call run only on first inflation; a reused view is
		// first removed from its old parent, since a View can have only one.
		if (thisView == null) {		    
			thisView = inflater.inflate(R.layout.maintenance, null);
			ButterKnife.bind(this, thisView);
		    
		    DataFromPreviousPage();
		    initUI();
			
		    callingGoogleAnalytic("Maintenance_screen");
		} else {
			if(thisView.getParent() != null){
				((ViewGroup) thisView.getParent()).removeView(thisView);
			}
		}

		// Focus lets the view receive key events, and the ACTION_UP check makes each back press
		// fire once.
		thisView.setFocusableInTouchMode(true);
		thisView.requestFocus();
		thisView.setOnKeyListener( new View.OnKeyListener() {
			@Override
			public boolean onKey( View v, int keyCode, KeyEvent event ) {
				if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					onBackPressed();
					return true;
				}
				return false;
			}
		} );
		
		
		return thisView;
	}

	public void DataFromPreviousPage(){
		// layerId stays null when no arguments were passed.
		if(getArguments() != null){
			layerId = (String)getArguments().get("LAYER_NAME");
		}
	}
	
	public void initUI() {
		btnUpdateNow.setOnClickListener(this);
	}
    
	///////////////////////////////
	// Callback from JSON
	///////////////////////////////
	@Override
	public void callBackPopup(Object fileDownload, int fileNumber, int eventAction, Object paramObject) {
		super.callBackPopup(fileDownload, fileNumber, eventAction, paramObject);
	}

	@Override
	public void callbackJson(Object result, int eventAction, int postObject, View paramObject) {
		super.callbackJson(result, eventAction, postObject, paramObject);
	}
	
	@Override
	public void jsonError(String exception, int eventAction) {
		super.jsonError(exception, eventAction);
	}


	@Override
	public void onClick(View view) {
	    if (btnUpdateNow.getId() == view.getId()) {

	    } else {
	        super.onClick(view);
	    }
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Hides the menu bar, with an empty title, and the tabs, leaving only the maintenance
		// content visible.
		setMenuVisibility(false, 0, "", 0);
		setTabVisibility(false);
	}

	///////////////////////////////
	// Bind UI
	///////////////////////////////

	@BindView(R.id.btnUpdateNow)
	protected PrimaryButtonNew btnUpdateNow;
	@BindView(R.id.lblMessage1)
	protected TextView lblMessage1;
	@BindView(R.id.lblMessage2)
	protected TextView lblMessage2;
}
