/*
 * Runs a live address lookup in a full-screen dialog. Each non-empty edit of the search field
 * builds a Places autocomplete request and maps the predictions to AddressPredictionInfo (place id
 * and full text). It hands them to showResults, which rebuilds the adapter's items and decides
 * whether the empty view shows. Rows report picks through itemListener, which closes the dialog
 * before forwarding to the caller's listener; the proceed-anyway button and row take the same
 * route through onProceedAnywayClick.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.presentation.adapter.item.SearchAddressResultItem;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.AddressPredictionInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen address search: every edit asks Places for predictions and lists them; picking one
 * reports it and closes. When nothing matches, the user can go on without an address. Results and
 * the proceed choice go to the SearchAddressResultListener.
 */
public class DialogAddressSearch extends WCDialog {
    @BindView(R.id.appBar_btnBack)
    ImageView btnBack;
    @BindView(R.id.appBar_tvTitle)
    TextView tvTitle;
    @BindView(R.id.appBar_divider)
    View appBarDivider;
    @BindView(R.id.noSearchResultLayout)
    View emptyPlaceholderView;
    @BindView(R.id.tv_note_area)
    PrimaryText tvNoteArea;

    /**
     * The caller's listener, which is called only after the dialog has been dismissed.
     */
    private final SearchAddressResultItem.SearchAddressResultListener listener;
    private final PlacesClient placesClient;
    /**
     * Starts empty; every showResults call replaces its whole data set rather than appending to
     * it.
     */
    private final FlexibleAdapter<SearchAddressResultItem> adapter = new FlexibleAdapter<>(new ArrayList<>());
    /**
     * Closes the search before passing a picked prediction on.
     */
    private final SearchAddressResultItem.SearchAddressResultListener itemListener = new SearchAddressResultItem.SearchAddressResultListener() {
        @Override
        public void onSearchAddressResultSelected(AddressPredictionInfo predictionInfo, int pos) {
            dismiss();
            listener.onSearchAddressResultSelected(predictionInfo, pos);
        }

        @Override
        public void onProceedWithoutAddressResultSelected() {
            // Routed through the same method as the proceed-anyway button, so both paths close the
            // dialog before reporting.
            onProceedAnywayClick();
        }
    };

    public DialogAddressSearch(Context context, SearchAddressResultItem.SearchAddressResultListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_address_search);
        ButterKnife.bind(this);
        // A zero colour is fully transparent, so the layout's own background is what shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Fetched from the application once; every search in this dialog uses the same client.
        placesClient = WCApp.getPlacesClient();

        tvTitle.setText(context.getString(R.string.new_address));
        // Hidden until a search has returned, so the empty list on opening does not offer to
        // proceed without an address.
        emptyPlaceholderView.setVisibility(View.GONE);

        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);

        CustomEditView txtSearchAddress = findViewById(R.id.txtSearchAddress);
        txtSearchAddress.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the field empties the list instead of sending an empty query.
                if (s.length() > 0) {
                    searchAddress(s.toString());
                } else {
                    showResults(new ArrayList<>(), false);
                }
            }
        });
        // Setting empty text fires afterTextChanged, which clears the results through showResults.
        findViewById(R.id.clearSearchLayout).setOnClickListener(v -> txtSearchAddress.setText(""));
    }

    private void searchAddress(String query) {
        // A fresh session token is created for every query, so requests are not grouped into one
        // autocomplete session.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setQuery(query)
                .build();
        // Only success is handled; a failed request leaves the previous results on screen.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            List<AddressPredictionInfo> predictions = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                // getFullText(null) returns the text without highlight styling, which is then
                // flattened to a plain String for display.
                predictions.add(new AddressPredictionInfo(prediction.getPlaceId(), prediction.getFullText(null).toString()));
            }
            showResults(predictions, true);
        });
    }

    /**
     * The empty view, with its proceed button, only shows after a search that found nothing.
     */
    private void showResults(List<AddressPredictionInfo> predictions, boolean searched) {
        List<SearchAddressResultItem> items = new ArrayList<>();
        for (AddressPredictionInfo prediction : predictions) {
            SearchAddressResultItem item = new SearchAddressResultItem(prediction);
            item.setSearchAddressResultListener(itemListener);
            items.add(item);
        }
        adapter.updateDataSet(items);
        // For example, a search returning zero predictions shows the empty view, while clearing
        // the field passes searched=false and hides it even though the list is empty too.
        emptyPlaceholderView.setVisibility(searched && items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.appBar_btnBack)
    void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.lblProceedAnyway)
    void onProceedAnywayClick() {
        dismiss();
        listener.onProceedWithoutAddressResultSelected();
    }
}
