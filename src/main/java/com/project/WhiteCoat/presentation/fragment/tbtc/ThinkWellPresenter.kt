/*
 * Extracts phone numbers from a received URI string and feeds them to the view's list callbacks. A
 * non-empty result opens the dialog, and a clicked number is formatted, then dialled. After
 * onDestroy every view call is skipped.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc

import com.project.WhiteCoat.utils.ParsingUtils

class ThinkWellPresenter (private var view: ThinkWellContract.View?) : ThinkWellContract.Presenter {

    /**
     * This lateinit list is set only by onReceiveUrlPhoneCall, so reading it first through the
     * item callbacks throws.
     */
    private lateinit var phoneNumberList: List<String>

    override fun onDestroy() {
        view = null
    }

    override fun onReceiveUrlPhoneCall(uri: String) {
        phoneNumberList = ParsingUtils.phoneNumberFromString(uri)
        if (phoneNumberList.isNotEmpty()) onGetPhoneNumberSuccess()
    }

    override fun getItemCount(): Int {
        return phoneNumberList.size
    }

    override fun onItemClicked(position: Int) {
        val phoneNumber = phoneNumberList[position]
        view?.dialSelectedPhoneNumber(ParsingUtils.formatPhoneNumberForDial(phoneNumber))
    }

    override fun onBindItemView(itemView: ThinkWellContract.Presenter.ItemView, position: Int) {
        itemView.bindItem(phoneNumberList[position])
    }

    private fun onGetPhoneNumberSuccess() {
        view?.showEmergencyPhoneCallDialog()
    }
}
