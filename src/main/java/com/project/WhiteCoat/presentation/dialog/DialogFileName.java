package com.project.WhiteCoat.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

/**
 * Dialog that asks for a non-blank name, seeded from the "content" argument, and hands the typed
 * text to the listener on OK.
 */
public class DialogFileName extends DialogFragment {
	OnActionListener listener;
	@BindView(R.id.ln_ok)
	LinearLayout lnOk;
	@BindView(R.id.edt_content)
	EditText edtContent;

	public void setListener(OnActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Passes the initial text through the arguments bundle so it survives the fragment being
	 * re-created by the framework.
	 */
	public static DialogFileName newInstance(String content){
		DialogFileName dialog = new DialogFileName();
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_file_name, container);
		ButterKnife.bind(this, view);
		// Throws NullPointerException if the dialog was built without newInstance, since
		// getArguments() is then null; a null "content" value would also fail at content.length().
		if (getArguments().containsKey("content")){
			String content = getArguments().getString("content");
			edtContent.setText(content);
			// Puts the cursor after the seeded text, e.g. "report" gives selection 6, so typing
			// appends.
			edtContent.setSelection(content.length());
		}
		// Not cancelable, so back and outside taps do nothing; the OK button is the only way out.
		setCancelable(false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Asks for the keyboard to show when the window appears, since a name is the only input.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		setEvent();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The no-title feature must be requested before the dialog content is set, which is why it
		// happens here and not in onCreateView.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		return dialog;
	}

	public void setEvent(){
		lnOk.setOnClickListener(v -> {
			// Blank or whitespace-only input is ignored and the dialog stays open; the untrimmed
			// text is what gets passed on.
			if(edtContent.getText().toString().trim().isEmpty())  return;
			dismiss();
			// Throws if setListener was never called, and this runs after dismiss has been
			// requested.
			listener.onAction(edtContent.getText().toString());
		});
	}

	public interface OnActionListener {
		void onAction(String name);
	}
}
