/*
 * Linear layout that shows one fixed string resource, rendered as HTML, in its description text.
 * Every constructor calls initView, which inflates the layout into this view, binds the
 * description field and then fills it.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

public class InsuranceNotCoveredView extends LinearLayout {

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public InsuranceNotCoveredView(Context context) {
        super(context);
        initView();
    }

    public InsuranceNotCoveredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InsuranceNotCoveredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // inflate with this as the root returns this view, so the binding searches the newly added
        // children.
        ButterKnife.bind(inflate(getContext(), R.layout.layout_insurance_not_covered, this));

        // The string is parsed as HTML, so tags in the resource show as formatting rather than as
        // literal text.
        tvDesc.setText(Html.fromHtml(getContext().getResources().getString(R.string.insurance_not_covered_medicine)));
    }

}
