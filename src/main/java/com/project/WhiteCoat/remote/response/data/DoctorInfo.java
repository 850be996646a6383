/*
 * Models a doctor record decoded by Gson, each private field bound to a snake_case JSON key
 * through @SerializedName, with nested lists of Awards, Education, Certification, Language and
 * ConsultFee entries and one MemberBenefitProfile. Plain getters and setters expose the fields,
 * while a few helpers shape them for display: the four list helpers join names into one string,
 * getFullName joins both names, and two getters turn null into an empty string. toJson writes the
 * object back out with Gson under the same keys. Java serialisation through Serializable also
 * needs every nested object it reaches to be Serializable.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.util.List;

public class DoctorInfo implements Serializable {
    /**
     * Public and unannotated, so Gson binds it under its Java name totalPage rather than a
     * snake_case key, and a Gson built with excludeFieldsWithoutExposeAnnotation would skip it in
     * both directions.
     */
    public int totalPage;
    /**
     * Both constructors set this field, and the second also sets the names and photo; every other
     * field keeps its Java default until Gson or a setter fills it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("license_no")
    @Expose
    private String licenseNo;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The JSON key is spelled total_consulation; renaming the Java field is harmless, but the key
     * string must match what the server sends or the count stays 0.
     */
    @SerializedName("total_consulation")
    @Expose
    private int totalConsulation;
    @SerializedName("professional")
    @Expose
    private String professional;
    @SerializedName("years_of_practice")
    @Expose
    private String yearsOfPractice;
    @SerializedName("profile_photo")
    @Expose
    private String profilePhoto;
    @SerializedName("awards")
    @Expose
    private List<Awards> awards;
    @SerializedName("educations")
    @Expose
    private List<Education> educations;
    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;
    @SerializedName("languages")
    @Expose
    private List<Language> languages;
    /**
     * Primitive fields such as this one stay 0 or false when their key is missing from the
     * response, so callers cannot tell an absent value from a real zero.
     */
    @SerializedName("no_time_of_visit")
    @Expose
    private int noTimeOfVisit;
    @SerializedName("time_waiting")
    @Expose
    private String timeWaiting;
    @SerializedName("have_one_doctor")
    @Expose
    private boolean haveOneDoctor;
    @SerializedName("online_status")
    @Expose
    private boolean onlineStatus;
    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("signature_photo")
    @Expose
    private String signaturePhoto;

    @SerializedName("estimated_time_text")
    @Expose
    private String estimatedTimeText;

    /**
     * Left null, not empty, when the response has no consult_fee key, so getConsultFee can return
     * null.
     */
    @SerializedName("consult_fee")
    @Expose
    private java.util.List<ConsultFee> consultFee = null;

    @SerializedName("is_allow_booking")
    @Expose
    private boolean isAllowBooking;

    @SerializedName("next_available")
    @Expose
    private String nextAvailable;

    @SerializedName("est_no_of_patients")
    @Expose
    private int estNoOfPatients;

    @SerializedName("no_of_patient_in_queue")
    @Expose
    private int noOfPatientInQueue;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("is_on_consult_appointment")
    @Expose
    private boolean isOnConsultAppointment;

    @SerializedName("doctor_type")
    @Expose
    private String doctorType;

    /**
     * Gson matches keys case-sensitively, so the mixed-case key is_utilise_WCAppt must be sent
     * exactly as written here.
     */
    @SerializedName("is_utilise_WCAppt")
    @Expose
    private boolean isUtiliseWCAppt;
    @SerializedName("is_show_patient_in_queue")
    @Expose
    private boolean isShowPatientInQueue;

    @SerializedName("is_corporate_benefit_applied")
    @Expose
    private boolean isCorporateBenefitApplied;

    /**
     * Unlike its neighbours this field keeps the snake_case name, which is why its accessors are
     * getConsult_fee_from and setConsult_fee_from.
     */
    @SerializedName("consult_fee_from")
    @Expose
    private String consult_fee_from;
    /**
     * Decoded by the same Gson call as the rest of the record; stays null when the response omits
     * the key.
     */
    @SerializedName("member_benefit_profile")
    @Expose
    private MemberBenefitProfile memberBenefitProfile;

    /**
     * Builds a record carrying only the id. Gson does not call this: with no no-arg constructor it
     * allocates the object without running any constructor and then sets the fields from JSON.
     */
    public DoctorInfo(String doctorId) {
        id = doctorId;
    }

    /**
     * Fills just the id, both names and the photo, enough for getFullName and getProfilePhoto; the
     * lists stay null until set.
     */
    public DoctorInfo(String doctorId, String firstName, String lastName, String profilePhoto) {
        this.id = doctorId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profilePhoto = profilePhoto;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public int getTotalConsulation() {
        return totalConsulation;
    }

    public String getProfessional() {
        return professional;
    }

    public String getYearsOfPractice() {
        return yearsOfPractice;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getNoTimeOfVisit() {
        return noTimeOfVisit;
    }

    public String getTimeWaiting() {
        return timeWaiting;
    }

    public List<Awards> getAwards() {
        return awards;
    }

    public List<Education> getEducations() {
        return educations;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public boolean isHaveOneDoctor() {
        return haveOneDoctor;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns an empty string instead of null, so callers can show the text without a null check.
     */
    public String getEstimatedTimeText() {
        return estimatedTimeText == null ? "" : estimatedTimeText;
    }

    public List<ConsultFee> getConsultFee() {
        return consultFee;
    }

    public boolean isAllowBooking() {
        return isAllowBooking;
    }

    public String getNextAvailable() {
        return nextAvailable;
    }

    public int getEstNoOfPatients() {
        return estNoOfPatients;
    }

    public int getNoOfPatientInQueue() {
        return noOfPatientInQueue;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Joins with one space, e.g. Ann and Lee give Ann Lee; a null part is written as the text null
     * by string concatenation.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public boolean isOnConsultAppointment() {
        return isOnConsultAppointment;
    }

    public String getTimezone() {
        return timezone;
    }

    public String toJson() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Joins award names one per line: names A and B give A, then a newline, then B. When
     * Utility.isNotEmpty rejects the list the result is an empty string.
     */
    public String getAwardValues() {
        String awardText = "";
        if (Utility.isNotEmpty(awards)) {
            int listSize = awards.size();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < listSize; i++) {
                // The separator goes before every item but the first, so the text has no leading
                // or trailing newline; a single award yields its name alone.
                if (i != 0) stringBuffer.append("\n");
                Awards awardItem = awards.get(i);
                // StringBuffer.append writes a null name as the four letters null.
                stringBuffer.append(awardItem.getName());
            }
            awardText = stringBuffer.toString();
        }
        return awardText;
    }

    /**
     * Same joining as getAwardValues, over certification names, one per line; an empty string when
     * the list fails Utility.isNotEmpty.
     */
    public String getCertificateValues() {
        String certificateText = "";
        if (Utility.isNotEmpty(certifications)) {
            int listSize = certifications.size();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < listSize; i++) {
                if (i != 0) stringBuffer.append("\n");
                Certification certification = certifications.get(i);
                stringBuffer.append(certification.getName());
            }
            certificateText = stringBuffer.toString();
        }
        return certificateText;
    }

    /**
     * Joins language names with the caller's tag as separator, e.g. tag comma-space over English
     * and Malay gives English, Malay; a null tag is appended as the text null between items.
     */
    public String getLanguagesSpokenValues(String tag) {
        String languagesText = "";
        if (Utility.isNotEmpty(languages)) {
            int listSize = languages.size();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < listSize; i++) {
                if (i != 0) stringBuffer.append(tag);
                Language language = languages.get(i);
                stringBuffer.append(language.getLanguage());
            }
            languagesText = stringBuffer.toString();
        }
        return languagesText;
    }

    /**
     * Same joining as getAwardValues, over education names, one per line.
     */
    public String getEducationValues() {
        String educationText = "";
        if (Utility.isNotEmpty(educations)) {
            int listSize = educations.size();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < listSize; i++) {
                if (i != 0) stringBuffer.append("\n");
                Education education = educations.get(i);
                stringBuffer.append(education.getName());
            }
            educationText = stringBuffer.toString();
        }
        return educationText;
    }

    /**
     * Returns an empty string when the key was absent, so comparisons on the type need no null
     * check.
     */
    public String getDoctorType() {
        return doctorType == null ? "" : doctorType;
    }

    public boolean isUtiliseWCAppt() {
        return isUtiliseWCAppt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTotalConsulation(int totalConsulation) {
        this.totalConsulation = totalConsulation;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setYearsOfPractice(String yearsOfPractice) {
        this.yearsOfPractice = yearsOfPractice;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setNoTimeOfVisit(int noTimeOfVisit) {
        this.noTimeOfVisit = noTimeOfVisit;
    }

    public void setTimeWaiting(String timeWaiting) {
        this.timeWaiting = timeWaiting;
    }

    public void setAwards(List<Awards> awards) {
        this.awards = awards;
    }

    public void setEducations(List<Education> educations) {
        this.educations = educations;
    }

    public void setCertifications(List<Certification> certifications) {
        this.certifications = certifications;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setHaveOneDoctor(boolean haveOneDoctor) {
        this.haveOneDoctor = haveOneDoctor;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEstimatedTimeText(String estimatedTimeText) {
        this.estimatedTimeText = estimatedTimeText;
    }

    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    public void setConsultFee(java.util.List<ConsultFee> consultFee) {
        this.consultFee = consultFee;
    }

    /**
     * Boolean setters drop the is prefix of their field, so setAllowBooking writes isAllowBooking;
     * Gson fills these fields directly and never calls the setters.
     */
    public void setAllowBooking(boolean allowBooking) {
        isAllowBooking = allowBooking;
    }

    public void setNextAvailable(String nextAvailable) {
        this.nextAvailable = nextAvailable;
    }

    public void setEstNoOfPatients(int estNoOfPatients) {
        this.estNoOfPatients = estNoOfPatients;
    }

    public void setNoOfPatientInQueue(int noOfPatientInQueue) {
        this.noOfPatientInQueue = noOfPatientInQueue;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setOnConsultAppointment(boolean onConsultAppointment) {
        isOnConsultAppointment = onConsultAppointment;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setUtiliseWCAppt(boolean utiliseWCAppt) {
        isUtiliseWCAppt = utiliseWCAppt;
    }

    /**
     * Writes the public totalPage field, which callers can also set directly.
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isShowPatientInQueue() {
        return isShowPatientInQueue;
    }

    public boolean isCorporateBenefitApplied() {
        return isCorporateBenefitApplied;
    }

    public void setCorporateBenefitApplied(boolean corporateBenefitApplied) {
        isCorporateBenefitApplied = corporateBenefitApplied;
    }

    public String getConsult_fee_from() {
        return consult_fee_from;
    }

    public void setConsult_fee_from(String consult_fee_from) {
        this.consult_fee_from = consult_fee_from;
    }

    public MemberBenefitProfile getMemberBenefitProfile() {
        return memberBenefitProfile;
    }

    public void setMemberBenefitProfile(MemberBenefitProfile memberBenefitProfile) {
        this.memberBenefitProfile = memberBenefitProfile;
    }
}
