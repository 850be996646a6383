/*
 * Pairs an uploaded symptom photo with its upload progress value.
 */
package com.project.WhiteCoat.remote;

public class UploadSymptomResponse {
	public SymptomPhoto photo;
	public double progress;


}
