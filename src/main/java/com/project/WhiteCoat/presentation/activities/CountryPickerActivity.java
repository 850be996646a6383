/*
 * Builds the picker list from the master data saved in preferences. It makes two passes: first the
 * suggested countries, in master-data order, under one shared header; then every country sorted by
 * name under letter headers. A suggested country therefore appears twice. The FlexibleAdapter
 * shows the headers as sticky and feeds the fast scroller's bubble, and a tap on a country row
 * ends the activity with the result.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.ActivityCountryPickerBinding;
import com.project.WhiteCoat.presentation.adapter.item.CountryItem;
import com.project.WhiteCoat.presentation.adapter.item.HeaderItem;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.utils.SharePreferenceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * Lists the countries of the master data, suggested ones first and then A to Z under letter
 * headers. The pick goes back to the caller as RESULT_OK with the country as JSON in the "country"
 * extra; the caller turns it into a SelectedCountryEvent for its request code.
 */
public class CountryPickerActivity extends AppCompatActivity {
    public static final String EXTRA_COUNTRY = "country";

    private ActivityCountryPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCountryPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBarTvTitle.setText(R.string.select_a_country);
        binding.appBarBtnClose.setOnClickListener(v -> finish());

        List<IFlexible> items = createItems();
        FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<IFlexible>(items) {
            // The fast scroller bubble shows the letter of the row under the thumb.
            @Override
            public String onCreateBubbleText(int position) {
                IFlexible item = getItem(position);
                if (item instanceof CountryItem) {
                    String name = ((CountryItem) item).getCountry().name;
                    // A country with no name gives an empty bubble, and header rows fall through
                    // to the empty string below.
                    return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
                }
                return "";
            }
        };
        adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            IFlexible item = adapter.getItem(position);
            if (item instanceof CountryItem) {
                onCountrySelected(((CountryItem) item).getCountry());
            }
            // Returning false tells FlexibleAdapter not to activate the row, since the screen
            // closes anyway.
            return false;
        });

        binding.rvCountry.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCountry.setAdapter(adapter);
        adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true);
        adapter.setFastScroller(binding.fastScroller);
    }

    private List<IFlexible> createItems() {
        List<IFlexible> items = new ArrayList<>();
        SettingInfo settingInfo = SharePreferenceData.getMasterData(this);
        // Without master data or a country list, the adapter gets an empty list and the screen
        // shows no rows.
        if (settingInfo == null || settingInfo.countries == null) {
            return items;
        }

        HeaderItem suggestedHeader = new HeaderItem(getString(R.string.suggested));
        for (Country country : settingInfo.countries) {
            if (country.isSuggested) {
                items.add(new CountryItem(suggestedHeader, country));
            }
        }

        // The sort runs on a copy, so the shared settingInfo.countries keeps its order for the
        // suggested pass and for other readers.
        List<Country> sorted = new ArrayList<>(settingInfo.countries);
        // The comparison ignores case, and String.valueOf turns a null name into the text "null"
        // so it can be compared.
        Collections.sort(sorted, (lhs, rhs) -> String.valueOf(lhs.name).compareToIgnoreCase(String.valueOf(rhs.name)));
        HeaderItem letterHeader = null;
        for (Country country : sorted) {
            // Example: "algeria" gives "A"; a null or empty name gives "#".
            String letter = country.name == null || country.name.isEmpty() ? "#" : country.name.substring(0, 1).toUpperCase();
            // A new header object is made only when the letter changes. Because the list is
            // sorted, "Albania" and "algeria" sit side by side and share one "A" header, which
            // FlexibleAdapter needs to group them.
            if (letterHeader == null || !letterHeader.getTitle().equals(letter)) {
                letterHeader = new HeaderItem(letter);
            }
            items.add(new CountryItem(letterHeader, country));
        }
        return items;
    }

    private void onCountrySelected(Country country) {
        Intent data = new Intent();
        data.putExtra(EXTRA_COUNTRY, new Gson().toJson(country));
        // Closing with the app bar button or back finishes without setResult, so the caller gets
        // RESULT_CANCELED and no country extra.
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
