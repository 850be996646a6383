/*
 * Custom radio button drawn from two rounded shapes, an outer background and a centre dot,
 * inflated from layout_radio_view and bound through ButterKnife. Its look changes only through
 * select(boolean), which paints the selected or unselected colours and records the state. A click
 * flips the recorded state and reports it to the listener but does not repaint. Only a later call
 * to select updates the colours.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

public class RadioView extends LinearLayout {

    OnRadioListener listener;

    @BindView(R.id.rl_background)
    RelativeLayout rcvBackground;
    @BindView(R.id.v_center)
    View viewCenter;

    /**
     * Mirrors the drawn state: select(boolean) sets it and a click inverts it.
     */
    boolean isSelectState = false;

    public RadioView(Context context) {
        super(context);
        initView();
    }

    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
        initView();
    }

    public RadioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
        initView();
    }

    private void getAttreibute(AttributeSet attrs) {
        getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MHomeItem,
                0, 0);
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.layout_radio_view, this);
        ButterKnife.bind(view);
        // Starts unselected so both bound views have a drawable before any click.
        unSelect();

        // With no listener set, a click changes nothing, not even the flag.
        setOnClickListener(v -> {
            if(this.listener != null){
                // The assignment runs first and its new value is passed on: a click on an
                // unselected view stores true and sends true.
                listener.onSelect(isSelectState = !isSelectState);
            }
        });
    }

    public void setListener(OnRadioListener listener) {
        this.listener = listener;
    }

    /**
     * Paints first and then updates the flag, so after this call the flag matches the colours
     * drawn.
     */
    public void select(boolean selected){
        if(selected){
            select();
            isSelectState = true;
        }else{
            unSelect();
            isSelectState = false;
        }
    }

    /**
     * Unselected: a white fill with a gray6 ring, and a centre dot filled and stroked in white so
     * it blends into the background.
     */
    private void unSelect(){
        int backgroundColor = getContext().getResources().getColor(R.color.white);
        int gray = getContext().getResources().getColor(R.color.gray6);
        setRadiaBackground(rcvBackground,backgroundColor,gray);
        setRadiaBackground(viewCenter,backgroundColor,backgroundColor);
    }

    /**
     * Selected: a primary_color fill with a gray6 ring and a white centre dot on top.
     */
    private void select(){
        int backgroundColor = getContext().getResources().getColor(R.color.primary_color);
        int centerColor = getContext().getResources().getColor(R.color.white);
        int gray = getContext().getResources().getColor(R.color.gray6);
        setRadiaBackground(rcvBackground,backgroundColor,gray);
        setRadiaBackground(viewCenter,centerColor,centerColor);
    }

    /**
     * Builds a new shape on each call, with a 10 dp corner radius converted by Utility and a
     * 1-pixel border.
     */
    private void setRadiaBackground(View view , int color ,int strokeColor){
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(Utility.convertDpToPixel(10, getContext()));
        shape.setStroke(1, strokeColor);
        view.setBackground(shape);
    }

    public interface OnRadioListener{
        void onSelect(boolean select);
    }
}
