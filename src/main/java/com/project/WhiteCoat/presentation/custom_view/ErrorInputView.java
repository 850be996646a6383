/*
 * Creates an EditText with a TextView layered over it, and swaps the typed text for an error
 * message in place. setError saves the current text in the error view's tag, empties the field and
 * shows the message in red with a shake. Clearing the error puts the saved text back. The view
 * listens to its own EditText, so typing, or a tap on the error label, clears the error.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;

public class ErrorInputView extends FrameLayout
		implements View.OnClickListener, TextWatcher {
	private EditText mEditText;
	private TextView mErrorView;
	private Typeface mTypeFace;
	private Animation mAnishake;

	public ErrorInputView(Context context) {
		super(context);
		init(context, null);
	}

	public ErrorInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		FrameLayout.LayoutParams inputLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Both children are built from the same attrs, so XML attributes such as text size apply
		// to each of them.
		mEditText = new EditText(context, attrs);

		mEditText.setTypeface(mTypeFace);
		mEditText.addTextChangedListener(this);
		mEditText.setFocusable(true);
		mEditText.setFocusableInTouchMode(true); // Allow opening keyboad
													// manually
		mErrorView = new TextView(context, attrs);
		mErrorView.setVisibility(GONE);
		mErrorView.setTextColor(getResources().getColor(R.color.red_color));
		mErrorView.setOnClickListener(this);
		// The error view is added second, so it draws on top of the full-size EditText.
		this.addView(mEditText, inputLayoutParams);
		this.addView(mErrorView, inputLayoutParams);
		mAnishake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);
	}

	/**
	 * The text is saved only when no error is showing yet, so a second error does not overwrite
	 * the saved text with "". The watcher is removed around setText so that afterTextChanged does
	 * not clear the new error at once. For example, with "abc" typed, setError("Required") saves
	 * "abc" and empties the field; a later setError(null) restores "abc" with the cursor at 3.
	 */
	public void setError(String error) {
		if (error != null && error.length() > 0) {
			this.startAnimation(mAnishake);
			if (mErrorView.getVisibility() != VISIBLE) {
				mErrorView.setTag(mEditText.getText().toString());
			}
			mEditText.removeTextChangedListener(this);
			mEditText.setText("");
			mEditText.addTextChangedListener(this);
			mErrorView.setText(error);
			mErrorView.setVisibility(VISIBLE);
		} else {
			String oldText = (String) mErrorView.getTag();
			mEditText.removeTextChangedListener(this);
			mEditText.setText(oldText);
			// Puts the cursor after the restored text so typing continues from the end.
			mEditText.setSelection(oldText.length());
			mEditText.addTextChangedListener(this);
			mErrorView.setTag(null);
			mErrorView.setVisibility(GONE);
		}
	}

	public void setHint(String text) {
		mEditText.setHint(text);
	}

	public void setHintTextColor(int color) {
		mEditText.setHintTextColor(color);
	}

	public void setText(String text) {
		mEditText.setText(text);
	}

	public Editable getText() {
		return mEditText.getText();
	}

	/**
	 * A tap on the error label returns to editing with the saved text restored.
	 */
	@Override
	public void onClick(View v) {
		setError(null);
		mEditText.requestFocus();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public void addTextChangedListener(TextWatcher watcher) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Any edit made while the error is shown restores the saved text and hides the message.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (mErrorView.getVisibility() == VISIBLE) {
			setError(null);
		}
	}
}
