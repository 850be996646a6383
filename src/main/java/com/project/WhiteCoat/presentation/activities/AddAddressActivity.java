/*
 * Hosts a single AddressMapFragment seeded with the address it is given. The address travels as
 * JSON text in the intent. getCallingIntent serializes it with the shared Gson, and
 * receivedDataFromIntent, which BaseActivityNew.onCreate calls, parses it back before this
 * onCreate pushes the fragment.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.address.AddressMapFragment;
import com.project.WhiteCoat.remote.AddressInfo;

/**
 * Lets the user place an address on the map, starting from a prefilled one; the confirmed address
 * is posted as a sticky SelectAddressEvent and this activity closes.
 */
public class AddAddressActivity extends BaseContainerActivity {
    private static final String EXTRA_ADDRESS_INFO = "address_info";

    private AddressInfo addressInfo;

    public static Intent getCallingIntent(Context context, AddressInfo addressInfo) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // A null address becomes the JSON text "null", which fromJson turns back into null.
        intent.putExtra(EXTRA_ADDRESS_INFO, WCApp.GSON.toJson(addressInfo));
        return intent;
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
        // With no extras at all, addressInfo stays null and the map fragment is created with null.
        if (data != null) {
            addressInfo = WCApp.GSON.fromJson(data.getString(EXTRA_ADDRESS_INFO), AddressInfo.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it already holds, so pushing
        // again would stack a second copy.
        if (savedInstanceState == null) {
            pushFragment(AddressMapFragment.newInstance(addressInfo), TransitionType.NONE);
        }
    }
}
