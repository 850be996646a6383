/*
 * Adapts the presenter's phone-number list to a RecyclerView and keeps no data of its own. The
 * presenter supplies both the item count and each row, pushing the row's string back through the
 * holder's bindItem. A row tap first reports the position to the presenter and then dismisses the
 * owning dialog.
 */
package com.project.WhiteCoat.presentation.dialog.phone_call_emergency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.WhiteCoat.R
import com.project.WhiteCoat.presentation.fragment.tbtc.ThinkWellContract

class PhoneNumberListAdapter(
    var dialogPhoneCallEmergency: DialogPhoneCallEmergency,
    val presenter: ThinkWellContract.Presenter
) : RecyclerView.Adapter<PhoneNumberListAdapter.PhoneNumberViewHolder>(){

    var position: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhoneNumberViewHolder {
        return  PhoneNumberViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_phone_number,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return presenter.getItemCount()
    }

    override fun onBindViewHolder(
        holder: PhoneNumberViewHolder,
        position: Int
    ) {
        this.position =  position

        // Collapse view index == itemCount -1
        if (position == itemCount.minus(1)) {
            holder.divider.visibility = View.GONE
        }

        // The presenter looks up the entry for this position and calls holder.bindItem with it.
        presenter.onBindItemView(holder, position)
    }

    /**
     * Inner so that its click handler can reach the adapter's presenter and dialog.
     */
    inner class PhoneNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ThinkWellContract.Presenter.ItemView {

        /**
         * Using !! makes a layout missing either id fail as soon as the holder is created.
         */
        private val tvPhoneNumber: TextView = itemView.findViewById(R.id.tvPhoneNumber)!!
        val divider: View = itemView.findViewById(R.id.divider)!!

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it matches the row's current place. It is RecyclerView.NO_POSITION (-1) if
                // the holder has already left the adapter.
                presenter.onItemClicked(absoluteAdapterPosition)
                dialogPhoneCallEmergency.dismiss()
            }
        }

        override fun bindItem(item: String) {
            tvPhoneNumber.text = item
        }

    }
}
