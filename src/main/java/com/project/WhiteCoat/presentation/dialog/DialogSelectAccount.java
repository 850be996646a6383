/*
 * Dialog that lists the main profile and its child profiles so the user can choose whose account a
 * consultation is for. The constructor fills profileInfos from MasterDataUtils. setProfileInfos
 * and updateNewProfile can replace that list, and onStart builds a FlexibleAdapter from whatever
 * list is current. Picking a non-child profile, or a child under 16, dismisses the dialog and
 * reports that profile together with the stored consultType. A child aged 16 or over opens
 * DialogChildOver16 instead. The content slides up on create and slides down before dismissal when
 * rlGroupLab is tapped.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.AnimationListener;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.item.AccountFlexItem;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectAccount extends WCDialog {

    @BindView(R.id.rl_group_lab)
    RelativeLayout rlGroupLab;
    @BindView(R.id.rl_content)
    LinearLayout lnContent;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.btn_add_account)
    TextView btnAddAccount;

    private FragmentManager fragmentManager;
    private int consultType;
    /**
     * Starts as the main profile followed by its children. A list passed to setProfileInfos is
     * used only at the next adapter rebuild, in onStart or updateNewProfile.
     */
    private List<ProfileInfo> profileInfos = new ArrayList<>();
    private Activity mActivity;
    private OnSelectAccountListener listener;

    public interface OnSelectAccountListener {
        void onSelected(ProfileInfo profileInfo, int consultType);
    }

    public DialogSelectAccount(Context context, Activity activity, FragmentManager fragmentManager, OnSelectAccountListener listener, int consultType) {
        super(context);
        this.mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_account);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        // The window is anchored to the top with a vertical offset of 240 pixels in its layout
        // attributes.
        lp.y = 240;
        // ButterKnife.bind on a Dialog searches the window's decor view, so setContentView must
        // run before this call.
        ButterKnife.bind(this);

        profileInfos.add(MasterDataUtils.getInstance().getProfileInfo());
        profileInfos.addAll(MasterDataUtils.getInstance().getChildProfileInfo());

        this.listener = listener;
        this.consultType = consultType;
        this.fragmentManager = fragmentManager;
    }

    public void setProfileInfos(List<ProfileInfo> profileInfos) {
        this.profileInfos = profileInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top);
        lnContent.startAnimation(animation);
        lnContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the adapter and click listeners are rebuilt each time the dialog
        // is started again.
        onUISetup();
        onEventSetup();
    }

    private void onUISetup() {
        try {
            // Any exception while building the list is only logged, and the RecyclerView keeps the
            // adapter it already had, if any.
            FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(new ArrayList<>());
            for (ProfileInfo profileInfo : profileInfos) {
                AccountFlexItem accountFlexItem = new AccountFlexItem(profileInfo, (profileInfo1, position) -> {

                    // Example: a child aged 15 is reported directly, a child aged 16 goes to
                    // DialogChildOver16, and a non-child profile is reported at any age.
                    if (!profileInfo1.isChild() || profileInfo1.getAge() < 16) {
                        dismiss();
                        listener.onSelected(profileInfo1, consultType);
                    } else {
                        // On this path the dialog stays open and the listener is not called.
                        DialogChildOver16.newInstance(profileInfo1).show(fragmentManager, "123");
                    }
                });
                adapter.addItem(accountFlexItem);
            }

            rcvContent.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEventSetup() {
        rlGroupLab.setOnClickListener(view -> {
            // Dismissal waits for the slide-down animation to end, so the content animates out
            // before the dialog closes.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ani_top_to_bottom);
            animation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }
            });
            lnContent.startAnimation(animation);
        });

        btnAddAccount.setOnClickListener(v -> {
            // The dialog is dismissed before the family-members screen opens on the stored
            // activity.
            dismiss();
            Navigator.showFamilyMembersScreen(mActivity, FamilyMembersActivity.ADD_FAMILY_MEMBER);
        });
    }

    public void updateNewProfile() {
        // Has no effect once the dialog is dismissed. While it is showing, the list is replaced
        // with getAllProfile and the adapter is rebuilt in place.
        if (isShowing()) {
            profileInfos = MasterDataUtils.getInstance().getProfileInfo().getAllProfile();
            onUISetup();
        }
    }
}
