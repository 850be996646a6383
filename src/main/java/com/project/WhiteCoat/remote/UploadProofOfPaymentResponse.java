package com.project.WhiteCoat.remote;

/**
 * Upload proof of payment
 */
public class UploadProofOfPaymentResponse {

    /**
     * The photo field has this class's own type, so each nested level can carry another photo and
     * progress.
     */
    public UploadProofOfPaymentResponse photo;
    public double progress;
}
