/*
 * Row view that inflates the item_profile layout into itself and shows a title in its bound
 * PrimaryText. The title comes from an XML attribute when one is given, and setTitle can replace
 * it later.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

public class ProfileItemView extends LinearLayout {

    String title;
    @BindView(R.id.tv_title)
    PrimaryText tvTitle;
    public ProfileItemView(Context context) {
        super(context);
        // Without attributes the title stays null, which TextView shows as empty text.
        initView();
    }

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initView because initView copies title into the bound view.
        getAttreibute(attrs);
        initView();
    }

    public ProfileItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
        initView();
    }

    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        try {
            title = a.getString(10);
        } finally {
            a.recycle();
        }
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.item_profile, this);
        // Inflating with this as root returns this view, so ButterKnife binds
        // ProfileItemView_ViewBinding and fills tvTitle before the next line uses it.
        ButterKnife.bind(view);
        tvTitle.setText(title);

    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }
}
