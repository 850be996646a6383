/*
 * Shows a mixed list of header rows, expandable profile cards and an add-profile row in a
 * RecyclerView, choosing each row's holder from the item's type code. Callers fill it with setData
 * and react through an OnSelectConsultProfileListener, which is handed to every profile card and
 * also receives add-profile and collapse events. The adapter remembers one expanded card position
 * and keeps the attached RecyclerView, so it can collapse the earlier card and scroll to a newly
 * expanded one. Promo codes applied inside a card are written back into that card's ConsultProfile
 * before the row is redrawn.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;

import java.util.ArrayList;
import java.util.List;

public class ConsultProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the rows; setData refills it in place so the field can stay final.
     */
    private final List<ConsultProfileItem> profiles = new ArrayList<>();
    private final boolean isRemovingProfiles;
    private final boolean isFromMoreSubscription;
    private OnSelectConsultProfileListener listener;
    /**
     * Position of the card last expanded, or NO_POSITION; collapsing a card does not reset it.
     */
    private int expandedPosition = RecyclerView.NO_POSITION;
    /**
     * Set only while attached; used to find the earlier expanded holder and to scroll.
     */
    private RecyclerView recyclerView;
    private final boolean isBlueUI;
    private final FragmentManager fragmentManager;

    public ConsultProfileAdapter(boolean isBlueUI, boolean isRemovingProfiles, FragmentManager fragmentManager) {
        this(isBlueUI, isRemovingProfiles, false, fragmentManager);
    }

    public ConsultProfileAdapter(boolean isBlueUI, boolean isRemovingProfiles, boolean isFromMoreSubscription,
                                 FragmentManager fragmentManager) {
        this.isBlueUI = isBlueUI;
        this.isRemovingProfiles = isRemovingProfiles;
        this.isFromMoreSubscription = isFromMoreSubscription;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Copies the given items but calls no notify method, so the rows on screen change only once
     * the caller notifies.
     */
    public void setData(List<ConsultProfileItem> profileItems) {
        profiles.clear();
        profiles.addAll(profileItems);
    }

    public void setListener(OnSelectConsultProfileListener listener) {
        this.listener = listener;
    }

    public void setExpandedPosition(int expandedPosition) {
        this.expandedPosition = expandedPosition;
    }

    /**
     * Scans from the end and replaces the profile of the first card whose id equals the given one,
     * so with duplicates the last such card wins; only that row is redrawn, and with no match
     * nothing changes. Header and add rows are skipped because they carry no profile.
     */
    public void updateItem(ConsultProfile consultProfile) {
        for (int i = profiles.size() - 1; i >= 0; i--) {
            ConsultProfileItem item = profiles.get(i);
            if (item.getItemType() == ConsultProfileItem.CONSULT_PROFILE) {
                if (item.getConsultProfile().id.equals(consultProfile.id)) {
                    item.setConsultProfile(consultProfile);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ConsultProfileItem.CONSULT_PROFILE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_card, parent, false);
            // The holder receives the listener held at creation time, along with the colour and
            // mode flags.
            ConsultProfileVH profileVH = new ConsultProfileVH(view,
                    fragmentManager, listener, isBlueUI, isRemovingProfiles, isFromMoreSubscription);
            // When a card finishes expanding, the list scrolls so the recorded expanded position
            // comes into view; a recorded position of 0 is never scrolled to.
            profileVH.groupContent.setOnExpansionUpdateListener((expansionFraction, state) -> {
                // state 3: fully expanded
                if (expandedPosition > 0 && state == 3) {
                    recyclerView.smoothScrollToPosition(expandedPosition);
                }
            });
            holder = profileVH;
        } else if (viewType == ConsultProfileItem.CONSULT_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_title, parent, false);
            holder = new ConsultProfileTitleVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_profile_view, parent, false);
            holder = new AddConsultProfileVH(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return profiles.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConsultProfileVH) {
            ConsultProfileItem item = profiles.get(position);
            ConsultProfile profile = item.getConsultProfile();
            final ConsultProfileVH profileVH = (ConsultProfileVH) holder;
            // The apply callback writes the new fee and a promo code carrying only its name into
            // the profile object held by this item, so redrawing this row shows them; position is
            // the one captured at bind time.
            profileVH.onBind(profile, position, expandedPosition, item.getServiceType(), new OnPromoCodeApplyListener() {
                @Override
                public void onApplied(String consultationFee, String name) {
                    profile.consultationFee = consultationFee;
                    profile.promoCode = new PromoCode();
                    profile.promoCode.name = name;
                    notifyItemChanged(position);
                }
            });
            // Click handling is attached on every bind so its closure uses this bind's profile and
            // position rather than those of the row the holder showed before.
            onBindEvent(profileVH, profile, position);
        } else if (holder instanceof ConsultProfileTitleVH) {
            ConsultProfileTitleVH titleVH = (ConsultProfileTitleVH) holder;
            titleVH.onBind(profiles.get(position).getHeader());
        } else if (holder instanceof AddConsultProfileVH) {
            AddConsultProfileVH addConsultProfileVH = (AddConsultProfileVH) holder;
            addConsultProfileVH.onBind(isBlueUI);
            // The listener is read when the row is tapped, not when it is bound.
            holder.itemView.setOnClickListener(view -> listener.onAddConsultProfile());
        }
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Dropped on detach so the adapter keeps no reference to a list it no longer serves.
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Toggles a card when its condensed header is tapped. Collapsing informs the listener;
     * expanding first collapses the card at the recorded position if its holder is currently laid
     * out, then records this position and expands. Example: with card 2 open, tapping card 5
     * collapses 2, sets expandedPosition to 5 and expands 5; if card 2 is off screen, only the
     * field changes.
     */
    public void onBindEvent(final ConsultProfileVH vh, final ConsultProfile profile, final int position) {
        vh.groupCondense.setOnClickListener(view -> {
            if (vh.groupContent.isExpanded()) {
                vh.groupContent.collapse();
                listener.onCollapseConsultProfile(profile);
            } else {
                if (expandedPosition != RecyclerView.NO_POSITION) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(expandedPosition);
                    if (viewHolder instanceof ConsultProfileVH) {
                        ((ConsultProfileVH) viewHolder).groupContent.collapse();
                    }
                }
                expandedPosition = position;
                vh.groupContent.expand();
            }
            // The arrow follows the state read after the toggle call, pointing up only when the
            // card now reports itself expanded.
            vh.ivArrow.setImageResource(vh.groupContent.isExpanded() ? R.drawable.ic_arrow_up_white :
                    R.drawable.ic_arrow_down_white);
        });
    }

    /**
     * Selection and add-profile taps must be handled; every other callback defaults to doing
     * nothing, so implementers override only what their screen uses.
     */
    public interface OnSelectConsultProfileListener {
        void onSelectConsultProfile(ConsultProfile consultProfile, int serviceType);

        void onAddConsultProfile();

        default void onApplyPromoCode(ConsultProfile consultProfile, String code, int serviceType, OnPromoCodeApplyListener listener) {
            return;
        }

        default void onRemovePromoCode(ConsultProfile consultProfile, String code, int serviceType,
                                       OnPromoCodeRemoveListener listener) {
            return;
        }

        default void onRemoveSubscriptionDependant(ConsultProfile consultProfile,
                                                   String dependId, OnDependantRemoveListener listener) {
            return;
        }

        default void onRevertSubscriptionDependant(ConsultProfile consultProfile,
                                                   String dependId, OnDependantRemoveListener listener) {
            return;
        }

        default void onCollapseConsultProfile(ConsultProfile consultProfile) {
            return;
        }

        default void onAddDependantSubscription(ConsultProfile consultProfile) {
            return;
        }
    }

    public interface OnDependantRemoveListener {
        void onUpdateState();
    }

    /**
     * Both callbacks default to no-ops; the adapter's bind overrides only onApplied.
     */
    public interface OnPromoCodeApplyListener {
        default void onApplied(String consultationFe, String name) {

        }

        default void onApplyFail() {

        }
    }

    public interface OnPromoCodeRemoveListener {
        void onRemoved();
    }
}
