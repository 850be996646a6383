/*
 * Lists payment methods as selectable, expandable cards and reports the chosen method and copy
 * requests to a listener. Each bind rebuilds a card's instruction views from the method's details,
 * which may be free text, bank details with sub-rows, or a QR image. It then styles the card by
 * whether it is the current selection. Selection state lives in currentPaymentMethodIns,
 * lastSelectedPos and isExpanded. A card tap writes these fields, and the rebinds of the tapped
 * row and the previously selected row then read them.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstruction;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstructionDetail;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodDetailVH> {
    /**
     * setData copies entries into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<PaymentMethodInstruction> mPaymentMethodInstructions = new ArrayList<>();
    private OnSelectPaymentMethodListener mListener;
    /**
     * The selected method is matched to rows by getId equality, not by position. It is null until
     * the first tap, and its getId must be non-null because equals is called on it.
     */
    private PaymentMethodInstruction currentPaymentMethodIns;
    /**
     * lastSelectedPos is the position of the last tapped card, or -1 before any tap. isExpanded
     * holds that card's expanded state, read just before the tap's rebind.
     */
    int lastSelectedPos = -1;
    boolean isExpanded = false;

    /**
     * No notify call is made here, so after changing the data the caller has to refresh the
     * RecyclerView, for example with notifyDataSetChanged.
     */
    public void setData(List<PaymentMethodInstruction> paymentMethodInstructions) {
        mPaymentMethodInstructions.clear();
        mPaymentMethodInstructions.addAll(paymentMethodInstructions);
    }
    public void setListener(OnSelectPaymentMethodListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public PaymentMethodDetailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_vn, parent, false);
        return new PaymentMethodDetailVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodDetailVH holder, int position) {
        holder.onBind(mPaymentMethodInstructions.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mPaymentMethodInstructions.size();
    }

    public class PaymentMethodDetailVH extends RecyclerView.ViewHolder {

        @BindView(R.id.paymentMethodInstructionLayout)
        ConstraintLayout paymentMethodInstructionLayout;

        @BindView(R.id.lblPaymentMethodTitle)
        TextView lblPaymentMethodTitle;

        @BindView(R.id.btnExpand)
        ImageView btnExpand;

        @BindView(R.id.itemExpandPaymentMethodDetail)
        ExpandableLayout itemExpandPaymentMethodDetail;

        @BindView(R.id.layoutItemPaymentMethodContent)
        LinearLayout layoutItemPaymentMethodContent;

        public PaymentMethodDetailVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(PaymentMethodInstruction paymentMethodInstruction, int position) {
            if (paymentMethodInstruction.getType() == PaymentMethodInstruction.PaymentMethodInstructionType.CASH) {
                lblPaymentMethodTitle.setText(paymentMethodInstruction.getName());
            } else {
                lblPaymentMethodTitle.setText(paymentMethodInstruction.getName());
            }

            // Holders are recycled, so without this clear a reused card would keep the previous
            // method's instruction views and stack the new ones after them.
            layoutItemPaymentMethodContent.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // A null instruction list leaves the content area empty. Detail types other than the
            // three handled below add nothing.
            if (paymentMethodInstruction.getInstructions() != null) {
                for (PaymentMethodInstructionDetail ins : paymentMethodInstruction.getInstructions()) {
                    if (ins.getType() == PaymentMethodInstructionDetail.PaymentMethodInstructionDetailType.FREE_TEXT) {
                        layoutItemPaymentMethodContent.addView(getFreeTextView(inflater, layoutItemPaymentMethodContent, ins.getTitle(), ins.getDescription()));
                    } else if (ins.getType() == PaymentMethodInstructionDetail.PaymentMethodInstructionDetailType.BANK_DETAIL) {
                        layoutItemPaymentMethodContent.addView(getBankDetailView(inflater, layoutItemPaymentMethodContent, ins));
                    } else if (ins.getType() == PaymentMethodInstructionDetail.PaymentMethodInstructionDetailType.IMAGE) {
                        layoutItemPaymentMethodContent.addView(getQRCodeView(inflater, layoutItemPaymentMethodContent, ins));
                    }
                }
            }

            // This restores the expansion saved at tap time before the selection branch below
            // toggles it.
            if(position == lastSelectedPos) {
                itemExpandPaymentMethodDetail.setExpanded(isExpanded);
            }
            // Worked trace: position 2 is collapsed and gets tapped, so isExpanded is false and
            // lastSelectedPos is 2. On rebind setExpanded(false) runs, then this branch toggles
            // the card open and shows the up arrow. A second tap saves true, and the rebind
            // toggles the card closed with the down arrow, so each tap on the selected card flips
            // it.
            if(currentPaymentMethodIns != null && currentPaymentMethodIns.getId().equals(paymentMethodInstruction.getId())) {
                paymentMethodInstructionLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color_5);

                if(position == lastSelectedPos) {
                    boolean isExpand = itemExpandPaymentMethodDetail.isExpanded();
                    itemExpandPaymentMethodDetail.toggle();
                    // isExpand is the state before the toggle, so the arrow shows the state after
                    // it: up when a collapsed card is opening.
                    btnExpand.setImageResource(!isExpand ? R.drawable.ic_arrow_up_primary : R.drawable.ic_arrow_down_black);
                }
            } else {
                paymentMethodInstructionLayout.setBackgroundResource(R.drawable.bg_rounded_rect_gray_5);
                itemExpandPaymentMethodDetail.collapse(); // mặc định là đóng khi ở trạng thái không được chọn
                btnExpand.setImageResource(R.drawable.ic_arrow_down_black);
            }

            paymentMethodInstructionLayout.setOnClickListener(v -> {
                // oldPos stays -1 when nothing was selected before, or when the old selection's id
                // is no longer in the list. In that case only the tapped row is rebound.
                int oldPos = -1;
                if(currentPaymentMethodIns != null) {
                    for (int i = 0; i < mPaymentMethodInstructions.size(); i++) {
                        if(mPaymentMethodInstructions.get(i).getId().equals(currentPaymentMethodIns.getId())) {
                            oldPos = i;
                            break;
                        }
                    }
                }
                // The previous selection's row is rebound after this, falls into the else branch
                // above, and collapses with a gray background.
                currentPaymentMethodIns = paymentMethodInstruction;
                isExpanded = itemExpandPaymentMethodDetail.isExpanded();
                lastSelectedPos = position;
                notifyItemChanged(position);
                if(oldPos != -1) {
                    notifyItemChanged(oldPos);
                }
                if(mListener != null) {
                    mListener.onSelectPaymentMethod(currentPaymentMethodIns);
                }
            });

            // The arrow changes neither the selection nor any adapter field. Its image shows the
            // state after the toggle.
            btnExpand.setOnClickListener(view -> {
                boolean isExpand = itemExpandPaymentMethodDetail.isExpanded();
                itemExpandPaymentMethodDetail.toggle();
                btnExpand.setImageResource(isExpand ? R.drawable.ic_arrow_down_black : R.drawable.ic_arrow_up_primary);
            });

        }

        /**
         * Builds one free-text block. It is inflated with attachToRoot false because the caller
         * adds it to the group itself.
         */
        private View getFreeTextView(LayoutInflater inflater, ViewGroup group, String title, String description) {
            View itemView = inflater.inflate(R.layout.item_payment_method_vn_free_text, group, false);
            TextView lblTitle = itemView.findViewById(R.id.lblTitle);
            TextView txtDescription = itemView.findViewById(R.id.txtDescription);
            lblTitle.setText(title);
            txtDescription.setText(description);

            return itemView;
        }

        /**
         * Builds one labelled value row of a bank detail. Its copy button passes the description
         * to onCopyText and is hidden when showCopyBtn is false.
         */
        private View getSubPaymentMethodInstructionView(LayoutInflater inflater, ViewGroup group, String title, String description, boolean showCopyBtn) {
            View itemView = inflater.inflate(R.layout.item_sub_payment_method_vn_bank_detail, group, false);
            TextView lblTitle = itemView.findViewById(R.id.lblSubTitle);
            TextView txtDescription = itemView.findViewById(R.id.txtSubtitleDescription);
            TextView btnCopy = itemView.findViewById(R.id.btnSubTitleCopy);
            lblTitle.setText(title);
            txtDescription.setText(description);
            btnCopy.setOnClickListener(v -> {
                // mListener is read when the button is tapped, so a listener set after binding is
                // still used.
                if(mListener != null) {
                    mListener.onCopyText(description);
                }
            });

            if(showCopyBtn) {
                btnCopy.setVisibility(View.VISIBLE);
            } else {
                btnCopy.setVisibility(View.GONE);
            }

            return itemView;
        }

        /**
         * getSubInstructions is iterated without a null check, so a bank-detail entry needs a
         * list. An empty list gives the title with no rows.
         */
        private View getBankDetailView(LayoutInflater inflater, ViewGroup group, PaymentMethodInstructionDetail ins) {
            View itemView = inflater.inflate(R.layout.item_payment_method_vn_bank_detail, group, false);
            TextView lblTitle = itemView.findViewById(R.id.lblTitle);
            LinearLayout layoutSubItem = itemView.findViewById(R.id.layoutSubItem);

            // layoutSubItem comes from a freshly inflated layout, so this only removes children
            // declared in that layout file.
            layoutSubItem.removeAllViews();
            lblTitle.setText(ins.getTitle());
            for(PaymentMethodInstructionDetail.SubPaymentMethodInstruction subIns : ins.getSubInstructions()) {
                layoutSubItem.addView(getSubPaymentMethodInstructionView(inflater, layoutSubItem, subIns.getSubtitle(), subIns.getDescription(), subIns.isAllowCopyButton()));
            }

            return itemView;
        }

        private View getQRCodeView(LayoutInflater inflater, ViewGroup group, PaymentMethodInstructionDetail ins) {
            View itemView = inflater.inflate(R.layout.item_payment_method_qr_detail, group, false);
            TextView lblTitle = itemView.findViewById(R.id.lblTitle);
            ImageView bankQRCode = itemView.findViewById(R.id.bank_ivQRCode);
            TextView txtDescription = itemView.findViewById(R.id.txtDescription);

            lblTitle.setText(ins.getTitle());
            // The image is loaded through Utility.loadImage into the QR view, using the group's
            // context.
            Utility.loadImage(group.getContext(), ins.getImage(), bankQRCode);
            // Falls back to the qr_info string when Utility.isNotEmpty rejects the description.
            txtDescription.setText(Utility.isNotEmpty(ins.getDescription()) ? ins.getDescription() : group.getContext().getString(R.string.qr_info));
            return itemView;
        }
    }

    /**
     * Both callbacks are skipped while no listener is set, because every call site checks
     * mListener first.
     */
    public interface OnSelectPaymentMethodListener {
        void onSelectPaymentMethod(PaymentMethodInstruction selectedPaymentMethod);
        void onCopyText(String text);
    }
}
