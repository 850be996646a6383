/*
 * Pairs a surcharge with a consult fee and reports their sum; both parts can be changed through
 * setters.
 */
package com.project.WhiteCoat.remote;

public class ConsultFee {

    private double surcharge;
    private double consultFee;

    public ConsultFee(double surcharge, double consultFee) {
        this.surcharge = surcharge;
        this.consultFee = consultFee;
    }

    /**
     * Recomputed on each call, so it reflects the latest setters; for example surcharge 5.0 and
     * fee 20.0 give 25.0.
     */
    public double getTotalFee() {
        return this.surcharge + this.consultFee;
    }

    public double getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    public double getConsultFee() {
        return consultFee;
    }

    public void setConsultFee(double consultFee) {
        this.consultFee = consultFee;
    }
}
