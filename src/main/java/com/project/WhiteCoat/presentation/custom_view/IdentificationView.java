/*
 * A form widget that lets the user pick an identification document type from a dropdown and attach
 * front and back photos for it. onSetupIdentification stores the model, then on the UI thread
 * builds the type list, wires the click handlers and preselects the model's type if it matches one
 * in the list. Picking a type runs onSwitchIdentification, which reloads the saved photo URLs for
 * that type, drops any newly picked photos and relabels the two photo slots. Taking or choosing a
 * photo is handed to the host through OnIdentificationListener with request codes 1000 (front) and
 * 1001 (back), and the host returns results through onSetFront and onSetBack. isSelectedID,
 * isValid and getFrontIC/getBackIC let the surrounding form check and read the result.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.IdentificationType;
import com.project.WhiteCoat.model.IdentificationModel;
import com.project.WhiteCoat.presentation.dialog.DialogNRICPhotoReview;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class IdentificationView extends FrameLayout implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Callbacks the host supplies. onCheckPermission gates every photo-slot tap: when it returns
     * false, no dialog opens and the view passes the same listener back through onListener.
     */
    public interface OnIdentificationListener {
        void onLoadGallery(int requestCode);

        void onTakePhoto(int requestCode);

        boolean onCheckPermission();

        void onListener(OnIdentificationListener listener);
    }

    @BindView(R.id.txt_id_documents)
    TextView titleIdDocuments;
    @BindView(R.id.tvIdentification)
    AutoCompleteTextView tvIdentification;
    @BindView(R.id.tv_front)
    PrimaryText tvFront;
    @BindView(R.id.tv_back)
    PrimaryText tvBack;
    @BindView(R.id.imv_front)
    ImageView imvFront;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.rl_front)
    RelativeLayout rlFront;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.text_hint)
    TextView tvHint;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;


    /**
     * Set through setListener. It must be set before a photo slot is tapped, because both slot
     * click handlers call it directly.
     */
    private OnIdentificationListener listener;

    /**
     * Null until a type is chosen, either by the user or by a match in onSetupIdentification.
     * getTypeId, getFrontUrl, getBackUrl, the type getters, isValidPhoto and getFrontIC/getBackIC
     * all call getParam on it, so they need a selection first.
     */
    private IdentificationType identificationType;
    private IdentificationModel identificationModel;
    /**
     * Holds display names in the same order as identificationTypes, so a dropdown position is also
     * an index into that list.
     */
    private ArrayAdapter<String> identificationAdapter;
    private List<IdentificationType> identificationTypes;

    /**
     * Photo URLs already stored in the model for the current type; onSwitchIdentification reloads
     * them on every type change.
     */
    private String frontNRICBitmapUrl;
    private String backNricBitmapUrl;

    /**
     * Photos picked in this session. Wherever both exist, a URI takes priority over the URL, both
     * in setImage and in the review dialog.
     */
    private Uri frontNRICBitmapUri;
    private Uri backNricBitmapUri;

    /**
     * The context passed to onSetupIdentification; only the review dialog is built with it, and
     * the upload dialog uses getContext().
     */
    private Context mainActivity;


    public IdentificationView(Context context) {
        super(context);
        init(context);
    }

    public IdentificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The photo slots keep their click handlers, so disabling only blocks the dropdown field.
     */
    public void setEnabled(boolean isEnable) {
        super.setEnabled(isEnable);
        tvIdentification.setEnabled(isEnable);
    }

    /**
     * Up arrow while the dropdown is open, down arrow once an item is chosen.
     */
    public void updateIcon(boolean isSelected) {
        InstrumentInjector.Resources_setImageResource(ivArrow, isSelected ? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Choosing an item closes the dropdown, so the arrow goes back to pointing down.
        updateIcon(false);

        String itemSelected = (String) adapterView.getItemAtPosition(position);
        // An item the adapter doesn't hold is ignored, and the previous selection and photos stay
        // as they were.
        if (identificationAdapter.getPosition(itemSelected) == -1) {
            return;
        }
        // Uses the raw position as the list index. This holds only while the dropdown shows the
        // full, unfiltered list, which onClick restores before opening it.
        this.identificationType = identificationTypes.get(position);

        tvIdentification.setSelection(position);
        tvIdentification.setTextColor(getContext().getResources().getColor(R.color.text_color));

        onSwitchIdentification();
    }

    @Override
    public void onClick(View view) {
        updateIcon(true);
        if (view.getId() == R.id.tvIdentification) {
            hideKeyboard(getContext());
            // With text in the field, AutoCompleteTextView would show only entries matching that
            // text (a field reading "Passport" would list just that entry). filter(null) brings
            // back the full list so positions line up with identificationTypes.
            if (!tvIdentification.getText().toString().trim().equals("")) {
                identificationAdapter.getFilter().filter(null);
            }
            tvIdentification.showDropDown();
        }
    }

    private void init(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.layout_identification, this, false);

        addView(view);

        ButterKnife.bind(this);

        identificationAdapter = new ArrayAdapter<>(context, R.layout.string_list_detail, R.id.lblText);

        updateIcon(false);
    }

    public void onSetupIdentification(Context context, IdentificationModel identificationModel) {
        this.mainActivity = context;
        this.identificationModel = identificationModel;
        // The whole setup is queued on the UI thread with post, so the view and model fields it
        // reads are the ones present when it runs, not when this method was called.
        tvIdentification.post(() -> {
            setBaseViewColor();
            onSetupUI();
            onSetupEvent();

            // The model's type id may match either a type's name or its param; for example
            // "passport" matches PASSPORT by param. When nothing matches, i ends at the list size
            // and is not used.
            int i = 0;
            boolean isValid = false;
            for (i = 0; i < identificationTypes.size(); i++) {
                if (identificationTypes.get(i).getName().equals(identificationModel.getTypeId())
                        || identificationTypes.get(i).getParam().equals(identificationModel.getTypeId())) {
                    isValid = true;
                    break;
                }
            }

            if (isValid) {
                this.identificationType = identificationTypes.get(i);
                tvIdentification.setText(identificationType.getDisplayName(getContext()));
                // Opens the popup, highlights row i, completes it into the field, then closes the
                // popup, so the field shows row i as if it had been picked.
                tvIdentification.showDropDown();
                tvIdentification.setListSelection(i);
                tvIdentification.performCompletion();
                tvIdentification.dismissDropDown();
                tvIdentification.setSelection(i);

                // Loads the model's stored photos and labels for the matched type.
                onSwitchIdentification();
            } else {
                // With no matching type, the field shows a prompt and both photo slots stay hidden
                // until the user picks a type.
                tvIdentification.setText(getContext().getString(R.string.select_identification_document));
                tvIdentification.setTextColor(getContext().getResources().getColor(R.color.text_black));

                imvFront.setVisibility(GONE);
                imvBack.setVisibility(GONE);
                rlBack.setVisibility(GONE);
                rlFront.setVisibility(GONE);
            }

        });
    }

    private void hideKeyboard(Context context) {
        final InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(this.getApplicationWindowToken(), 0);
    }

    /**
     * Rebuilds the type list from scratch; the adapter is cleared first so repeated setup doesn't
     * duplicate entries. A child gets PASSPORT, BIRTH_CERTIFICATE and NRIC_FIN. For a
     * non-Vietnamese user, CHILD_PHOTO is added only when the model already holds that type, while
     * a Vietnamese user always gets it. Adults get NRIC_FIN, PASSPORT and DRIVING_LICENCE.
     */
    private void onSetupUI() {
        identificationAdapter.clear();
        identificationTypes = new ArrayList<>();
        if (identificationModel.isChild()) {
            if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                identificationTypes.add(IdentificationType.PASSPORT);
                identificationTypes.add(IdentificationType.BIRTH_CERTIFICATE);
                identificationTypes.add(IdentificationType.NRIC_FIN);
                if (identificationModel.equalType(IdentificationType.CHILD_PHOTO)) {
                    identificationTypes.add(IdentificationType.CHILD_PHOTO);
                }
            } else {
                identificationTypes.add(IdentificationType.PASSPORT);
                identificationTypes.add(IdentificationType.BIRTH_CERTIFICATE);
                identificationTypes.add(IdentificationType.NRIC_FIN);
                identificationTypes.add(IdentificationType.CHILD_PHOTO);
            }
        } else {
            identificationTypes.add(IdentificationType.NRIC_FIN);
            identificationTypes.add(IdentificationType.PASSPORT);
            identificationTypes.add(IdentificationType.DRIVING_LICENCE);
        }

        // Display names are added in list order, which keeps adapter positions equal to
        // identificationTypes indexes.
        for (IdentificationType identificationType : identificationTypes) {
            identificationAdapter.addAll(identificationType.getDisplayName(getContext()));
        }
        identificationAdapter.notifyDataSetChanged();

        tvIdentification.setAdapter(identificationAdapter);
        // Not focusable, so a tap never opens the keyboard for typing but reaches onClick, which
        // opens the dropdown. Threshold 0 lets the dropdown show with no text typed.
        tvIdentification.setFocusable(false);
        tvIdentification.setFocusableInTouchMode(false);
        tvIdentification.setThreshold(0);
        tvIdentification.setOnClickListener(this);
        tvIdentification.setOnItemClickListener(this);
        updateDropdownHeight();
    }

    /**
     * Sizes the dropdown to fit every entry plus 20 px. For example, a row_size of 48 px with the
     * three adult types gives 48 × 3 + 20 = 164 px.
     */
    private void updateDropdownHeight() {
        int itemHeight = (int) getResources().getDimension(R.dimen.row_size);
        tvIdentification.setDropDownHeight((itemHeight * identificationAdapter.getCount()) + 20);
        tvIdentification.setDropDownBackgroundResource(R.color.white);
        int verticalMargin = (int) getResources().getDimension(R.dimen.dp_15);
        tvIdentification.setDropDownVerticalOffset(verticalMargin);
    }

    /**
     * Runs on every type change. The saved URLs come from the new type, and URIs picked for the
     * previous type are discarded so they can't be sent under the new one.
     */
    private void onSwitchIdentification() {
        frontNRICBitmapUrl = getFrontUrl();
        backNricBitmapUrl = getBackUrl();

        backNricBitmapUri = null;
        frontNRICBitmapUri = null;

        // All slots are shown first, and the switch then hides the back slot for single-sided
        // types (passport, birth certificate, child photo).
        imvFront.setVisibility(VISIBLE);
        imvBack.setVisibility(VISIBLE);
        rlBack.setVisibility(VISIBLE);
        rlFront.setVisibility(VISIBLE);

        switch (identificationType.getParam()) {
            case "nric_fin":
                titleIdDocuments.setText(getContext().getString(R.string.identification_document_lbl));
                if (identificationModel.isChild()) {
                    tvFront.setText(getContext().getString(R.string.nric_front_child));
                    tvBack.setText(getContext().getString(R.string.nric_back_child));
                } else {
                    tvFront.setText(getContext().getString(R.string.front_of_id));
                    tvBack.setText(getContext().getString(R.string.back_of_id));
                }
                break;

            case "passport":
                titleIdDocuments.setText(getContext().getString(R.string.label_passport_page));
                if (identificationModel.isChild()) {
                    tvFront.setText(getContext().getString(R.string.passport_photo_child_1));
                } else {
                    tvFront.setText(getContext().getString(R.string.passport_photo));
                }
                rlBack.setVisibility(GONE);
                break;

            case "driving_licence":
                tvFront.setText(getContext().getString(R.string.front_of_other_id));
                tvBack.setText(getContext().getString(R.string.back_of_other_id));
                break;

            case "birth_certificate":
                titleIdDocuments.setText(getContext().getString(R.string.label_identification_documents));
                if (identificationModel.isChild()) {
                    tvFront.setText(getContext().getString(R.string.passport_photo_child_3));
                }

                backNricBitmapUri = null;
                rlBack.setVisibility(GONE);
                break;

            case "child_photo":
                titleIdDocuments.setText(getContext().getString(R.string.label_photo_child));
                if (identificationModel.isChild()) {
                    tvFront.setText(getContext().getString(R.string.upload_photo_child));
                }

                rlBack.setVisibility(GONE);
                break;
        }
        // The URIs were just cleared, so each slot shows the stored URL image or the camera
        // placeholder. Back runs after front, and setImage restyles both slots, so the back call's
        // styling is what remains.
        setImage(frontNRICBitmapUri, frontNRICBitmapUrl, true);
        setImage(backNricBitmapUri, backNricBitmapUrl, false);

        onSwitchHint();
    }

    /**
     * Public and also called from onSetupIdentification; each call replaces the two slot handlers.
     * A slot that already has a photo (URI or URL) opens the review dialog, and a Uri returned
     * from it replaces that side. An empty slot opens the upload dialog, where type 2 means camera
     * and any other type means gallery.
     */
    public void onSetupEvent() {
        // Request code 1000 is used for the front photo, 1001 for the back photo
        rlFront.setOnClickListener(view -> {
            if (listener.onCheckPermission()) {
                if (frontNRICBitmapUri != null || Utility.isNotEmpty(frontNRICBitmapUrl)) {
                    new DialogNRICPhotoReview(mainActivity, (data, layerId, buttonId, extra) -> {
                        Uri uri = (Uri) data;
                        if (uri != null) {
                            onSetFront(uri);
                        }
                    }, getFrontType(), frontNRICBitmapUri, frontNRICBitmapUrl).show();
                } else {
                    new DialogUploadPhoto(getContext(), (data, layerId, type, extra) -> {
                        if (type == 2) {
                            listener.onTakePhoto(1000);
                        } else {
                            listener.onLoadGallery(1000);
                        }
                    }, APIConstants.POPUP_PHOTO, 1000).show();
                }
            } else {
                listener.onListener(listener);
            }
        });

        // Same flow as the front slot, but with the back fields, getBackType and request code
        // 1001.
        rlBack.setOnClickListener(view -> {
            if (listener.onCheckPermission()) {
                if (backNricBitmapUri != null || Utility.isNotEmpty(backNricBitmapUrl)) {
                    new DialogNRICPhotoReview(mainActivity, (data, layerId, buttonId, extra) -> {
                        Uri uri = (Uri) data;
                        if (uri != null) {
                            onSetBack(uri);
                        }
                    }, getBackType(), backNricBitmapUri, backNricBitmapUrl).show();
                } else {
                    new DialogUploadPhoto(getContext(), (data, layerId, type, extra) -> {
                        if (type == 2) {
                            listener.onTakePhoto(1001);
                        } else {
                            listener.onLoadGallery(1001);
                        }
                    }, APIConstants.POPUP_PHOTO, 1001).show();
                }
            } else {
                listener.onListener(listener);
            }
        });
    }

    /**
     * Picks the model's stored photo URL for the current type, or an empty string for an unknown
     * param, which setImage treats as no photo.
     */
    public String getFrontUrl() {
        switch (identificationType.getParam()) {
            case "nric_fin":
                return identificationModel.getFrontIdentificationCardPhoto();

            case "passport":
                return identificationModel.getPassportPhoto();

            case "driving_licence":
                return identificationModel.getFrontOfDrivingLicensePhoto();

            case "birth_certificate":
                return identificationModel.getBirthCertificatePhoto();

            case "child_photo":
                return identificationModel.getChildPhoto();
        }
        return "";
    }

    /**
     * Maps the current type to the photo kind shown in the review dialog. Birth certificate and
     * driving licence share the generic document kind, and an unknown param gives 0.
     */
    public int getFrontType() {
        switch (identificationType.getParam()) {
            case "nric_fin":
                return Constants.PHOTO_NIRC_FRONT3;

            case "passport":
                return Constants.PASSPORT3;

            case "birth_certificate":
            case "driving_licence":
                return Constants.PHOTO_DOCUMENT_FRONT3;

            case "child_photo":
                return Constants.PHOTO_CHILD_FRONT;
        }
        return 0;
    }

    /**
     * Passport, birth certificate and child photo return the same URL as the front, since those
     * types keep the back slot hidden.
     */
    public String getBackUrl() {
        switch (identificationType.getParam()) {
            case "nric_fin":
                return identificationModel.getBackIdentificationCardPhoto();

            case "passport":
                return identificationModel.getPassportPhoto();

            case "driving_licence":
                return identificationModel.getBackOfDrivingLicensePhoto();

            case "birth_certificate":
                return identificationModel.getBirthCertificatePhoto();

            case "child_photo":
                return identificationModel.getChildPhoto();
        }

        return "";
    }

    /**
     * Passport has no case here and gets 0, like an unknown param; its back slot is never shown.
     */
    public int getBackType() {
        switch (identificationType.getParam()) {
            case "nric_fin":
                return Constants.NIRC_BACK3;

            case "birth_certificate":
            case "child_photo":
            case "driving_licence":
                return Constants.PHOTO_DOCUMENT_BACK3;
        }
        return 0;
    }

    /**
     * Chooses the picture source in order: picked URI, then stored URL, then the camera
     * placeholder. Whichever branch runs restyles both slots, not only the one whose image it
     * sets.
     */
    public void setImage(Uri uri, String url, boolean isFront) {
        ImageView imv = isFront ? imvFront : imvBack;
        if (uri != null) {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            tvFront.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            tvBack.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            Utility.loadImage(getContext(), uri, imv);

        } else if (Utility.isNotEmpty(url)) {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            tvFront.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            tvBack.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            Utility.loadImage(getContext(), url, imv);

        } else {
            setBaseImage(imv);
        }
    }

    public void setListener(OnIdentificationListener listener) {
        this.listener = listener;
    }

    /**
     * The host calls this with the result for request code 1000. It stores the URI that validation
     * and getFrontIC read, and loads it into the front image without restyling the slot.
     */
    public void onSetFront(Uri frontNRICBitmap) {
        this.frontNRICBitmapUri = frontNRICBitmap;
        Utility.loadImage(getContext(), frontNRICBitmap, imvFront);
    }

    /**
     * Counterpart of onSetFront for request code 1001 and the back image.
     */
    public void onSetBack(Uri backNricBitmap) {
        this.backNricBitmapUri = backNricBitmap;
        Utility.loadImage(getContext(), backNricBitmap, imvBack);
    }

    /**
     * Returns a Base64 image only when id equals the current type's param and a photo was picked
     * in this session. It returns null for a different type, for a side that has only a stored
     * URL, or when the bitmap can't be read, so previously stored photos aren't re-encoded.
     */
    public String getFrontIC(String id) {
        if (id.equals(identificationType.getParam())) {
            if (frontNRICBitmapUri != null) {
                Bitmap frontIC = Utility.getBitmap(getContext(), frontNRICBitmapUri);
                if (frontIC != null) {
                    return Utility.getBase64(frontIC);
                }
            }
        }
        return null;
    }

    /**
     * Same rules as getFrontIC for the back photo.
     */
    public String getBackIC(String id) {
        if (id.equals(identificationType.getParam())) {
            if (backNricBitmapUri != null) {
                Bitmap backNric = Utility.getBitmap(getContext(), backNricBitmapUri);
                if (backNric != null) {
                    return Utility.getBase64(backNric);
                }
            }
        }
        return null;
    }

    public String getTypeId() {
        return identificationType.getParam();
    }

    /**
     * Applies the slot and arrow styling for the model's blue or grey look; onSetupIdentification
     * runs it before building the list.
     */
    public void setBaseViewColor() {
        if (identificationModel.isBlueView()) {
            rlFront.setBackgroundResource(R.drawable.rounded_corner_blue2);
            rlBack.setBackgroundResource(R.drawable.rounded_corner_blue2);
            tvFront.setTextColor(getContext().getResources().getColor(R.color.blue));
            tvBack.setTextColor(getContext().getResources().getColor(R.color.blue));
            InstrumentInjector.Resources_setImageResource(ivArrow, R.drawable.arrow_down);
        } else {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            tvFront.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            tvBack.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            InstrumentInjector.Resources_setImageResource(ivArrow, R.drawable.dropdown_arrow_down);
        }
    }

    /**
     * Shows the camera placeholder in the given image and the dotted empty-slot style on both
     * slots.
     */
    public void setBaseImage(ImageView imv) {
        if (identificationModel.isBlueView()) {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            tvFront.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            tvBack.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            InstrumentInjector.Resources_setImageResource(imv, R.drawable.camera_outline);
        } else {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            tvFront.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            tvBack.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            InstrumentInjector.Resources_setImageResource(imv, R.drawable.camera_outline);
        }
    }

    /**
     * Returns the prompt for the first missing photo, or an empty string when nothing is missing
     * or the param is unknown. A side counts as present when it has either a picked URI or a
     * stored URL. For NRIC/FIN and driving licence, front is checked before back, so a form
     * missing both sides reports the front first.
     */
    public String isValidPhoto(Context context) {
        switch (identificationType.getParam()) {
            case "nric_fin":
                if (frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_identification_image_front_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_identification_card_image_front_prompt);
                    }

                } else if (backNricBitmapUri == null && Utility.isEmpty(backNricBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_document_image_back_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_document_image_back_prompt);
                    }
                }
                break;

            case "passport":
                if (frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_passport_image_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_passport_image_prompt);
                    }
                }
                break;

            case "driving_licence":
                if (frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_document_image_front_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_document_image_front_prompt);
                    }

                } else if (backNricBitmapUri == null && Utility.isEmpty(backNricBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_document_image_back_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_document_image_back_prompt);
                    }
                }
                break;

            case "birth_certificate":
                if (frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_document_image_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_document_image_prompt);
                    }
                }
                break;

            case "child_photo":
                if (frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl)) {
                    if (identificationModel.isChild()) {
                        return context.getResources().getString(R.string.add_child_image_prompt);
                    } else {
                        return context.getResources().getString(R.string.add_document_image_prompt);
                    }
                }
                break;

        }
        return "";
    }

    /**
     * Returns null when complete; otherwise it returns a (title, message) pair built from
     * isValidPhoto's prompt.
     */
    public Pair<String, String> isValid() {
        String message = isValidPhoto(getContext());
        if (Utility.isNotEmpty(message)) {
            return new Pair<>(getContext().getString(R.string.please_add_image), message);
        }
        return null;
    }

    private void onSwitchHint() {
        // The hint text changes only while the hint is visible; a hidden hint keeps whatever text
        // it had.
        if (tvHint.getVisibility() == VISIBLE) {
            switch (identificationType.getParam()) {
                case "nric_fin":
                    if (identificationModel.isChild()) {
                        tvHint.setText(getContext().getResources().getString(R.string.upload_identification_card_child));
                    } else {
                        tvHint.setText(getContext().getResources().getString(R.string.upload_identification_card));
                    }
                    break;

                case "passport":
                    if (identificationModel.isChild()) {
                        tvHint.setText(getContext().getResources().getString(R.string.upload_passport_child));
                    } else {
                        tvHint.setText(getContext().getResources().getString(R.string.upload_passport));
                    }
                    break;

                case "driving_licence":
                case "birth_certificate":
                case "child_photo":
                    if (identificationModel.isChild()) {
                        tvHint.setText(getContext().getResources().getString(R.string.upload_identification_document_child));
                    } else {
                        tvHint.setText(getContext().getResources().getString(R.string.upload_identification_document));
                    }
                    break;
            }
        }
    }

    /**
     * Beyond returning false, the no-selection case replaces the field text with a red required
     * message and shakes it, so calling this has visible effects.
     */
    public boolean isSelectedID() {
        if (identificationType == null) {
            tvIdentification.setText(getContext().getString(R.string.required));
            tvIdentification.setTextColor(getContext().getResources().getColor(R.color.red_color));
            tvIdentification.startAnimation(AnimationUtils.getInstance(getContext()).getAniShake());
            return false;
        }
        return true;
    }

    public boolean isValidIdentificationTypeCountry() {
        // False only when CHILD_PHOTO is selected by a non-Vietnamese user, which onSetupUI allows
        // when the model already held that type. With no type selected, this returns true.
        return !(identificationType == IdentificationType.CHILD_PHOTO && MasterDataUtils.getInstance().isVietnameseUser() == false);
    }
}
