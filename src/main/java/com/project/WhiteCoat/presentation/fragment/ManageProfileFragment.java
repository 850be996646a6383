/*
 * Shows the user's consultation profiles in a list that always ends with an "add profile" row, and
 * handles deleting profiles and removing or reverting subscription dependants. onViewCreated
 * builds the instruction text and adapter, then wires the adapter callbacks, then loads data, in
 * that order, because the callbacks need the adapter. Data comes from the list given to
 * setConsultProfileList if it is non-empty, otherwise from a network fetch. onLoadData(List) turns
 * profiles into rows, and onLoadUI hands them to the adapter, expanding currentConsultProfile's
 * row if it is set.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.InteractionListener;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileAdapter;
import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileItem;
import com.project.WhiteCoat.presentation.adapter.decorator.SpacesItemDecoration;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.subscription_profile.DependantInvitationFragment;
import com.project.WhiteCoat.remote.ConsultProfileWrapper;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ManageProfileFragment extends BaseFragmentNew {

	public static final String TAG = "SelectProfileTypeFragment";

	@BindView(R.id.select_profile_tvInstruction)
	TextView tvInstruction;

	@BindView(R.id.select_profile_rvProfile)
	RecyclerView rvProfile;

	/**
	 * Set in onAttach only when the host implements InteractionListener; otherwise it stays null
	 * and tapping a profile outside removal mode does nothing.
	 */
	protected InteractionListener interactionListener;
	protected ConsultProfileAdapter adapter;

	/**
	 * Created anew in each onViewCreated and unsubscribed in onDestroyView, so profile fetches and
	 * deletes stop with the view.
	 */
	protected CompositeSubscription subscription;
	/**
	 * Null or empty means the user's own profiles; a non-empty value switches the instruction and
	 * delete prompt to the child strings and is passed to the fetch and delete calls.
	 */
	protected String childId;
	protected int profileType;
	protected int profileConsulttype;

	protected boolean isBlueUI;
	/**
	 * When true, tapping a profile asks to delete it; when false, the tap is reported to
	 * interactionListener with code 1.
	 */
	protected boolean isRemovingProfiles;
	protected boolean isFromSubscription = false;

	/**
	 * Set before opening DependantInvitationFragment so that the next onResume refetches the
	 * profiles instead of dropping currentConsultProfile.
	 */
	protected boolean isReloadProfile;

	/**
	 * Preset for subscription management: removal mode, blue UI and no child, with consult type 2
	 * sent to getConsultProfile.
	 */
	public static ManageProfileFragment newInstanceSubs(boolean isFromSubscription) {
		ManageProfileFragment fragment = new ManageProfileFragment();
		fragment.isFromSubscription = isFromSubscription;
		fragment.childId = null;
		fragment.isBlueUI = true;
		fragment.isRemovingProfiles = true;
		fragment.profileConsulttype = 2;
		fragment.profileType = 1;
		return fragment;

	}

	/**
	 * Row to expand in onLoadUI; it is set when opening the dependant invitation and kept across
	 * the resume that follows.
	 */
	private ConsultProfile currentConsultProfile;

	public List<ConsultProfile> consultProfileList = new ArrayList<>();

	/**
	 * A non-empty list shown here skips the network fetch, but onResume clears the same list
	 * object in place when reloading.
	 */
	public void setConsultProfileList(List<ConsultProfile> consultProfileList) {
		this.consultProfileList = consultProfileList;
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_select_profile;
	}

	public ManageProfileFragment() {
		isReloadProfile = false;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof InteractionListener) {
			interactionListener = (InteractionListener) context;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Must exist before onLoadData, which adds requests to it.
		subscription = new CompositeSubscription();

		onSetupUI();
		onSetupEvent();
		onLoadData();

	}

	/**
	 * When returning from the dependant invitation screen, the cached list (already drawn by
	 * onViewCreated) is emptied and the profiles fetched again, and currentConsultProfile is kept
	 * so that profile re-expands. On any other resume the remembered profile is dropped and
	 * nothing auto-expands.
	 */
	@Override
	public void onResume() {
		if (isReloadProfile) {
			consultProfileList.clear();
			isReloadProfile = false;
			onLoadData();
		} else currentConsultProfile = null;
		super.onResume();
	}

	public void setReloadProfile(boolean reloadProfile) {
		isReloadProfile = reloadProfile;
	}

	@Override
	public void onDestroyView() {
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
		super.onDestroyView();
	}

	private void onSetupUI() {
		// In removal mode inside SelectProfileActivity the instruction is hidden; otherwise one of
		// four strings is chosen by whether childId is empty and by removal mode.
		if (isRemovingProfiles && getActivity() instanceof SelectProfileActivity) {
			tvInstruction.setVisibility(View.GONE);
		} else if (TextUtils.isEmpty(childId)) {
			tvInstruction.setText(isRemovingProfiles ? R.string.select_profile_instruction_2 : R.string.select_profile_instruction);
		} else {
			tvInstruction.setText(isRemovingProfiles ? R.string.select_profile_child_instruction_2 : R.string.select_profile_child_instruction);
		}

		adapter = new ConsultProfileAdapter(isBlueUI, isRemovingProfiles, isFromSubscription, getParentFragmentManager());

		rvProfile.setAdapter(adapter);

		int spacing = (int) getResources().getDimension(R.dimen.vertical_margin);
		rvProfile.addItemDecoration(new SpacesItemDecoration(spacing, true));

	}

	private void onSetupEvent() {
		adapter.setListener(new ConsultProfileAdapter.OnSelectConsultProfileListener() {
			@Override
			public void onSelectConsultProfile(ConsultProfile consultProfile, int position) {
				if (isRemovingProfiles) {
					// Confirming the dialog deletes the profile by id, type and list position.
					DialogOKCancel dialogOKCancel = new DialogOKCancel(getContext(),
								getString(R.string.are_you_sure),
								TextUtils.isEmpty(childId) ? getString(R.string.remove_consult_profile_prompt) : getString(R.string.remove_consult_profile_child_prompt),
								(dialog, which, flags, metaState) -> removeConsultProfile(consultProfile.id, consultProfile.profileTypeId, position),
								0);

					// The OK label is replaced once the dialog is shown, when its views can be
					// found.
					dialogOKCancel.setOnShowListener(dialogInterface -> {
						TextView tvOK = dialogOKCancel.findViewById(R.id.lblOK);
						tvOK.setText(R.string.label_confirm);
					});

					dialogOKCancel.show();
				} else {
					if (interactionListener != null) {
						interactionListener.onFragmentInteraction(null, 1);
					}
				}
			}

			@Override
			public void onAddDependantSubscription(ConsultProfile consultProfile) {
				// Remembering the profile lets onLoadUI re-expand its row after onResume refetches
				// on return.
				isReloadProfile = true;
				currentConsultProfile = consultProfile;
				pushFragment(DependantInvitationFragment.getInstance(consultProfile, true), TransitionType.NONE);
			}

			@Override
			public void onRemoveSubscriptionDependant(ConsultProfile consultProfile, String id, ConsultProfileAdapter.OnDependantRemoveListener listener) {
				// Only the left (delete) button is handled here, so cancelling sends no request.
				DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
				builder.setTitle(getString(R.string.remove_this_dependant_child));
				builder.setContent(getString(R.string.previously_utilised_benefits_));
				builder.setRightButton(getString(R.string.cancel));
				builder.setLeftButton(getString(R.string.delete));
				builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
					@Override
					public void onLeftClick() {
						// Kept in RxDisposeManager rather than subscription, so onDestroyView does
						// not cancel it; errorCode 0 lets the adapter update the row, and any
						// other code shows the server message.
						RxDisposeManager.instance.add(
										NetworkService.deleteDependantSubscription(id, consultProfile.id, consultProfile.getActiveCode())
														.doOnSubscribe(() -> toggleLoading(true))
														.doOnTerminate(() -> toggleLoading(false))
														.doOnUnsubscribe(() -> toggleLoading(false))
														.subscribe(new SubscriberImpl<NetworkResponse>() {
															@Override
															public void onNext(NetworkResponse response) {
																if (response.errorCode == 0) {
																	listener.onUpdateState();
																} else {
																	DialogOK2.showError(getContext(), response.message);
																}
															}
														}));
					}
				});
				builder.show();
			}

			@Override
			public void onRevertSubscriptionDependant(ConsultProfile consultProfile, String id, ConsultProfileAdapter.OnDependantRemoveListener listener) {
				// Same request flow as removal but without a confirmation dialog.
				RxDisposeManager.instance.add(
								NetworkService.revertDependantSubscription(id, consultProfile.id, consultProfile.getActiveCode())
												.doOnSubscribe(() -> toggleLoading(true))
												.doOnTerminate(() -> toggleLoading(false))
												.doOnUnsubscribe(() -> toggleLoading(false))
												.subscribe(new SubscriberImpl<NetworkResponse>() {
													@Override
													public void onNext(NetworkResponse response) {
														if (response.errorCode == 0) {
															listener.onUpdateState();
														} else {
															DialogOK2.showError(getContext(), response.message);
														}
													}
												})
				);
			}

			@Override
			public void onAddConsultProfile() {
				if (isFromSubscription) {
					// The subscription flow opens the type picker with the subscription preset;
					// otherwise the UI mode, childId and profileType are passed on.
					getBaseActivity().pushFragment(SelectProfileTypeFragment.newInstanceSubs(1));
				} else {
					getBaseActivity().pushFragment(SelectProfileTypeFragment.newInstance(isBlueUI, false, childId, 1, profileType));
				}
			}
		});

	}

	private void removeConsultProfile(String id, int profileTypeId, int position) {
		// The item position is sent to deleteConsultProfile along with the id and type.
		subscription.add(
						NetworkService.deleteConsultProfile(id, profileTypeId, position, childId)
										.doOnSubscribe(() -> toggleLoading(true))
										.doOnTerminate(() -> toggleLoading(false))
										.doOnUnsubscribe(() -> toggleLoading(false))
										.subscribe(new SubscriberImpl<Boolean>() {
											@Override
											public void onNext(Boolean success) {
												// After a successful delete the cached list is dropped
												// and the profiles are fetched again.
												if (success) {
													// A fresh empty list forces onLoadData to fetch from
													// the network rather than redraw the old cache.
													consultProfileList = new ArrayList<>();
													onLoadData();
												}
											}
										})
		);
	}

	private void onLoadData() {
		// A non-empty cached list is drawn directly; an empty one triggers a fetch.
		if (Utility.isNotEmpty(consultProfileList)) {
			onLoadData(consultProfileList);
		} else {
			onGetConsultProfile();
		}
	}

	protected void onGetConsultProfile() {
		subscription.add(
						NetworkService.getConsultProfile(getContext(), childId, 1, profileConsulttype, false)
										.doOnSubscribe(() -> toggleLoading(true))
										.doOnTerminate(() -> toggleLoading(false))
										.doOnUnsubscribe(() -> toggleLoading(false))
										.subscribe(new SubscriberImpl<ConsultProfileWrapper>() {
											@Override
											public void onNext(ConsultProfileWrapper responseWrapper) {
												// A null wrapper leaves the list as it was; fetched
												// profiles are drawn but not stored in
												// consultProfileList.
												if (responseWrapper != null) {

													onLoadData(responseWrapper.profiles);
												}
											}
										})
		);
	}

	private void onLoadData(List<ConsultProfile> data) {

		List<ConsultProfileItem> items = new ArrayList<>();

		for (ConsultProfile item : data) {
			items.add(ConsultProfileItem.body(item));
		}

		// Added last in every case, so even zero profiles give one row.
		items.add(ConsultProfileItem.addProfile());

		onLoadUI(items);
	}


	/**
	 * Only rows whose item type is 2 are checked, and a row matches when both id and active code
	 * equal currentConsultProfile's; the first match wins, so if the third row matches, position 2
	 * is expanded. With no match, the adapter's expanded position is left unchanged.
	 */
	protected void onLoadUI(List<ConsultProfileItem> data) {
		//Auto expand the current profile
		if (currentConsultProfile != null) {
			int expandedPosition = -1;
			for (int i = 0; i < data.size(); i++) {
				if (data.get(i).getItemType() == 2) {
					ConsultProfile consultProfile = data.get(i).getConsultProfile();
					if (consultProfile.id.equals(currentConsultProfile.id) && consultProfile.getActiveCode().equals(currentConsultProfile.getActiveCode())) {
						expandedPosition = i;
						break;
					}
				}
			}
			if (-1 != expandedPosition)
				adapter.setExpandedPosition(expandedPosition);
		}
		adapter.setData(data);
		// The whole list is redrawn, because setData replaces every row.
		adapter.notifyDataSetChanged();
	}

}
