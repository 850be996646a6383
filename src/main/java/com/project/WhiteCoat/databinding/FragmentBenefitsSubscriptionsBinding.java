/*
 * Binds the views of the fragment_benefits_subscriptions layout, whose root is a ScrollView, into
 * sixteen typed final fields. Both inflate overloads inflate that layout and delegate to bind.
 * bind looks up every child by id in a fixed order and builds the binding only if all sixteen are
 * found. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentBenefitsSubscriptionsBinding implements ViewBinding {
    /**
     * Root of the tree, typed as ScrollView to match the cast in bind, and returned by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout addNewProfileLayout;

    @NonNull
    public final RelativeLayout addPromoLayout;

    @NonNull
    public final LinearLayout addSubscriptionLayout;

    @NonNull
    public final PrimaryButtonNew btnAddProfile;

    @NonNull
    public final PrimaryButtonNew btnAddSubscription;

    /**
     * Declared as PrimaryText rather than a button class, so the view in the layout with this id
     * must be a PrimaryText or a subclass of it.
     */
    @NonNull
    public final PrimaryText btnApplyPromo;

    @NonNull
    public final PrimaryBorderButton btnRemovePromo;

    @NonNull
    public final CustomEditView edtPromoCode;

    @NonNull
    public final LinearLayout insuranceLayout;

    @NonNull
    public final LinearLayout insuranceListLayout;

    @NonNull
    public final LinearLayout promoCodeLayout;

    /**
     * A plain View field, so any view class in the layout with this id satisfies the binding.
     */
    @NonNull
    public final View promoCodeLine;

    @NonNull
    public final LinearLayout subscriptionLayout;

    @NonNull
    public final TextView tvInsuranceDesc;

    @NonNull
    public final TextView tvPromoDesc;

    @NonNull
    public final TextView tvSubscriptionDesc;

    private FragmentBenefitsSubscriptionsBinding(@NonNull ScrollView rootView,
                                                 @NonNull LinearLayout addNewProfileLayout, @NonNull RelativeLayout addPromoLayout,
                                                 @NonNull LinearLayout addSubscriptionLayout, @NonNull PrimaryButtonNew btnAddProfile,
                                                 @NonNull PrimaryButtonNew btnAddSubscription, @NonNull PrimaryText btnApplyPromo,
                                                 @NonNull PrimaryBorderButton btnRemovePromo, @NonNull CustomEditView edtPromoCode,
                                                 @NonNull LinearLayout insuranceLayout, @NonNull LinearLayout insuranceListLayout,
                                                 @NonNull LinearLayout promoCodeLayout, @NonNull View promoCodeLine,
                                                 @NonNull LinearLayout subscriptionLayout, @NonNull TextView tvInsuranceDesc,
                                                 @NonNull TextView tvPromoDesc, @NonNull TextView tvSubscriptionDesc) {
        this.rootView = rootView;
        this.addNewProfileLayout = addNewProfileLayout;
        this.addPromoLayout = addPromoLayout;
        this.addSubscriptionLayout = addSubscriptionLayout;
        this.btnAddProfile = btnAddProfile;
        this.btnAddSubscription = btnAddSubscription;
        this.btnApplyPromo = btnApplyPromo;
        this.btnRemovePromo = btnRemovePromo;
        this.edtPromoCode = edtPromoCode;
        this.insuranceLayout = insuranceLayout;
        this.insuranceListLayout = insuranceListLayout;
        this.promoCodeLayout = promoCodeLayout;
        this.promoCodeLine = promoCodeLine;
        this.subscriptionLayout = subscriptionLayout;
        this.tvInsuranceDesc = tvInsuranceDesc;
        this.tvPromoDesc = tvPromoDesc;
        this.tvSubscriptionDesc = tvSubscriptionDesc;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a root with no parent, neither given layout params by a container nor attached
     * to one.
     */
    @NonNull
    public static FragmentBenefitsSubscriptionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBenefitsSubscriptionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to derive layout params, while attachToRoot stays false so
        // that inflate returns the layout root itself. When attachToParent is true, parent must be
        // non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_benefits_subscriptions,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBenefitsSubscriptionsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the first missing view can be reported after the block.
        int id;
        // Any null lookup breaks out of this block, so the return below runs only when all sixteen
        // lookups succeed. The code after the block is reached only through a break.
        missingId:
        {
            id = R.id.addNewProfileLayout;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // ClassCastException at this assignment rather than returning null.
            LinearLayout addNewProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (addNewProfileLayout == null) {
                break missingId;
            }

            id = R.id.addPromoLayout;
            RelativeLayout addPromoLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPromoLayout == null) {
                break missingId;
            }

            id = R.id.addSubscriptionLayout;
            LinearLayout addSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSubscriptionLayout == null) {
                break missingId;
            }

            // Id names must match the layout exactly, including case, as in btn_addProfile here
            // and tv_insurance_Desc further down.
            id = R.id.btn_addProfile;
            PrimaryButtonNew btnAddProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnAddProfile == null) {
                break missingId;
            }

            id = R.id.btn_addSubscription;
            PrimaryButtonNew btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
            if (btnAddSubscription == null) {
                break missingId;
            }

            id = R.id.btn_applyPromo;
            PrimaryText btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyPromo == null) {
                break missingId;
            }

            id = R.id.btn_removePromo;
            PrimaryBorderButton btnRemovePromo = ViewBindings.findChildViewById(rootView, id);
            if (btnRemovePromo == null) {
                break missingId;
            }

            id = R.id.edt_promoCode;
            CustomEditView edtPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (edtPromoCode == null) {
                break missingId;
            }

            id = R.id.insurance_layout;
            LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceLayout == null) {
                break missingId;
            }

            id = R.id.insuranceListLayout;
            LinearLayout insuranceListLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceListLayout == null) {
                break missingId;
            }

            id = R.id.promoCode_layout;
            LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeLayout == null) {
                break missingId;
            }

            // Because these lookups are sequential, a layout that lacks both promoCodeLine and
            // tv_promo_Desc reports only promoCodeLine. Fixing that reveals the next missing id on
            // the following run.
            id = R.id.promoCodeLine;
            View promoCodeLine = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeLine == null) {
                break missingId;
            }

            id = R.id.subscription_layout;
            LinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLayout == null) {
                break missingId;
            }

            id = R.id.tv_insurance_Desc;
            TextView tvInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceDesc == null) {
                break missingId;
            }

            id = R.id.tv_promo_Desc;
            TextView tvPromoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoDesc == null) {
                break missingId;
            }

            id = R.id.tv_subscription_Desc;
            TextView tvSubscriptionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionDesc == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView. Any other root throws
            // ClassCastException only after every child lookup has passed.
            return new FragmentBenefitsSubscriptionsBinding((ScrollView) rootView,
                    addNewProfileLayout, addPromoLayout, addSubscriptionLayout, btnAddProfile,
                    btnAddSubscription, btnApplyPromo, btnRemovePromo, edtPromoCode,
                    insuranceLayout, insuranceListLayout, promoCodeLayout, promoCodeLine,
                    subscriptionLayout, tvInsuranceDesc, tvPromoDesc, tvSubscriptionDesc);
        }
        // Reached only via a break, when id holds the first required view that was not found. It
        // is converted to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
