/*
 * Shows a bottom-anchored dialog of emergency phone numbers, with rows supplied by the presenter
 * through PhoneNumberListAdapter. Cancel only dismisses the dialog, while a row tap goes through
 * the adapter.
 */
package com.project.WhiteCoat.presentation.dialog.phone_call_emergency

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.WhiteCoat.databinding.DialogPhoneCallEmergencyBinding
import com.project.WhiteCoat.presentation.dialog.WCDialog
import com.project.WhiteCoat.presentation.fragment.tbtc.ThinkWellContract

class DialogPhoneCallEmergency(
    context: Context,
    val presenter: ThinkWellContract.Presenter
) : WCDialog(context) {

    private lateinit var binding: DialogPhoneCallEmergencyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Removes the default window background so that only the layout's own background is drawn
        // around the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)

        binding = DialogPhoneCallEmergencyBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Full-size layout with bottom gravity places the content at the bottom of the screen. Set
        // after the content, which gives a dialog's window its wrapped size.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        with(binding.rvPhoneNumberList){
            layoutManager =  LinearLayoutManager(this@DialogPhoneCallEmergency.context)
            // The adapter receives this dialog so that a row tap can close it after the presenter
            // has been told which position was picked.
            adapter = PhoneNumberListAdapter(this@DialogPhoneCallEmergency, presenter)
        }
    }
}
