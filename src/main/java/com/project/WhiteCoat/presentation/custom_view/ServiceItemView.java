/*
 * Shows one selectable symptom tile: an icon, a title and a separate frame view, passed in by the
 * caller, that appears as a highlight when the symptom is selected. The attribute constructors
 * read an optional position attribute, and every constructor inflates the tile layout into this
 * view and binds its child views with ButterKnife. setSymtom fills the tile from a SymptomModel
 * and installs a click handler that flips the model's selection, redraws the tile and tells the
 * OnSymtomListener.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.SymptomModel;

public class ServiceItemView extends LinearLayout {

	/**
	 * Cached margin in pixels; -1 means getPixelMargin has not computed it yet.
	 */
	int dpAsPixels = -1;
	@BindView(R.id.tv_symptom)
	PrimaryText tvSymtom;
	@BindView(R.id.imv_icon)
	ImageView imvIcon;
	@BindView(R.id.rl_symptom)
	RelativeLayout rlSymptom;
	@BindView(R.id.rl_content)
	RelativeLayout rlContent;
	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	public static final int POSITION_TOP_MIDDLE = 5;
	public static final int POSITION_BOTTOM_MIDDLE = 6;
	
	/**
	 * One of the POSITION_ constants, read from styled attributes with POSITION_TOP_MIDDLE as the
	 * default; it stays 0 with the context-only constructor.
	 */
	int position;
	
	public ServiceItemView(Context context) {
		super(context);
		 initView();
	}
	
	public ServiceItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		getAttreibute(attrs);
		 initView();
	}

	public ServiceItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getAttreibute(attrs);
		 initView();
	}
	

	private void getAttreibute(AttributeSet attrs){
		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
		        R.styleable.MSymptomItem,  0, 0);
		try {
			// Index 0 is the first attribute of the MSymptomItem styleable, and recycle in finally
			// releases the TypedArray even if reading fails.
			position = a.getInteger(0, POSITION_TOP_MIDDLE);
		} finally {
		    a.recycle();
		}

	}
	/**
	 * rlFrame belongs to the caller and is only restyled and shown or hidden here. On click the
	 * model is flipped before the redraw, then the listener gets the new state, and a model whose
	 * id is 6 also triggers onShowOthersLayout. The last line draws the initial state without
	 * notifying anyone.
	 */
	public void setSymtom(SymptomModel symptomModel, RelativeLayout rlFrame, OnSymtomListener listener){
		tvSymtom.setText(symptomModel.getTitle());
		imvIcon.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), symptomModel.getUrlIcon()));
		rlSymptom.setOnClickListener(v -> {
			symptomModel.switchSelected();
			checkSelectFrameNew(symptomModel, rlFrame);
			listener.onChangedState(symptomModel);
			if(symptomModel.getId() == 6){
				listener.onShowOthersLayout();
			}

		});
		checkSelectFrameNew(symptomModel, rlFrame);
		
	}

	private void checkSelectFrameNew(SymptomModel symptomModel, RelativeLayout rlFrame){

		// Both branches set the text colour, icon and content background, so a redraw never leaves
		// styling from the other state. The frame is made INVISIBLE rather than GONE, so it keeps
		// its space.
		if(symptomModel.isSelected()){
			tvSymtom.setTextColor(getResources().getColor(R.color.primary_color));
			imvIcon.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), symptomModel.getUrlSelectedIcon()));
			rlFrame.setBackgroundResource(R.drawable.rounded_symptom_selected_bg);
			rlContent.setBackgroundColor(getResources().getColor(R.color.soft_blue));
			rlFrame.setVisibility(View.VISIBLE);
		}else{
			rlFrame.setVisibility(View.INVISIBLE);
			rlContent.setBackgroundResource(R.drawable.rounded_corner_for_symptom);
			tvSymtom.setTextColor(getResources().getColor(R.color.grey4_color));
			imvIcon.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), symptomModel.getUrlIcon()));
		}
	}
	
	private void checkSelectFarme(SymptomModel symptomModel, RelativeLayout rlFrame){
		if(symptomModel.isSelected()){
			switch (position) {
			case POSITION_TOP_LEFT:
				rlFrame.setBackgroundResource(R.drawable.rounded_topleft_corner_blue);
				break;
			case POSITION_TOP_RIGHT:
				rlFrame.setBackgroundResource(R.drawable.rounded_topright_corner_blue);

				break;
			case POSITION_BOTTOM_LEFT:
				rlFrame.setBackgroundResource(R.drawable.rounded_bottomleft_corner_blue);

				break;
			case POSITION_BOTTOM_RIGHT:
				rlFrame.setBackgroundResource(R.drawable.rounded_bottomright_corner_blue);

				break;
				case POSITION_TOP_MIDDLE:
				case POSITION_BOTTOM_MIDDLE:
				rlFrame.setBackgroundResource(R.drawable.rounded_corner_blue);

				break;
			
			}
			rlFrame.setVisibility(View.VISIBLE);
		}else{
			rlFrame.setVisibility(View.INVISIBLE);

		}
	}
	
	public void initView(){
		ButterKnife.bind(inflate(getContext(), R.layout.layout_services_item, this));
	}
	
	
	public int getPixelMargin() {
		if (dpAsPixels == -1) {
			Resources r = getResources();
			// Converts 1.5 dp to pixels, rounding to the nearest: at density 2.0 this is
			// 1.5*2.0+0.5 = 3.5, truncated to 3.
			dpAsPixels = (int) (1.5 * r.getDisplayMetrics().density + 0.5f);
		}
		return dpAsPixels;

	}

	public interface OnSymtomListener{
		void onChangedState(SymptomModel symptomModel);
		/**
		 * The empty default body lets listeners ignore this event.
		 */
		default void onShowOthersLayout(){};

	}
}
