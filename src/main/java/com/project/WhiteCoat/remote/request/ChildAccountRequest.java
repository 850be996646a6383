/*
 * Serializable Gson request body for creating a child account: names, relationship, gender, birth
 * date, NRIC/FIN and several identity photos, all held as strings. It has no constructor with
 * arguments, so every field is set through setters. The getters read back a subset of the fields
 * and add a combined full name.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChildAccountRequest implements Serializable {

	@SerializedName("first_name")
	String firstName;

	@SerializedName("last_name")
	String lastName;

	@SerializedName("relationship")
	String relationship;

	@SerializedName("gender")
	String gender;

	@SerializedName("date_of_birth")
	String dateOfBirth;

	/**
	 * Both the NRIC/FIN and the date of birth are sent exactly as given; no format is checked
	 * here.
	 */
	@SerializedName("nric_fin")
	String nricFin;

	/**
	 * Serialized under the front_of_general_card_photo and back_of_general_card_photo keys.
	 */
	@SerializedName("front_of_general_card_photo")
	String frontOfGenealCardPhoto;

	@SerializedName("back_of_general_card_photo")
	String backOfGenealCardPhoto;
	
	/**
	 * The identification card, passport, birth certificate and child photo fields have setters but
	 * no getters.
	 */
	@SerializedName("front_identification_card_photo")
	String frontidentification;

	
	@SerializedName("back_identification_card_photo")
	String backIdentification;
	
	@SerializedName("passport_photo")
	String passportPhoto;
	
	@SerializedName("birth_certificate_photo")
	String birthCertificatePhoto;
	
	@SerializedName("child_photo")
	String childPhoto;
	
	@SerializedName("type_id")
	String typeId;
	
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	
	public void setFrontidentification(String frontidentification) {
		this.frontidentification = frontidentification;
	}
	
	public void setBackIdentification(String backIdentification) {
		this.backIdentification = backIdentification;
	}
	
	public void setPassportPhoto(String passportPhoto) {
		this.passportPhoto = passportPhoto;
	}
	
	public void setBirthCertificatePhoto(String birthCertificatePhoto) {
		this.birthCertificatePhoto = birthCertificatePhoto;
	}
	
	public void setChildPhoto(String childPhoto) {
		this.childPhoto = childPhoto;
	}

	public String getFirstName() {
		return firstName;
	}
	
	/**
	 * Joins the two names with one space and does no null check, so firstName "A" with lastName
	 * unset gives "A null".
	 */
	public String getFullName(){
		return firstName+" "+lastName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	public String getRelationship() {
		return relationship;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
	
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
	
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	
	public void setNricFin(String nricFin) {
		this.nricFin = nricFin;
	}
	
	public void setFrontOfGenealCardPhoto(String frontOfGenealCardPhoto) {
		this.frontOfGenealCardPhoto = frontOfGenealCardPhoto;
	}
	
	public void setBackOfGenealCardPhoto(String backOfGenealCardPhoto) {
		this.backOfGenealCardPhoto = backOfGenealCardPhoto;
	}

	public String getNricFin() {
		return nricFin;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getTypeId() {
		return typeId;
	}
}
