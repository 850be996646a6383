/*
 * Builds the language choices offered for a country and maps between language codes, list
 * positions and display names. getLanguages always puts English first and adds at most one local
 * language. getLangByCode and getLanguageString then work on that list.
 */
package com.project.WhiteCoat.model;

import android.content.Context;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class LanguageModel  {
	String language;
	String code;

	public LanguageModel(String language, String code) {
		this.language = language;
		this.code = code;
	}

	public String getLanguage() {
		return language;
	}

	public String getCode() {
		return code;
	}

	public static List<LanguageModel> getLanguages(Context context, int countryCode) {
		List<LanguageModel> languageStrings = new ArrayList<>();

		languageStrings.add(new LanguageModel(context.getResources().getString(R.string.english), "en"));
		// Only Indonesia and Vietnam add a second entry; any other country id gives a list with
		// English alone.
		if (countryCode == Constants.COUNTRY_ID_INDONESIA) {
			languageStrings.add(new LanguageModel(context.getResources().getString(R.string.bahasa_indonesia), "id"));
		} else if (countryCode == Constants.COUNTRY_ID_VIETNAM) {
			languageStrings.add(new LanguageModel(context.getResources().getString(R.string.vietnamese), "vi"));
		}

		return languageStrings;
	}

	/**
	 * Returns the position of the first entry whose code equals languageCode, scanning in list
	 * order.
	 */
	public static int getLangByCode(List<LanguageModel> languages, String languageCode) {
		for (int i = 0; i < languages.size(); i++) {
			if (languages.get(i).getCode().equals(languageCode))
				return i;
		}

		// An unmatched code falls back to the first entry. For example, list [en, id] with code vi
		// gives 0, and an empty list gives -1.
		return Utility.isNotEmpty(languages) ? 0 : -1;
	}

	/**
	 * Returns display names in the same order as the input list, so the positions from
	 * getLangByCode index into the result.
	 */
	public static List<String> getLanguageString(List<LanguageModel> languages) {
		List<String> values = new ArrayList<>();
		for (int i = 0; i < languages.size(); i++) {
			values.add(languages.get(i).getLanguage());
		}
		return values;
	}
}
