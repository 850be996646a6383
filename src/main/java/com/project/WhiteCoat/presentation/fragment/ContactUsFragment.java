/*
 * Shows a contact form where the user picks a subject from a fixed list of seven string resources,
 * types a message, and sends both to the support endpoint. onCreateView builds the subject list,
 * then inflates and binds the layout once, and initUI wires up the dropdown, the send button and
 * the text watcher. Pressing send goes through onClick, which checks the message and connectivity
 * before processContactUs posts runnableSupportProblem on the handler. The reply arrives in
 * callbackJson as a StatusInfo; on success a dialog opens whose callback, callBackPopup, leaves
 * the screen through onBackPressed.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.adapter.ContactTypeListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.txturMessage)
    protected EditText txturMessage;
    @BindView(R.id.lblSend)
    protected PrimaryButtonNew lblSend;
    /**
     * Read from the BUY_MEDICINE argument; when true the subject is fixed and both dropdown click
     * listeners do nothing.
     */
    private boolean contactToByMedicine;
    /**
     * Inflated root kept across onCreateView calls so the bound views and their listeners survive
     * when the fragment's view is recreated.
     */
    private View thisView;
    private String layerId;
    @BindView(R.id.lblRegardingAutoComplete)
    protected AutoCompleteTextView lblRegardingAutoComplete;
    @BindView(R.id.regardingLayout)
    protected ConstraintLayout regardingLayout;

    @BindView(R.id.regardCoverLayout)
    protected RelativeLayout regardCoverLayout;
    @BindView(R.id.messageLayout)
    protected LinearLayout messageLayout;

    @BindView(R.id.dropDownLayout)
    protected RelativeLayout dropDownLayout;

    private Context context;
    /**
     * Subject labels in display order; the dropdown height and both pre-selected subjects depend
     * on indexes into this list.
     */
    private List<String> titleTypes = null;
    private ContactTypeListAdapter contactTypeListAdapter;
    private JsonCallback jsonCallback;

    private PopupCallback popupCallback;
    /**
     * Last request task built by runnableSupportProblem, kept so processContactUs can cancel it
     * before a new send.
     */
    private ConnectionAsyncTask supportProblemAsyncTask;
    /**
     * Builds the request body from the current subject and message, e.g. the technical support
     * label becomes content_type "technical support", while a label that matches no resource sends
     * an empty string. jsonCallback routes the reply back to callbackJson under ID_SUPPORT.
     */
    Runnable runnableSupportProblem = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("content_type", mapRegardingValue(lblRegardingAutoComplete.getText().toString()));
                jsonObject.put("content", txturMessage.getText().toString());
            } catch (JSONException e) {
            }

            supportProblemAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_SUPPORT, jsonObject, jsonCallback, APIConstants.ID_SUPPORT, true, 2);
        }
    };
    private Handler handler;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        // A Handler built with no arguments binds to the calling thread's looper, here the main
        // thread, so the runnable reads the views on the UI thread.
        handler = new Handler();
        jsonCallback = this;
        // The list is rebuilt on every call, even when the cached view is reused, so it always
        // holds the same seven labels in the same order.
        titleTypes = new ArrayList<>();
        titleTypes.add(getString(R.string.doctor_feedback));
        titleTypes.add(getString(R.string.consult_feedback));
        titleTypes.add(getString(R.string.claim_corporate_rewards));
        titleTypes.add(getString(R.string.general_enquires));
        titleTypes.add(getString(R.string.app_feedback));
        titleTypes.add(getString(R.string.technical_support));
        titleTypes.add(getString(R.string.medication_purchase));
        popupCallback = this;

        // Binding and setup run only on first inflation. Later calls reuse the view and must first
        // detach it from its old parent, because a view can have only one parent and adding it to
        // the new container would throw.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.contact_us, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            // Index 5 is the technical support label, so this path replaces the doctor feedback
            // default that initUI set and hides the dropdown.
            if (contactToByMedicine) {
                dropDownLayout.setVisibility(View.GONE);
                lblRegardingAutoComplete.setText(titleTypes.get(5));
            }


            callingGoogleAnalytic("Contact Us");


        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        // The back key is handled on ACTION_UP only, so one press triggers onBackPressed once
        // rather than also on the down event.
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackPressed();
                        return true;
                    }
                }
                return false;
            }
        });
        return thisView;
    }

    /**
     * Arguments are optional; without them contactToByMedicine keeps its default of false and the
     * full dropdown is offered.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            contactToByMedicine = (Boolean) getArguments().get("BUY_MEDICINE");
        }
    }

    /**
     * The send button starts disabled and greyed out; it becomes active only after the watcher
     * below sees text.
     */
    public void initUI() {
        lblSend.setPositiveTheme(false);
        lblSend.setEnable(false);
        lblRegardingAutoComplete.setText(titleTypes.get(0));
        messageLayout.setOnClickListener(this);
        // The cover and the row open the same dropdown. Each click creates a new adapter from the
        // current label so the adapter can mark the selected entry, and a threshold of 1 is the
        // lowest value AutoCompleteTextView accepts.
        regardCoverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!contactToByMedicine && titleTypes != null && titleTypes.size() > 0) {
                    contactTypeListAdapter = new ContactTypeListAdapter(context, titleTypes, lblRegardingAutoComplete.getText().toString(), lblRegardingAutoComplete, popupCallback, 0, null);
                    lblRegardingAutoComplete.setThreshold(1);
                    lblRegardingAutoComplete.setAdapter(contactTypeListAdapter);
                    lblRegardingAutoComplete.showDropDown();
                }
            }
        });
        regardingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!contactToByMedicine && titleTypes != null && titleTypes.size() > 0) {
                    contactTypeListAdapter = new ContactTypeListAdapter(context, titleTypes, lblRegardingAutoComplete.getText().toString(), lblRegardingAutoComplete, popupCallback, 0, null);
                    lblRegardingAutoComplete.setThreshold(1);
                    lblRegardingAutoComplete.setAdapter(contactTypeListAdapter);
                    lblRegardingAutoComplete.showDropDown();
                }
            }
        });
        lblSend.setOnClickListener(this);
        showKeyboard(txturMessage);
        updateDropdownHeight();
        txturMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(txturMessage.getText().toString().length()>0){
                    txturMessage.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txturMessage.setHint("");
                    lblSend.setPositiveTheme(true);
                    lblSend.setEnable(true);
                }
            }
        });
    }

    private void updateDropdownHeight() {
        // Makes the dropdown tall enough to show every entry, one row_size per label; seven labels
        // at 48 px give 7 x 48 = 336 px.
        int padding = (int) getResources().getDimension(R.dimen.row_size);
        int totalHeight = padding * titleTypes.size();
        lblRegardingAutoComplete.setDropDownHeight(totalHeight);
        lblRegardingAutoComplete.setDropDownBackgroundResource(R.color.white);
        int offsetX = (int) getResources().getDimension(R.dimen.dp_15);
        lblRegardingAutoComplete.setDropDownVerticalOffset(offsetX);
        int widthS = context.getResources().getDisplayMetrics().widthPixels;
        // The dropdown width is the screen width minus this margin; e.g. a 1080 px screen with a
        // 120 px margin gives a 960 px dropdown.
        int paddingWidth = Utility.dpToPx(40);   // 20 x 2

        int backgroundWidth = widthS - paddingWidth;
        lblRegardingAutoComplete.setDropDownWidth(backgroundWidth);
    }

    @Override
    public void callBackPopup(Object object, int action, int from, Object position) {
        // Only the success dialog opened in callbackJson uses this action, so dismissing that
        // dialog closes the contact screen.
        if (action == APIConstants.POPUP_SEND_TO_HELP_DESK) {
            onBackPressed();
        }
    }

    /**
     * Maps a displayed label back to the fixed value sent to the server, comparing it against the
     * same string resources used to fill titleTypes.
     */
    private String mapRegardingValue(String regarding) {
        if (regarding.equals(getString(R.string.doctor_feedback)))
            return "doctor feedback";
        else if (regarding.equals(getString(R.string.consult_feedback)))
            return "consult feedback";
        else if (regarding.equals(getString(R.string.general_enquires)))
            return "general enquiries";
        else if (regarding.equals(getString(R.string.app_feedback)))
            return "app feedback";
        else if (regarding.equals(getString(R.string.technical_support)))
            return "technical support";
        else if (regarding.equals(getString(R.string.medication_purchase)))
            return "medication purchase";
        else if (regarding.equals(getString(R.string.claim_corporate_rewards)))
            return "claim corporate rewards";


        return "";
    }

    /**
     * Cancelling the earlier task and removing any pending post before posting again leaves at
     * most one queued send, so fast repeated taps do not stack requests.
     */
    public void processContactUs() {
        if (supportProblemAsyncTask != null) {
            supportProblemAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableSupportProblem);
        handler.post(runnableSupportProblem);

    }

    @Override
    public void jsonError(String content, int function) {
        super.jsonError(content, function);
    }

    @Override
    public void onClick(View v) {
        // getPrimaryEnable ignores taps made while the button is still disabled, before any text
        // has been entered.
        if (lblSend.getId() == v.getId() && lblSend.getPrimaryEnable()) {
            if (txturMessage.getText().toString().equals("")) {
                showMessage(getString(R.string.share_with_us), getString(R.string.msg_error_enter_contact_feedback));
            } else {
                if (Utility.isConnectionAvailable(context)) {
                    processContactUs();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }
        } else if (messageLayout == v) {
            txturMessage.requestFocus();
            showKeyboard(txturMessage);
        } else
            super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard that initUI and a click on the message area open.
        Utility.hideKeyboard(context, txturMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 13, getString(R.string.label_contact_us), 0);
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object object, int function, int action, View view) {
        // Only replies tagged ID_SUPPORT are handled here; all others go to the base class.
        if (function == APIConstants.ID_SUPPORT) {
            // parse data
            if (object != null) {
                // A non-null object that is not a StatusInfo is ignored and no message is shown.
                if (object instanceof StatusInfo) {
                    StatusInfo info = (StatusInfo) object;
                    // Error code 0 means success; the dialog shows the server's message and
                    // reports POPUP_SEND_TO_HELP_DESK back to callBackPopup.
                    if (info.getErrorCode() == 0) {
                        DialogOK dialog = new DialogOK(context, getString(R.string.we_hear_you), info.getMessage(), popupCallback, APIConstants.POPUP_SEND_TO_HELP_DESK, false);
                        dialog.show();
                    } else {
                        showMessage(getString(R.string.alert), info.getMessage());
                    }
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else {
            super.callbackJson(object, function, action, view);
        }
    }
}
