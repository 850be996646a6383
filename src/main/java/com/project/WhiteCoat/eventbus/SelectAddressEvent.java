/*
 * Carries one AddressInfo, passed to the constructor and exposed as a public field.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.AddressInfo;

public class SelectAddressEvent {

    public AddressInfo addressInfo;

    public SelectAddressEvent(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }
}
