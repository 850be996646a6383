/*
 * Pairs a Country with an int requestCode; the constructor takes requestCode first, then country.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.Country;

public class SelectedCountryEvent {

    public Country country;
    public int requestCode;

    public SelectedCountryEvent(int requestCode, Country country) {
        this.requestCode = requestCode;
        this.country = country;
    }
}
