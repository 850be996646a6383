/*
 * Mutable query state for listing doctors: filters, ordering, view mode, country and a page
 * offset. Both constructors start offset at 1 and country at 203. increeseOffset moves forward one
 * page and setOffset sets the offset directly. isQuering lets callers mark a request as running.
 */
package com.project.WhiteCoat.model;

public class SelectDoctorModel {
    String specialisationId;
    String queryText;
    /**
     * Boxed so that it stays null until setPatientCountryOfResident is called, and the getter may
     * return null.
     */
    private Integer patientCountryOfResident;
    int viewBy;
    int country;
    int offset;
    int orderBy;
    String childId;
    boolean isQuering = false;

    public SelectDoctorModel(String childId, int orderBy, int viewBy) {
        this.childId = childId;
        this.viewBy = viewBy;
        this.offset = 1;
        this.orderBy = orderBy;
        // Both constructors use the same starting country, which setCountry can replace.
        this.country = 203;
    }

    /**
     * Leaves childId, specialisationId and queryText null.
     */
    public SelectDoctorModel(int viewBy, int orderBy) {
        this.viewBy = viewBy;
        this.offset = 1;
        this.orderBy = orderBy;
        this.country = 203;
    }

    public String getChildId() {
        return childId;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getViewBy() {
        return viewBy;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Adds one per call; for example, two calls from the starting value 1 give offset 3.
     */
    public void increeseOffset() {
        offset++;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setViewBy(int viewBy) {
        this.viewBy = viewBy;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isQuering() {
        return isQuering;
    }

    public void setQuering(boolean quering) {
        isQuering = quering;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public String getSpecialisationId() {
        return specialisationId;
    }

    public void setSpecialisationId(String specialisationId) {
        this.specialisationId = specialisationId;
    }

    public String getQueryText() {
        return queryText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public Integer getPatientCountryOfResident() {
        return patientCountryOfResident;
    }

    public void setPatientCountryOfResident(Integer patientCountryOfResident) {
        this.patientCountryOfResident = patientCountryOfResident;
    }
}
