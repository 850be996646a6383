/*
 * Pairs an uploaded referral letter with an upload progress value held as a double.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.referral_letter.ReferralLetterResponse;

import java.io.Serializable;

public class UploadReferralResponse implements Serializable {
	public ReferralLetterResponse photo;
	public double progress;

}
