package com.project.WhiteCoat.presentation.custom_view.horizontal_date_picker;

public interface OnMonthYearSetListener {
    /**
     * @param monthOfYear The user selected month.
     * @param year        The user selected year.
     */
    void OnMonthYearSet(int monthOfYear, int year);
}
