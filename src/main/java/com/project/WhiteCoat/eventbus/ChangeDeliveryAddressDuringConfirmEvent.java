/*
 * Carries a single PromoCode reference, set by the constructor and read through a public field.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.PromoCode;

public class ChangeDeliveryAddressDuringConfirmEvent {

    public PromoCode promoCode;

    public ChangeDeliveryAddressDuringConfirmEvent(PromoCode promoCode) {
        this.promoCode = promoCode;
    }


}
