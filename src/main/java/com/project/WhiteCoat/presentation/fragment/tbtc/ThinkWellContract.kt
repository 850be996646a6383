/*
 * Contract for the emergency number list: the presenter owns the numbers and serves the adapter
 * through count, bind and click calls.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc

import com.project.WhiteCoat.base.BasePresenter
import com.project.WhiteCoat.base.BaseView

interface ThinkWellContract {

    interface View : BaseView{
        fun dialSelectedPhoneNumber(phoneNumber: String)
        fun showEmergencyPhoneCallDialog()
    }

    interface Presenter : BasePresenter {
        fun getItemCount(): Int
        fun onBindItemView(itemView: ItemView, position: Int)
        fun onItemClicked(position: Int)
        fun onReceiveUrlPhoneCall(uri: String)

        /**
         * Redeclared without a body, so every implementation must supply onDestroy itself.
         */
        override fun onDestroy()

        //view holder
        interface ItemView {
            // PhoneNumberViewHolder implements this by showing the string as the row's number
            // text.
            fun bindItem(item: String)
        }

    }

}
