/*
 * Displays an identification-document picker with front and back photo tiles, an ID number field
 * and an optional gender choice, and validates them for the host screen. The host calls
 * setListener, then onSetupIdentification with an IdentificationModel. The real setup is posted to
 * run later: it builds the adult or child list of types, restores the model's saved type when its
 * id matches, and wires the photo tiles. Each type change goes through onSwitchIdentification,
 * which drops any picked images, reloads the stored URLs for that type and reshapes the tiles.
 * Photo taps ask the listener to capture or pick with request code 1000 (front) or 1001 (back),
 * and the host returns the result through onSetFront or onSetBack.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.IdentificationType;
import com.project.WhiteCoat.model.IdentificationModel;
import com.project.WhiteCoat.presentation.dialog.DialogNRICPhotoReview;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and item-click listener for the document dropdown; onSetupUI registers
 * both.
 */
public class IdentificationView2 extends FrameLayout implements AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rl_front)
    RelativeLayout rlFront;
    @BindView(R.id.imv_front)
    ImageView imvFront;
    @BindView(R.id.tv_front_lable)
    PrimaryText tvFrontLabel;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tv_back_label)
    PrimaryText tvBackLabel;
    @BindView(R.id.edt_nric)
    CustomEditView inputNric;
    @BindView(R.id.tv_name)
    PrimaryText tvName;
    @BindView(R.id.tvIdentification)
    AutoCompleteTextView tvIdentification;
    @BindView(R.id.view_nric)
    View nricView;
    @BindView(R.id.tv_nric_required)
    TextView tv_nric_required;
    @BindView(R.id.lblTextNRIC)
    TextView lblIdType;
    @BindView(R.id.tv_infoText)
    TextView tvInfoText;
    @BindView(R.id.tv_id_required)
    TextView tvIdRequired;
    @BindView(R.id.text_hint)
    TextView tvHint;
    @BindView(R.id.ln_gender)
    LinearLayout lnGender;
    @BindView(R.id.lb_gender_required)
    TextView tvGenderRequired;
    @BindView(R.id.tv_gender_male)
    PrimaryText tvGenderMale;
    @BindView(R.id.tv_gender_female)
    PrimaryText tvGenderFemale;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    /**
     * Image the user picked for the front since the last type switch; when non-null it wins over
     * frontNRICBitmapUrl in setImage, validation and getFrontIC.
     */
    private Uri frontNRICBitmapUri;
    private Uri backNricBitmapUri;
    /**
     * Stored front photo URL for the current type, read from the model by getFrontUrl on every
     * type switch.
     */
    private String frontNRICBitmapUrl;
    private String backNricBitmapUrl;
    /**
     * Context given to onSetupIdentification and used for the review dialogs; null before that
     * call.
     */
    private Context mainActivity;
    private IdentificationModel identificationModel;
    /**
     * Types offered in the dropdown, kept in the same order as the adapter's strings so one
     * position indexes both.
     */
    private List<IdentificationType> identificationTypes;
    /**
     * Currently chosen type; null until a saved type is restored or the user picks one, and
     * methods that switch on its param dereference it without a check.
     */
    private IdentificationType identificationType;
    private OnIdentificationListener listener;
    /**
     * -1 means no gender chosen, 1 is set by the male tap and 0 by the female tap;
     * onCheckGenderValid compares against -1.
     */
    private int typeGender = -1;
    /**
     * Created empty in init and filled by onSetupUI with one display name per type.
     */
    private ArrayAdapter<String> identificationAdapter;

    public IdentificationView2(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor used when the view is inflated from XML; both constructors share init.
     */
    public IdentificationView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * FrameLayout.setEnabled does not reach child views, so the dropdown field is toggled
     * explicitly.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tvIdentification.setEnabled(enabled);
    }

    /**
     * Maps a dropdown tap to a type by its position, which matches identificationTypes because
     * both lists are filled in the same loop. An entry the adapter cannot find returns early.
     * Otherwise the text colour is reset from the grey placeholder, the listener is told, and the
     * tiles are reshaped. Example: the adult list is NRIC_FIN, PASSPORT, DRIVING_LICENCE, so
     * tapping position 1 selects PASSPORT and hides the back tile. The listener must already be
     * set, because onIDChange is called without a null check.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selection = (String) parent.getItemAtPosition(position);
        int pos = identificationAdapter.getPosition(selection);
        if (pos == -1) {
            return;
        }
        identificationType = identificationTypes.get(position);
        tvIdentification.setSelection(position);
        tvIdentification.setTextColor(getContext().getResources().getColor(R.color.text_color));
        listener.onIDChange();
        onSwitchIdentification();
    }

    /**
     * The field cannot take focus, so a tap arrives here. When the field already shows text, the
     * filter is cleared with null so the whole list appears rather than only entries matching that
     * text.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvIdentification) {
            hideKeyboard(this.getContext());
            if (!tvIdentification.getText().toString().trim().equals("")) {
                identificationAdapter.getFilter().filter(null);
            }
            tvIdentification.showDropDown();
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_identification2, this, false);
        addView(view);
        ButterKnife.bind(this);
        identificationAdapter = new ArrayAdapter<>(context, R.layout.string_list_detail, R.id.lblText);
    }

    /**
     * Only the context and model are stored right away. The rest is posted to tvIdentification and
     * runs later on the UI thread, so fields such as identificationTypes and identificationType
     * stay unset until that runnable has run.
     */
    public void onSetupIdentification(Context context, IdentificationModel identificationModel) {
        this.mainActivity = context;
        this.identificationModel = identificationModel;
        tvIdentification.post(() -> {
            onSetupUI();
            onSetupEvent();
            // Finds the model's type id among the types by name or by param. After a match, index
            // points at it; with no match the loop ends with index equal to the list size and
            // isNotFound still true. Example: type id "passport" on the adult list stops at index
            // 1.
            int index = 0;
            boolean isNotFound = true;
            for (; index < identificationTypes.size(); index++) {
                if (identificationTypes.get(index).getName().equals(this.identificationModel.getTypeId())
                        || identificationTypes.get(index).getParam().equals(this.identificationModel.getTypeId())) {
                    isNotFound = false;
                    break;
                }
            }
            if (this.identificationModel.isChild()) {
                tvName.setVisibility(GONE);
            } else {
                tvName.setVisibility(VISIBLE);
            }
            lblIdType.setText(this.identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.identication_number_type_lbl_vn : R.string.identication_number_type_lbl);
            inputNric.setHint(this.identificationModel.isChild() ? R.string.your_child_nric : R.string.your_nric);
            // No saved type: the field shows a grey placeholder, both photo tiles and labels are
            // hidden, and identificationType stays null until the user chooses one.
            if (isNotFound) {
                tvIdentification.setText(getContext().getString(R.string.select_identification_document));
                tvIdentification.setTextColor(getContext().getResources().getColor(R.color.gray1));
                rlBack.setVisibility(GONE);
                rlFront.setVisibility(GONE);
                tvBackLabel.setVisibility(GONE);
                tvFrontLabel.setVisibility(GONE);
                imvFront.setImageResource(R.drawable.camera_outline);
                imvBack.setImageResource(R.drawable.camera_outline);
            } else {
                // Restores the saved type, selects its dropdown entry through the show, select,
                // complete and dismiss sequence so the field reflects the choice, then reshapes
                // the tiles.
                identificationType = identificationTypes.get(index);
                tvIdentification.setText(identificationType.getDisplayName(getContext()));
                tvIdentification.showDropDown();
                tvIdentification.setListSelection(index);
                tvIdentification.performCompletion();
                tvIdentification.dismissDropDown();
                tvIdentification.setSelection(index);
                onSwitchIdentification();
            }
        });

    }

    /**
     * Hides the soft keyboard for this view's window through the system input service.
     */
    private void hideKeyboard(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
    }

    /**
     * Rebuilds the type list on every call and clears the adapter first, so repeated setup does
     * not duplicate entries. Non-Vietnamese children get passport, birth certificate and NRIC/FIN,
     * plus child photo only when the model already holds that type. Vietnamese children always get
     * all four. Adults get NRIC/FIN, passport and driving licence.
     */
    private void onSetupUI() {
        identificationAdapter.clear();
        identificationTypes = new ArrayList<>();
        if (identificationModel.isChild()) {
            if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                identificationTypes.add(IdentificationType.PASSPORT);
                identificationTypes.add(IdentificationType.BIRTH_CERTIFICATE);
                identificationTypes.add(IdentificationType.NRIC_FIN);
                if (identificationModel.equalType(IdentificationType.CHILD_PHOTO))
                    identificationTypes.add(IdentificationType.CHILD_PHOTO);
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
        // One display name per type, added in list order so adapter positions match
        // identificationTypes.
        for (IdentificationType item : identificationTypes) {
            identificationAdapter.addAll(
                    item.getDisplayName(getContext())
            );
        }
        identificationAdapter.notifyDataSetChanged();
        tvIdentification.setAdapter(identificationAdapter);
        // The field is made non-focusable so it acts as a button, and threshold 0 allows the
        // dropdown to open without typed text.
        tvIdentification.setFocusable(false);
        tvIdentification.setFocusableInTouchMode(false);
        tvIdentification.setThreshold(0);
        tvIdentification.setOnClickListener(this);
        tvIdentification.setOnItemClickListener(this);
        updateDropdownHeight();
    }

    /**
     * Sizes the dropdown to fit every row plus 20 px. Example: a row of 48 px with 3 entries gives
     * 48 * 3 + 20 = 164 px.
     */
    private void updateDropdownHeight() {
        int row = (int) getResources().getDimension(R.dimen.row_size);
        tvIdentification.setDropDownHeight((row * identificationAdapter.getCount()) + 20);
        tvIdentification.setDropDownBackgroundResource(R.color.white);
        int of = (int) getResources().getDimension(R.dimen.dp_15);
        tvIdentification.setDropDownVerticalOffset(of);
    }

    /**
     * Loads the stored URLs for the new type and clears both picked URIs, so an image picked under
     * the previous type is not carried over. Every tile and label is first made visible, then the
     * switch hides the back tile for single-image types. The two setImage calls therefore always
     * see a null URI and show either the stored URL or the camera placeholder.
     */
    private void onSwitchIdentification() {
        frontNRICBitmapUrl = getFrontUrl();
        backNricBitmapUrl = getBackUrl();
        backNricBitmapUri = null;
        frontNRICBitmapUri = null;
        imvFront.setVisibility(VISIBLE);
        imvBack.setVisibility(VISIBLE);
        rlBack.setVisibility(VISIBLE);
        rlFront.setVisibility(VISIBLE);
        tvBackLabel.setVisibility(VISIBLE);
        tvFrontLabel.setVisibility(VISIBLE);
        tvInfoText.setVisibility(VISIBLE);

        // Matches on the type's param string. A param not listed here keeps the labels shown
        // before.
        switch (identificationType.getParam()) {
            case "nric_fin":
                if (identificationModel.isChild()) {
                    tvFrontLabel.setText(getContext().getString(R.string.nric_front_child));
                    tvBackLabel.setText(getContext().getString(R.string.nric_back_child));
                } else {
                    tvFrontLabel.setText(getContext().getString(R.string.front_of_id));
                    tvBackLabel.setText(getContext().getString(R.string.back_of_id));
                }
                break;
            case "passport":
                if (identificationModel.isChild()) {
                    tvFrontLabel.setText(getContext().getString(R.string.passport_photo_child_1));
                } else {
                    tvFrontLabel.setText(getContext().getString(R.string.passport_photo));
                }
                rlBack.setVisibility(GONE);
                tvBackLabel.setVisibility(GONE);
                break;
            case "driving_licence":
                tvFrontLabel.setText(getContext().getString(R.string.front_of_other_id));
                tvBackLabel.setText(getContext().getString(R.string.back_of_other_id));
                break;
            case "birth_certificate":
                if (identificationModel.isChild()) {
                    tvFrontLabel.setText(getContext().getString(R.string.passport_photo_child_3));
                }
                backNricBitmapUri = null;
                rlBack.setVisibility(GONE);
                break;
            case "child_photo":
                if (identificationModel.isChild()) {
                    tvFrontLabel.setText(getContext().getString(R.string.upload_photo_child));
                }
                backNricBitmapUri = null;
                rlBack.setVisibility(GONE);
                break;
        }
        setImage(frontNRICBitmapUri, frontNRICBitmapUrl, true);
        setImage(backNricBitmapUri, backNricBitmapUrl, false);
        onSwitchHint();
    }

    /**
     * Wires the two photo tiles and is called from the posted setup. A tap first asks
     * listener.onCheckPermission; when that returns false, listener.onListener is handed the
     * listener itself. With a picked URI or a stored URL, the review dialog opens and a non-null
     * Uri result replaces the image. Otherwise the upload dialog opens.
     */
    public void onSetupEvent() {
        rlFront.setOnClickListener(v -> {
            if (listener.onCheckPermission()) {
                if (frontNRICBitmapUri != null || Utility.isNotEmpty(frontNRICBitmapUrl)) {
                    DialogNRICPhotoReview dialogNRICPhotoReview = new DialogNRICPhotoReview(mainActivity, (result, position, type, extra) -> {
                        Uri uri = ((Uri) result);
                        if (uri != null) {
                            this.onSetFront(uri);
                        }
                    }, getFrontType(), frontNRICBitmapUri, frontNRICBitmapUrl);
                    dialogNRICPhotoReview.show();
                } else {
                    DialogUploadPhoto dialogUploadPhoto = new DialogUploadPhoto(getContext(), (result, position, type, extra) -> {
                        // option 2 takes a new photo, any other option picks from the gallery
                        if (type == 2) {
                            // Request code 1000 marks a front-side capture so the host can route
                            // the result to onSetFront.
                            listener.onTakePhoto(1000);
                        } else {
                            listener.onLoadGallery(1000);
                        }
                    }, APIConstants.POPUP_PHOTO, 1000);
                    dialogUploadPhoto.show();
                }
            } else {
                listener.onListener(listener);
            }
        });
        // Same flow as the front tile, but it uses the back URI and URL, getBackType, onSetBack
        // and request code 1001.
        rlBack.setOnClickListener(v -> {
            if (listener.onCheckPermission()) {
                if (backNricBitmapUri != null || Utility.isNotEmpty(backNricBitmapUrl)) {
                    DialogNRICPhotoReview dialogNRICPhotoReview = new DialogNRICPhotoReview(mainActivity, (result, position, type, extra) -> {
                        Uri uri = ((Uri) result);
                        if (uri != null) {
                            this.onSetBack(uri);
                        }
                    }, getBackType(), backNricBitmapUri, backNricBitmapUrl);
                    dialogNRICPhotoReview.show();
                } else {
                    DialogUploadPhoto dialogUploadPhoto = new DialogUploadPhoto(getContext(), (result, position, type, extra) -> {
                        if (type == 2) {
                            listener.onTakePhoto(1001);
                        } else {
                            listener.onLoadGallery(1001);
                        }
                    }, APIConstants.POPUP_PHOTO, 1001);
                    dialogUploadPhoto.show();
                }
            } else {
                listener.onListener(listener);
            }
        });
    }

    /**
     * Maps the current type to the constant passed to the review dialog for the back side.
     * Passport maps to 0, and any unlisted param falls back to NIRC_BACK3.
     */
    public int getBackType() {
        switch (identificationType.getParam()) {
            case "passport":
                return 0;
            case "birth_certificate":
                return Constants.PHOTO_DOCUMENT_BACK3;
            case "driving_licence":
                return Constants.PHOTO_DOCUMENT_BACK3;
            case "nric_fin":
                return Constants.NIRC_BACK3;
            case "child_photo":
                return Constants.PHOTO_DOCUMENT_BACK3;
            default:
                return Constants.NIRC_BACK3;
        }
    }

    /**
     * Front-side counterpart of getBackType; nric_fin is not listed and reaches the default
     * PHOTO_NIRC_FRONT3.
     */
    public int getFrontType() {
        switch (identificationType.getParam()) {
            case "passport":
                return Constants.PASSPORT3;
            case "birth_certificate":
                return Constants.PHOTO_DOCUMENT_FRONT3;
            case "driving_licence":
                return Constants.PHOTO_DOCUMENT_FRONT3;
            case "child_photo":
                return Constants.PHOTO_CHILD_FRONT;
            default:
                return Constants.PHOTO_NIRC_FRONT3;
        }
    }

    /**
     * Opens the upload dialog for the listener passed in rather than the stored one, always with
     * the back-side request code 1001.
     */
    public void onTakeUploadUI(OnIdentificationListener listener) {
        DialogUploadPhoto dialogUploadPhoto = new DialogUploadPhoto(getContext(), (result, position, type, extra) -> {
            if (type == 2) {
                listener.onTakePhoto(1001);
            } else {
                listener.onLoadGallery(1001);
            }
        }, APIConstants.POPUP_PHOTO, 1001);

        dialogUploadPhoto.show();
    }

    /**
     * Reads the stored front photo URL for the current type from the model; an unlisted param
     * yields an empty string, which setImage treats as no image.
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
            default:
                return "";
        }
    }

    /**
     * For passport, birth certificate and child photo this returns the same URL as getFrontUrl;
     * their back tile is hidden by onSwitchIdentification.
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
            default:
                return "";
        }
    }

    /**
     * Chooses the image source by priority: picked URI, then a non-empty URL, then the placeholder
     * from setBaseImage.
     */
    public void setImage(Uri uri, String url, boolean isFront) {
        ImageView imv = isFront ? imvFront : imvBack;
        if (uri != null) {
            Utility.loadImage(getContext(), uri, imv);
        } else if (Utility.isNotEmpty(url)) {
            Utility.loadImage(getContext(), url, imv);
        } else {
            setBaseImage(imv);
        }
    }

    /**
     * Stores the listener for the other callbacks and forwards every edit of the ID number to
     * onNRICChange. The watcher uses the listener passed to this call, not the field.
     */
    public void setListener(OnIdentificationListener listener) {
        this.listener = listener;
        inputNric.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onNRICChange(s.toString());
                }
                super.afterTextChanged(s);
            }
        });
    }


    /**
     * Entry point for the host's front-side result; storing the URI makes validation, getFrontIC
     * and later taps treat the front as filled.
     */
    public void onSetFront(Uri uri) {
        this.frontNRICBitmapUri = uri;
        Utility.loadImage(getContext(), uri, imvFront);
    }

    public void onSetBack(Uri uri) {
        this.backNricBitmapUri = uri;
        Utility.loadImage(getContext(), uri, imvBack);
    }


    /**
     * Returns the picked front image as Base64 only when typeId equals the current type's param
     * and a new image was picked. It returns null when only a stored URL exists or the bitmap
     * cannot be read. Example: getFrontIC("passport") while nric_fin is selected returns null.
     */
    public String getFrontIC(String typeId) {
        if (typeId.equals(identificationType.getParam()) && frontNRICBitmapUri != null) {
            Bitmap bitmap = Utility.getBitmap(getContext(), frontNRICBitmapUri);
            if (bitmap != null) {
                return Utility.getBase64(bitmap);
            }
        }
        return null;
    }


    public String getBackIC(String typeId) {
        if (typeId.equals(identificationType.getParam()) && backNricBitmapUri != null) {
            Bitmap bitmap = Utility.getBitmap(getContext(), backNricBitmapUri);
            if (bitmap != null) {
                return Utility.getBase64(bitmap);
            }
        }
        return null;
    }

    public String getTypeId() {
        return identificationType.getParam();
    }

    /**
     * Restores the empty-tile look: dotted backgrounds on both tiles, primary-colour labels and
     * the camera icon on the given image view.
     */
    public void setBaseImage(ImageView imv) {
        if (identificationModel.isBlueView()) {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            tvFrontLabel.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            tvBackLabel.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            imv.setImageResource(R.drawable.camera_outline);
        } else {
            rlFront.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            rlBack.setBackgroundResource(R.drawable.bg_rounded_dotted_rect_blue);
            tvFrontLabel.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            tvBackLabel.setTextColor(getContext().getResources().getColor(R.color.primary_color));
            imv.setImageResource(R.drawable.camera_outline);
        }

    }

    /**
     * Returns the prompt for the first missing required image, or an empty string when nothing is
     * missing or the param is unlisted. A side counts as present when either its picked URI or its
     * stored URL is set. nric_fin and driving_licence check front then back; the other types check
     * only the front. Child profiles get child-worded prompts.
     */
    public String isValidPhoto(Context context) {
        boolean isFrontEmpty = false, isBackEmpty;
        switch (identificationType.getParam()) {
            case "nric_fin":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_identification_image_front_prompt);
                    return context.getResources().getString(R.string.add_identification_card_image_front_prompt);
                }
                isBackEmpty = backNricBitmapUri == null && Utility.isEmpty(backNricBitmapUrl);
                if (isBackEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_document_image_back_prompt);
                    return context.getResources().getString(R.string.add_document_image_back_prompt);
                }
                break;
            case "passport":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_passport_image_prompt);
                    return context.getResources().getString(R.string.add_passport_image_prompt);
                }
                break;
            case "driving_licence":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_document_image_front_prompt);
                    return context.getResources().getString(R.string.add_document_image_front_prompt);
                }
                isBackEmpty = backNricBitmapUri == null && Utility.isEmpty(backNricBitmapUrl);
                if (isBackEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_document_image_back_prompt);
                    return context.getResources().getString(R.string.add_document_image_back_prompt);
                }
                break;
            case "birth_certificate":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_document_image_prompt);
                    return context.getResources().getString(R.string.add_document_image_prompt);
                }
                break;
            case "child_photo":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    if (identificationModel.isChild())
                        return context.getResources().getString(R.string.add_child_image_prompt);
                    return context.getResources().getString(R.string.add_document_image_prompt);
                }
                break;
        }
        return "";
    }

    /**
     * Wraps a photo error as a (title, message) pair, or returns null when every required image is
     * present.
     */
    public Pair<String, String> isValid() {
        String error = isValidPhoto(getContext());
        if (Utility.isNotEmpty(error)) {
            return new Pair<>(getContext().getString(R.string.please_add_image), error);
        }
        return null;
    }

    /**
     * Changes labels only while the hint is visible. It sets the ID-type label and hint text for
     * the current type, using the Vietnamese child wording when both conditions hold. child_photo
     * updates only the hint and leaves the ID-type label as it was.
     */
    private void onSwitchHint() {
        if (tvHint.getVisibility() == VISIBLE) {
            switch (identificationType.getParam()) {
                case "nric_fin":
                    lblIdType.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.identication_number_type_lbl_vn : R.string.identication_number_type_lbl);
                    tvHint.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.identification_document_lbl_vn : R.string.identification_document_lbl);

                    break;
                case "passport":
                    lblIdType.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.passport_number_type_lbg_vn : R.string.passport_number_type_lbg);
                    tvHint.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.passport_document_lbl_vn : R.string.passport_document_lbl);
                    break;
                case "driving_licence":
                case "birth_certificate":
                    lblIdType.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.document_number_type_lbl_vn : R.string.document_number_type_lbl);
                    tvHint.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.document_lbl_vn : R.string.document_lbl);
                    break;
                case "child_photo":
                    tvHint.setText(identificationModel.isChild() && MasterDataUtils.getInstance().isVietnameseUser() ? R.string.child_photo_lbl_vn : R.string.child_photo_type_lbl);
                    break;
            }
        }
    }


    /**
     * Host contract. onCheckPermission gates every photo tap, onTakePhoto and onLoadGallery
     * receive 1000 for front or 1001 for back, and the three change callbacks default to no-ops.
     */
    public interface OnIdentificationListener {
        void onListener(OnIdentificationListener listener);

        void onLoadGallery(int requestCode);

        void onTakePhoto(int requestCode);

        boolean onCheckPermission();

        default void onIDChange() {
        }

        default void onNRICChange(String value) {
        }

        default void onGenderChange() {
        }

    }

    public void setHintAble(boolean bool) {
        if (bool) {
            tvHint.setVisibility(VISIBLE);
        } else {
            tvHint.setVisibility(VISIBLE);
        }
    }

    /**
     * Fills the name and ID number from the profile and places the cursor at the end. When the
     * profile has a non-empty getSingpassUuid, the field is disabled and drawn in a lighter grey.
     */
    public void setNRIC(ProfileInfo profileInfo) {
        tvName.setText(profileInfo.getFullName());
        if (!TextUtils.isEmpty(profileInfo.getNricFin())) {
            inputNric.setText(profileInfo.getNricFin());
            inputNric.setTextColor(getContext().getResources().getColor(R.color.grey4_color));
            inputNric.setSelection(profileInfo.getNricFin().length());
            if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
                inputNric.setDisable();
                inputNric.setTextColor(getContext().getResources().getColor(R.color.grey2_color));
            }
        }
    }

    /**
     * Only non-empty values overwrite what is already shown, so passing null or "" keeps the
     * current name or number.
     */
    public void setNRIC(String fullName, String nric) {
        if (!TextUtils.isEmpty(nric)) {
            inputNric.setText(nric);
            inputNric.setSelection(nric.length());
        }
        if (Utility.isNotEmpty(fullName))
            tvName.setText(fullName);
    }

    /**
     * Boolean form of isValidPhoto without messages. nric_fin has no break, so after its own
     * checks it continues through the driving_licence and passport checks on the same fields. The
     * net rule is both sides for nric_fin and driving_licence and front only for the rest. An
     * unlisted param returns true.
     */
    public boolean onCheckPhoto(Context context) {
        boolean isFrontEmpty, isBackEmpty;
        switch (identificationType.getParam()) {
            case "nric_fin":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    return false;
                }
                isBackEmpty = backNricBitmapUri == null && Utility.isEmpty(backNricBitmapUrl);
                if (isBackEmpty) {
                    return false;
                }
            case "driving_licence":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    return false;
                }
                isBackEmpty = backNricBitmapUri == null && Utility.isEmpty(backNricBitmapUrl);
                if (isBackEmpty) {
                    return false;
                }
            case "passport":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    return false;
                }
                break;
            case "birth_certificate":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    return false;
                }
                break;
            case "child_photo":
                isFrontEmpty = frontNRICBitmapUri == null && Utility.isEmpty(frontNRICBitmapUrl);
                if (isFrontEmpty) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Vietnamese users always pass. For anyone else, a blank or whitespace-only number shakes the
     * field, shows a red "required" label and red underline, adds the left icon, moves focus into
     * the field and returns false.
     */
    public boolean checkIsValidNRIC(Context context) {
        if (MasterDataUtils.getInstance().isVietnameseUser())
            return true;
        if (inputNric.getText().toString().trim().equals("")) {
            inputNric.startAnimation(AnimationUtils.getInstance(getContext()).getAniShake());
            tv_nric_required.setTextColor(context.getResources().getColor(R.color.red_color));
            tv_nric_required.setText(context.getResources().getString(R.string.required));
            tv_nric_required.setVisibility(VISIBLE);
            nricView.setBackgroundColor(context.getResources().getColor(R.color.red_color));
            inputNric.setIconLeft(true);
            inputNric.getEditText().requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Clears the required text, underline colour and icon only once the field is non-blank; the
     * label's visibility is left unchanged.
     */
    public void removeTextRequired(Context context) {
        if (!inputNric.getText().toString().trim().equals("")) {
            tv_nric_required.setText("");
            nricView.setBackgroundColor(context.getResources().getColor(R.color.divider2));
            inputNric.removeLeftIcon();
        }
    }

    public String getNRIC() {
        return inputNric.getText().toString();
    }

    /**
     * Stores and paints the initial gender, then makes the taps editable only when the profile has
     * no getSingpassUuid or its gender is marked invalid. A tap sets 1 for male or 0 for female,
     * repaints and notifies the listener, so the listener must be set first.
     */
    public void onSetupShowGender(ProfileInfo profileInfo, int typeGender) {
        this.typeGender = typeGender;
        setTypeGender();
        tvGenderMale.setOnClickListener(v -> {
            if (Utility.isEmpty(profileInfo.getSingpassUuid()) || profileInfo.isGenderInvalid()) {
                this.typeGender = 1;
                setTypeGender();
                listener.onGenderChange();
            }
        });
        tvGenderFemale.setOnClickListener(v -> {
            if (Utility.isEmpty(profileInfo.getSingpassUuid()) || profileInfo.isGenderInvalid()) {
                this.typeGender = 0;
                setTypeGender();
                listener.onGenderChange();
            }
        });
        lnGender.setVisibility(VISIBLE);
    }

    /**
     * Highlights the chosen gender and hides its required marker; with -1 neither branch runs, so
     * both buttons keep their current look.
     */
    private void setTypeGender() {
        if (typeGender == 1) {
            tvGenderMale.setTextColor(getResources().getColor(R.color.white));
            tvGenderMale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            tvGenderFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            tvGenderFemale.setTextColor(getResources().getColor(R.color.grey4_color));
            tvGenderRequired.setVisibility(INVISIBLE);
        } else if (typeGender == 0) {
            tvGenderFemale.setTextColor(getResources().getColor(R.color.white));
            tvGenderFemale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            tvGenderMale.setBackgroundResource(R.drawable.bg_shadow_white);
            tvGenderMale.setTextColor(getResources().getColor(R.color.grey4_color));
            tvGenderRequired.setVisibility(INVISIBLE);
        }
    }

    public boolean onCheckGenderValid() {
        return typeGender != -1;
    }

    public void hideGender() {
        lnGender.setVisibility(GONE);
    }

    public int getTypeGender() {
        return typeGender;
    }

    /**
     * Returns false when no type is chosen. The red required marker and shake appear only for
     * non-Vietnamese adult profiles.
     */
    public boolean isSelectedID() {
        if (identificationType == null) {
            if (!MasterDataUtils.getInstance().isVietnameseUser() && !identificationModel.isChild()) {
                tvIdRequired.setText(getContext().getString(R.string.required));
                tvIdRequired.setTextColor(getContext().getResources().getColor(R.color.red_color));
                tvIdentification.startAnimation(AnimationUtils.getInstance(getContext()).getAniShake());
            }
            return false;
        }
        return true;
    }


    /**
     * Returns false only when child photo is selected for a user who is not Vietnamese. Example: a
     * Singapore-style child profile restored with CHILD_PHOTO fails, while the same type for a
     * Vietnamese user passes.
     */
    public boolean isValidIdentificationTypeCountry() {
        return !(identificationType == IdentificationType.CHILD_PHOTO && !MasterDataUtils.getInstance().isVietnameseUser());
    }
}
