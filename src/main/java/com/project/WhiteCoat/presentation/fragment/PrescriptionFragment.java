/*
 * Shows the prescriptions of one booking passed in the fragment arguments. It draws a partner logo
 * header, the booking's medications split into regular and partner lists, its package
 * prescriptions, and a clinic footer. onViewCreated reads the arguments and calls fillData, and
 * onResume calls fillData again, so each refill clears the main list before inflating one
 * row_info3 row per item, each holding a medicine_detail_info detail view. A share popup either
 * asks for storage access or opens an email dialog. Network replies arrive in callbackJson, which
 * redraws, shows an alert or shares a saved image through a chooser.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * The fragment is its own JsonCallback for network replies, its own click listener and the
 * PopupCallback for the share popup; the fields below are set in onViewCreated and shared by the
 * render helpers.
 */
public class PrescriptionFragment extends BaseFragmentNew implements JsonCallback, View.OnClickListener, PopupCallback {
	private Context context;
	private JsonCallback jsonCallback;
	private Handler handler;
	/**
	 * Becomes true after the first runtime request, so any later call to requestPermission goes to
	 * the app settings screen instead of asking again.
	 */
	private boolean permissionRequested;
	private String layerId;
	/**
	 * Drives every render method; onResume calls bookingInfo.isSingaporean() without a null check,
	 * so the arguments are expected to carry BOOKING_INFO.
	 */
	private BookingInfo bookingInfo;
	/**
	 * Holds the last request so processGetPrescription can cancel it before starting another.
	 */
	private ConnectionAsyncTask prescriptionAsyncTask;

	/**
	 * These views are bound by ButterKnife from the inflated layout; the two logo fields further
	 * down are later reassigned by updatePartnerLayout.
	 */
	@BindView(R.id.ll_buyMedication)
	protected LinearLayout buyMedicationLayout;
	@BindView(R.id.ll_purchased_status)
	protected LinearLayout purchasedStatusLayout;
	@BindView(R.id.tv_clinic_info)
	protected TextView tvClinicInfo;
	@BindView(R.id.tv_pharmacy_address)
	protected TextView tvPharmacyAddress; @BindView(R.id.tv_whitecoat_prescription)
	TextView tvWhiteCoatPrescription;
	@BindView(R.id.tv_clinic_address)
	protected TextView tvClinicAddress;
	@BindView(R.id.prescriptionListLayout)
	protected LinearLayout prescriptionListLayout;
	@BindView(R.id.partnerPrescriptionListLayout)
	protected LinearLayout partnerPrescriptionListLayout;
	@BindView(R.id.groupPartnerPrescription)
	protected LinearLayout groupPartnerPrescription;

	private CompositeSubscription subscriptions;

	@BindView(R.id.ivWhiteCoatLogo)
	ImageView ivWhiteCoatLogo;
	@BindView(R.id.ivCompanyLogo)
	ImageView ivCompanyLogo;

	/**
	 * Starts true and is set to false by getPrescriptionView when a non-package row has status 2,
	 * 3, 4 or 5; no refill sets it back to true.
	 */
	boolean hasMecidineToPurchase = true;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = getActivity();
		// Created on the UI thread, so posted runnables (the settings redirect and the
		// prescription request) run on the main looper.
		handler = new Handler();
		// Kept in a field so the request runnable can hand this fragment to ConnectionAsyncTask as
		// its reply target.
		jsonCallback = this;
		subscriptions = new CompositeSubscription();
		// Must come before initUI, because fillData does nothing while bookingInfo is null.
		DataFromPreviousPage();
		initUI();
		GoogleAnalytic.getIntance().callingGoogleAnalytic("Prescription");
	}

	/**
	 * Without arguments, both layerId and bookingInfo stay null and nothing is drawn.
	 */
	public void DataFromPreviousPage() {
		if (getArguments() != null) {
			layerId = (String) getArguments().get("LAYER_NAME");
			bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
		}
	}

	/**
	 * updatePartnerLayout shows exactly one of these two header containers and may also reveal
	 * partnershipLayout.
	 */
	@BindView(R.id.partnerWithoutPatientLocationLayout)
	ViewGroup partnerWithoutPatientLocationLayout;
	@BindView(R.id.partnerWithPatientLocationLayout)
	ViewGroup partnerWithPatientLocationLayout;
	@BindView(R.id.partnershipLayout)
	ViewGroup partnershipLayout;
	@BindView(R.id.partnership_ivWhiteCoatLogo)
	ImageView ivPartnershipWhiteCoatLogo;
	@BindView(R.id.lbl_)
	TextView lbl_partnership;

	public void initUI() {
		fillData();
	}

	@Override
	public void callBackPopup(Object data, int id, int type, Object data2) {
		super.callBackPopup(data, id, type, data2);
		if (id == APIConstants.POPUP_SHARE_OPTIONS) {
			if (bookingInfo != null && bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
				int size = bookingInfo.getPrescriptionInfos().size();
				for (PrescriptionInfo item : bookingInfo.getPrescriptionInfos()) {
					if (item.getStatusValue() != 2 && item.getStatusValue() != 3) {

					}
				}
			}
			// Type 5 asks for storage access only when it is missing; type 6 opens the email
			// dialog for the prescription document, built from the booking id, booking code and
			// medical letter code.
			if (type == 5) {
				if (!checkPermission()) {
					requestPermission();
				}
			} else if (type == 6) {
				DialogSendEmail dialog = new DialogSendEmail(context, bookingInfo.getBookingId(), bookingInfo.getCode(), bookingInfo.getMedicalLetterCode(), DocumentType.PRESCRIPTION);
				dialog.show();
			}
		}
	}

	@Override
	public void jsonError(String jsonError, int errorType) {
		super.jsonError(jsonError, errorType);
	}

	private boolean checkPermission() {
		// True only when the storage permission set is fully held.
		return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE);
	}

	private void requestPermission() {
		// When the system says a rationale should be shown, or an earlier request was not granted,
		// the user has denied before. The toast is followed by the app settings screen after 200 ms,
		// so the message appears before leaving.
		boolean check = PermissionUtils.checkShowRequestPermissionRationale((Activity) context, PermissionConstant.STORAGE) || permissionRequested;
		if (check) {
			Toast.makeText(context, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent();
					intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					Uri uri = Uri.fromParts("package", context.getPackageName(), null);
					intent.setData(uri);
					((MainActivity) context).startActivity(intent);
				}
			}, 200);
		} else {
			// The first request asks for camera and storage together with request code 1, and it
			// casts the host to MainActivity, so this path assumes that host.
			permissionRequested = true;
			PermissionUtils.grantPermissions((MainActivity) getActivity(), 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Does nothing unless the booking has a partnership. With a non-empty patient location and a
	 * partner company, the with-location header is used; otherwise the without-location header is
	 * used, and partnerCompany may be null there.
	 */
	private void updatePartnerLayout() {
		if (bookingInfo.getPartnership() != null) {
			Partnership partnership = bookingInfo.getPartnership();
			PartnerCompany partnerCompany = bookingInfo.getPartnerCompany();
			String patientLocation = bookingInfo.getPatientLocation();

			if (patientLocation != null && patientLocation.length() > 0 && partnerCompany != null) {
				partnerWithoutPatientLocationLayout.setVisibility(View.GONE);

				partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);
				// Both header layouts contain views with these ids, so the fields are rebound
				// inside the visible layout before logos are loaded into them.
				ivWhiteCoatLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
				ivCompanyLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
				ViewGroup patientLocationLogoLayout = partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);

				Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), ivWhiteCoatLogo);
				// A clinic logo equal to the partner logo means only one logo is shown.
				if (TextUtils.equals(bookingInfo.getDoctorClinicLogo(), partnerCompany.partnerLogo)) {
					patientLocationLogoLayout.setVisibility(View.GONE); //Whitecoat Only
				} else {
					patientLocationLogoLayout.setVisibility(View.VISIBLE); //Partnership
					Utility.loadImage(context, partnerCompany.partnerLogo, ivCompanyLogo);
				}
			} else {
				// Restores the logo row that the other branch may have hidden on an earlier fill,
				// because fillData runs again on every resume.
				partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);

				partnerWithPatientLocationLayout.setVisibility(View.GONE);
				partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);
				ivCompanyLogo = partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
				// In this branch partnerCompany may be null, so its logo is loaded only when it
				// exists.
				if (bookingInfo.showPartnershipLogo()) {
					Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), ivCompanyLogo);
				} else if (partnerCompany != null) {
					Utility.loadImage(context, partnerCompany.partnerLogo, ivCompanyLogo);
				}
			}

			// Nothing here hides partnershipLayout when the flag is false, so in that case it
			// keeps whatever visibility it already has.
			if (bookingInfo.showPartnershipLogo()) {
				lbl_partnership.setText(getResources().getString(R.string.partnership_with));
				partnershipLayout.setVisibility(View.VISIBLE);
				Utility.loadImage(context, partnership.getWhitecoatLogo(), ivPartnershipWhiteCoatLogo);
			}
		}
	}

	/**
	 * Runs on view creation, on every resume and after a successful prescription reply. The steps
	 * are: the partner header, the title text for Singaporean bookings, the medication lists, the
	 * package rows, the profile lookup and then the footer. Medications keep their order within
	 * each list; for example, A (partner), B and C give the regular list [B, C] and the partner
	 * list [A].
	 */
	public void fillData() {
		if (bookingInfo != null) {
			updatePartnerLayout();
			if (bookingInfo.isSingaporean()) {
				tvWhiteCoatPrescription.setText(context.getString(R.string.text_medication));
			}
			// Clearing is required because fillData runs more than once; without it, each resume
			// would append a second copy of every row.
			prescriptionListLayout.removeAllViews();
			if (bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
				List<PrescriptionInfo> prescriptionList = bookingInfo.getPrescriptionInfos();
				List<PrescriptionInfo> regularPrescriptionList = new ArrayList<>();
				List<PrescriptionInfo> partnerPrescriptionList = new ArrayList<>();

				for (PrescriptionInfo prescription : prescriptionList) {
					if (prescription.isPartner) {
						partnerPrescriptionList.add(prescription);
					} else {
						regularPrescriptionList.add(prescription);
					}
				}

				prescriptionListLayout.setVisibility(View.VISIBLE);
				updatePrescriptionList(prescriptionListLayout, regularPrescriptionList);

				if (partnerPrescriptionList.size() > 0) {
					groupPartnerPrescription.setVisibility(View.VISIBLE);
					// The partner list is cleared only when it is about to be refilled; when there
					// are no partner items, the whole group is hidden instead.
					partnerPrescriptionListLayout.removeAllViews();
					updatePrescriptionList(partnerPrescriptionListLayout, partnerPrescriptionList);
				} else {
					groupPartnerPrescription.setVisibility(View.GONE);
				}
			} else {
				// This hide can be undone immediately by updatePackagePrescriptions, which shows
				// the same container whenever packages exist.
				prescriptionListLayout.setVisibility(View.GONE);
				groupPartnerPrescription.setVisibility(View.GONE);
			}

			// Package rows are appended to the same container after the regular medication rows,
			// so they always appear below them.
			updatePackagePrescriptions();
			updateConsultedPatientInfo();
			footerLayoutAddress();
		}
	}

	private void footerLayoutAddress() {
		tvClinicInfo.setVisibility(View.VISIBLE);
		// requireContext and requireActivity throw if the fragment is no longer attached, so the
		// footer must be built while it is attached.
		String consultedDate = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());
		// Residence codes are compared as raw numbers from the booking. Any value other than 106
		// takes the clinic detail branch, which reads getPartnerCompany() only when it is present.
		// Code 106 only fills the footer when the patient is Indonesian.
		if (bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA) {
			// The clinic detail string gets the consult date, the booking code and two optional
			// suffixes. Each suffix is an empty string when the partner company or its value is
			// missing; a GST number such as 12345 becomes "| GST Reg. No.: 12345".
			tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail,
					consultedDate, bookingInfo.getCode(), bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo)
							? "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo
							: "",
					bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber)
							? "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber
							: ""));
			if (bookingInfo.shouldShowClinicAddress()) {
				tvClinicAddress.setVisibility(View.VISIBLE);
				tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
			} else {
				tvClinicAddress.setVisibility(View.GONE);
			}
			// The pharmacy address is hidden for Vietnam residents even when the booking asks for
			// it to be shown.
			if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
				tvPharmacyAddress.setVisibility(View.VISIBLE);
				tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
			} else {
				tvPharmacyAddress.setVisibility(View.GONE);
			}
		} else {
			if (bookingInfo.isIndonesianPatient()) {
				// The invoice suffix needs both the booking flag and a non-empty invoice number;
				// && short-circuits, so the payment response is not read when the flag is false.
				// In this branch the pharmacy address is always hidden.
				tvClinicInfo.setText(requireActivity().getString(R.string.lbl_clinic_detail1,
						consultedDate, bookingInfo.getCode(),
						bookingInfo.isShowGoApotikRefer() && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()) ? "| GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() : ""));
				tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
				tvClinicAddress.setVisibility(View.VISIBLE);
				tvPharmacyAddress.setVisibility(View.GONE);
			}

		}
	}

	private void updateConsultedPatientInfo() {
		// The profile is fetched through MainActivity only when the booking lacks consulted
		// patient info. It is skipped when the fragment is hosted by another activity.
		if (bookingInfo != null && bookingInfo.getConsultedPatientInfo() == null && context instanceof MainActivity) {
			((MainActivity) context).getProfileInfo();
		}
	}

	/**
	 * Builds a JSON body and creates a ConnectionAsyncTask for API_PRESCRIPTION, tagged
	 * ID_PRESCRIPTION, with jsonCallback as the reply target, so the result comes back through
	 * callbackJson.
	 */
	Runnable runnableGetPrescriptionInfo = new Runnable() {
		@Override
		public void run() {
			JSONObject postParam = null;
			try {
				postParam = new JSONObject();
				postParam.put("", "");
			} catch (JSONException e) {
			}
			prescriptionAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_PRESCRIPTION, postParam,
					jsonCallback, APIConstants.ID_PRESCRIPTION, true, 2);
		}
	};

	/**
	 * Cancels any running request and removes a still-pending post before posting again, so
	 * repeated calls before the handler runs queue only one request.
	 */
	public void processGetPrescription() {
		if (prescriptionAsyncTask != null) {
			prescriptionAsyncTask.cancel(true);
		}
		handler.removeCallbacks(runnableGetPrescriptionInfo);
		handler.post(runnableGetPrescriptionInfo);
	}

	/**
	 * Returns early on a null or empty package list. Otherwise each package gets a row_info3 row
	 * with its header hidden, a status label, a quantity view and one nested row per medication.
	 */
	private void updatePackagePrescriptions() {
		if (bookingInfo == null || bookingInfo.packagePrescriptions == null ||
				bookingInfo.packagePrescriptions.size() == 0) {
			return;
		}

		// Forces the main list visible even when fillData hid it for having no medications.
		prescriptionListLayout.setVisibility(View.VISIBLE);

		for (PackagePrescription packagePrescription : bookingInfo.packagePrescriptions) {
			View row = LayoutInflater.from(context).inflate(R.layout.row_info3, null);
			RelativeLayout rl_Header = row.findViewById(R.id.rl_header);
			RelativeLayout packagePrescriptionLayout = row.findViewById(R.id.rl_packagePrescription);

			TextView lblPackageDescription = row.findViewById(R.id.lblPackageDescription);
			// The description gets 85 dp of right padding, converted to pixels for the screen
			// density.
			lblPackageDescription.setPadding(0, 0, Utility.dpToPx(75 + 10), 0);
			lblPackageDescription.setText(packagePrescription.name);
			packagePrescriptionLayout.setVisibility(View.VISIBLE);

			//Hide header of package prescription
			rl_Header.setVisibility(View.GONE);
			rl_Header.setMinimumHeight(0);

			TextView lblPurchased = row.findViewById(R.id.lblPackagePurchased);
			// Status 2 or 3 shows Purchased, 4 shows Partially fulfilled, 5 shows Not fulfilled,
			// and any other value hides the label; unlike getPrescriptionView, this does not
			// change hasMecidineToPurchase.
			switch (packagePrescription.statusValue) {
				case 2:
				case 3:
					lblPurchased.setVisibility(View.VISIBLE);
					lblPurchased.setBackgroundResource(R.drawable.prescription_status_success_bg);
					lblPurchased.setText(R.string.text_purchased);
					break;
				case 4:
					lblPurchased.setVisibility(View.VISIBLE);
					lblPurchased.setText(R.string.text_partially_fulfilled);
					lblPurchased.setBackgroundResource(R.drawable.prescription_status_partial_bg);
					break;
				case 5:
					lblPurchased.setVisibility(View.VISIBLE);
					lblPurchased.setText(R.string.text_not_fulfilled);
					lblPurchased.setBackgroundResource(R.drawable.prescription_status_not_fulfilled_bg);
					break;
				default:
					lblPurchased.setVisibility(View.GONE);
					break;
			}

			//Package data (Quantity fulfilled)
			LinearLayout packageDetailInfoLayout = row.findViewById(R.id.ll_packagedetailInfoLayout);
			packageDetailInfoLayout.addView(getPackagePrescriptionView(packagePrescription));

			//Package's medications
			LinearLayout detailInfoLayout = row.findViewById(R.id.detailInfoLayout);
			if (packagePrescription.medications != null && packagePrescription.medications.size() > 0) {
				List<PrescriptionInfo> medication = packagePrescription.medications;
				int size = medication.size();
				for (int i = 0; i < size; i++) {
					// Passing isPackageMedication true makes each nested row show "name x
					// quantity" with no status label and only the dosage description.
					detailInfoLayout.addView(getPrescriptionView(i, null, medication.get(i), false, true));
				}
			}

			prescriptionListLayout.addView(row);
		}
	}

	/**
	 * Inflates a detail view that shows only the fulfilled-of-total quantity; the instruction and
	 * description labels are collapsed to zero height and hidden. For quantityFulfilled 2.0 and
	 * quantity 3.5, the pattern receives "2" and "3.5".
	 */
	public View getPackagePrescriptionView(PackagePrescription info) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.medicine_detail_info, null);
		TextView lblQuantityFulfilled = convertView.findViewById(R.id.lblQuantityFulfilled);
		TextView lblDescription = convertView.findViewById(R.id.lblDescription);
		TextView lblInstruction = convertView.findViewById(R.id.lblInstruction);

		lblInstruction.setHeight(0);
		lblDescription.setHeight(0);
		lblInstruction.setVisibility(View.GONE);
		lblDescription.setVisibility(View.GONE);

		if (info != null) {
			//Quantity Fulfilled
			String quantity = getString(R.string.quantity_fulfilled_pattern,
					formatQuantity(info.quantityFulfilled), formatQuantity(info.quantity));
			lblQuantityFulfilled.setVisibility(View.VISIBLE);
			lblQuantityFulfilled.setText(quantity);
		}

		return convertView;
	}

	/**
	 * Reuses the given row or inflates a new one, then fills the quantity line and the dosage
	 * description. The instruction label is shown only together with a non-empty description, and
	 * a null info leaves the layout defaults.
	 */
	public View getMedicineDescriptionView(int index, View row, PrescriptionInfo info) {
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			row = inflater.inflate(R.layout.medicine_detail_info, null);
		}

		TextView lblQuantityFulfilled = row.findViewById(R.id.lblQuantityFulfilled);
		TextView lblDescription = row.findViewById(R.id.lblDescription);
		TextView lblInstruction = row.findViewById(R.id.lblInstruction);

		if (info != null) {
			//Quantity Fulfilled
			String quantity = getString(R.string.quantity_fulfilled_pattern,
					formatQuantity(info.getQuantityFulfilled()), formatQuantity(info.getQuantity()));
			lblQuantityFulfilled.setVisibility(View.VISIBLE);
			lblQuantityFulfilled.setText(quantity);

			String description = Utility.getDostageDescription(context, info, true);
			if (!TextUtils.isEmpty(description)) {
				lblDescription.setVisibility(View.VISIBLE);
				lblDescription.setText(description);
				lblInstruction.setVisibility(View.VISIBLE);
			} else {
				lblDescription.setVisibility(View.GONE);
				lblInstruction.setVisibility(View.GONE);
			}
		}

		return row;
	}

	/**
	 * For medications inside a package, the quantity and purchased labels are hidden, so only the
	 * dosage description can appear.
	 */
	public View getPackageMedicineDescriptionView(int index, View row, PrescriptionInfo info) {
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.medicine_detail_info, null);
		}

		TextView lblQuantityFulfilled = row.findViewById(R.id.lblQuantityFulfilled);
		TextView lblDescription = row.findViewById(R.id.lblDescription);
		TextView lblPurchased = row.findViewById(R.id.lblPurchased);

		lblQuantityFulfilled.setVisibility(View.GONE);
		lblPurchased.setVisibility(View.GONE);

		if (info != null) {
			String description = Utility.getDostageDescription(context, info, true);
			if (!TextUtils.isEmpty(description)) {
				lblDescription.setVisibility(View.VISIBLE);
				lblDescription.setText(description);
			} else {
				lblDescription.setVisibility(View.GONE);
			}
		}

		return row;
	}

	/**
	 * Casting to long truncates, so whole values match it: 3.0 becomes "3" and 2.5 stays "2.5".
	 * NaN casts to 0, fails the comparison and prints "NaN". Values beyond the long range saturate
	 * on the cast, also fail it and print in float form, for example "1.0E20".
	 */
	private String formatQuantity(float quantity) {
		long longQuantity = (long) quantity;
		if (quantity == longQuantity) {
			return String.format("%d", longQuantity);
		} else {
			return String.format("%s", quantity);
		}
	}

	/**
	 * Only appends rows, each numbered from 0 in list order; the caller clears the container
	 * first.
	 */
	private void updatePrescriptionList(ViewGroup prescriptionListLayout, List<PrescriptionInfo> prescriptionList) {
		int count = 0;
		for (PrescriptionInfo prescription : prescriptionList) {
			prescriptionListLayout.addView(getPrescriptionView(count++, null, prescription, true, false));
		}
	}

	/**
	 * A new row_info3 row is inflated when none is given. isPackageMedication picks the name
	 * format, whether the status label is handled, and which detail view is added; the status
	 * mapping matches the package rows, and statuses 2 to 5 also clear hasMecidineToPurchase.
	 */
	public View getPrescriptionView(int index, View row, PrescriptionInfo info, boolean isExpand, boolean isPackageMedication) {
		if (row == null && getActivity() != null) {
			LayoutInflater inflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.row_info3, null);
		}
		TextView lblRecipientName = row.findViewById(R.id.lblRecipientName);
		lblRecipientName.setPadding(0, 0, Utility.dpToPx(5), 0);
		if (isPackageMedication) {
			lblRecipientName.setText(info.getName() + " x " + formatQuantity(info.getQuantity()));
		} else {
			lblRecipientName.setText(info.getName());

			TextView lblPurchased = row.findViewById(R.id.lblPurchased);
			switch (info.getStatusValue()) {
				case 2:
				case 3:
					lblPurchased.setVisibility(View.VISIBLE);
					lblPurchased.setBackgroundResource(R.drawable.prescription_status_success_bg);
					lblPurchased.setText(R.string.text_purchased);
					hasMecidineToPurchase = false;
					break;
				case 4:
					lblPurchased.setVisibility(View.VISIBLE);
					lblPurchased.setBackgroundResource(R.drawable.prescription_status_partial_bg);
					lblPurchased.setText(R.string.text_partially_fulfilled);
					hasMecidineToPurchase = false;
					break;
				case 5:
					lblPurchased.setVisibility(View.VISIBLE);
					lblPurchased.setBackgroundResource(R.drawable.prescription_status_not_fulfilled_bg);
					lblPurchased.setText(R.string.text_not_fulfilled);
					hasMecidineToPurchase = false;
					break;
				default:
					lblPurchased.setVisibility(View.GONE);
					break;
			}
		}


		// With a freshly inflated row, the detail area ends up holding exactly one detail view.
		LinearLayout detailInfoLayout = row.findViewById(R.id.detailInfoLayout);
		if (isPackageMedication) {
			detailInfoLayout.addView(getPackageMedicineDescriptionView(0, null, info));
		} else {
			detailInfoLayout.addView(getMedicineDescriptionView(0, null, info));
		}

		return row;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The toolbar title depends on whether the booking is Singaporean; the menu and tabs are
		// hidden for this screen.
		String titleToolbar = ContentUtils.getInstance().getPrescriptionTitle(context, bookingInfo.isSingaporean());
		setMenuVisibility(false, 0, "", 0);
		setTabVisibility(false);

		// Only this host gets the title and the back button, and it is cast to
		// OnDeliveryPayment3rdContact, which it must implement.
		if (getActivity() instanceof DeliveryPayment3rdActivity) {
			OnDeliveryPayment3rdContact onDeliveryPayment3rdContact = (OnDeliveryPayment3rdContact) getActivity();
			setToolbarTitle(titleToolbar);
			onDeliveryPayment3rdContact.onShowBack(true);
		}

		// Redraws on every resume, which is why the render methods clear or reset their views
		// before adding to them.
		fillData();
	}

	@Override
	public void callbackJson(Object resultObj, int id, int type, View view) {
		// A StatusInfo result is shown as an alert message; any other non-null result calls
		// fillData, which redraws from the current bookingInfo. A null result is ignored.
		if (id == APIConstants.ID_PRESCRIPTION) {
			if (resultObj != null) {
				if (resultObj instanceof StatusInfo) {
					StatusInfo statusInfo = (StatusInfo) resultObj;
					showMessage(getString(R.string.alert), statusInfo.getMessage());
				} else {
					fillData();
				}
			}
		} else if (id == APIConstants.ID_SAVING_GALLERY) {
			// The saved image is shared as image/jpg through a FileProvider content URI, but only
			// when the file exists and the context is set; getUriForFile throws if the file lies
			// outside the provider's configured paths.
			if (resultObj != null) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/jpg");
				File image = (File) resultObj;
				Context context = this.context;
				if (image.exists() && context != null) {
					Uri uri = FileProvider.getUriForFile(context, "com.project.WhiteCoat.android.provider", image);
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					((MainActivity) context).startActivity(Intent.createChooser(intent, "Share image using"));
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		// An unsubscribed CompositeSubscription cannot be reused, which is why onViewCreated
		// creates a fresh one each time the view is rebuilt.
		if (subscriptions != null && !subscriptions.isUnsubscribed()) subscriptions.unsubscribe();
		super.onDestroyView();
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.frag_prescription_layout;
	}

}
