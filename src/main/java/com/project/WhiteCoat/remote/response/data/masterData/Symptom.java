package com.project.WhiteCoat.remote.response.data.masterData;

/**
 * A symptom entry of the booking event data.
 */
public class Symptom {
}
