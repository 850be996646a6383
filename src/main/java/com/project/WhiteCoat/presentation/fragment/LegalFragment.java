/*
 * Shows the legal menu, whose privacy policy and terms rows each push a WebViewFragment onto the
 * current layer with a title and a URL from the setting info. The view is inflated and bound only
 * once; later onCreateView calls detach it from its old parent and reuse it. A key listener on the
 * view sends hardware back presses to onBackPressed. The layer name read from the arguments
 * selects the stack to push on and is passed on to the web view.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;

public class LegalFragment extends BaseFragment {
	
	private Context context;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;

	private Handler handler;
	private String layerId;
	private View thisView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept for onClick, which reads the privacy policy title through it.
		context = getActivity();
		
		setFragmentActivity(getActivity());

        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

		// Arguments, UI setup and the analytics call run only on first inflation. A reused view
		// must be removed from its previous container, because a View can have only one parent.
		if (thisView == null) {		    
			thisView = inflater.inflate(R.layout.legal, null);
			ButterKnife.bind(this, thisView);
		    
		    DataFromPreviousPage();
		    initUI();
			
		    callingGoogleAnalytic("Legal");
		} else {
			if(thisView.getParent() != null){
				((ViewGroup) thisView.getParent()).removeView(thisView);
			}
		}

		// The view needs focus to receive key events. Checking ACTION_UP makes one back press
		// trigger once rather than on both down and up.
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

	/**
	 * layerId stays null when no arguments were passed.
	 */
	public void DataFromPreviousPage(){
		if(getArguments() != null){
			layerId = (String)getArguments().get("LAYER_NAME");
		}
	}
	
	/**
	 * The fragment is the click listener for both rows and tells them apart by id in onClick.
	 */
	public void initUI() {
		privacyLayout.setOnClickListener(this);
		TCLayout.setOnClickListener(this);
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
	    // Both branches build the same bundle apart from title and URL, and push with the layer id
	    // plus a trailing space as the tag.
	    if (privacyLayout.getId() == view.getId()) {
			Bundle bundle = new Bundle();
			bundle.putString("LAYER_NAME", layerId);
			bundle.putString("Alert", context.getResources().getString(R.string.pp));
			bundle.putString("URL", getSettingInfo().getPrivacypolicyUrl());
			bundle.putString("TYPE", "CLOSE");
			
			WebViewFragment desFrag = new WebViewFragment();
			desFrag.setArguments(bundle);
			
			pushFragment(layerId, desFrag, layerId + " ", 0, true, false);
	    } else if (TCLayout.getId() == view.getId()) {
			Bundle bundle = new Bundle();
			bundle.putString("LAYER_NAME", layerId);
			bundle.putString("TYPE", "CLOSE");
			bundle.putString("Alert", getString(R.string.terms_conditions));
			bundle.putString("URL", getSettingInfo().getTermOfUseUrl());
			
			WebViewFragment desFrag = new WebViewFragment();
			desFrag.setArguments(bundle);
			
			pushFragment(layerId, desFrag, layerId + " ", 0, true, false);
	    } else {
	        // Any other view id is left to the base class handling.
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
		// Shows the menu bar titled with the legal string and hides the tabs while this screen is
		// in front.
		setMenuVisibility(true, 5, getString(R.string.legal), 0);
		setTabVisibility(false);
	}

	///////////////////////////////
	// Bind UI
	///////////////////////////////

	@BindView(R.id.privacyLayout)
	protected RelativeLayout privacyLayout;
	@BindView(R.id.TCLayout)
	protected RelativeLayout TCLayout;
}
