package com.project.WhiteCoat.remote.response.specialist;

/**
 * The specialisation list.
 */
public class SpecialistResponse {
}
