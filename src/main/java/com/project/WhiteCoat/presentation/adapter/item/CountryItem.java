/*
 * Shows one Country as a row with a flag and a name, grouped under a HeaderItem in a
 * FlexibleAdapter list. The holder binds the flag and name views when created. bindViewHolder
 * looks up a flag drawable from the country's iso code and sets the name text. Items are equal
 * when their countries share an id.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CountryItem extends AbstractSectionableItem<CountryItem.CountryVH, HeaderItem> {

    private Country country;

    public CountryItem(HeaderItem header, Country country) {
        super(header);
        this.country = country;
    }

    public Country getCountry() {
        return country;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CountryItem) {
            CountryItem inItem = (CountryItem) o;
            // Only the id is compared, so name or iso changes do not make a different row.
            return this.country.id == inItem.country.id;
        }
        return false;
    }

    @Override
    public CountryVH createViewHolder(View view, FlexibleAdapter adapter) {
        return new CountryVH(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CountryVH holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();

        int countryFlagResource = Utility.getCountryFlag(context, country.iso);
        // Utility.getCountryFlag returns 0 when there is no flag for the iso code. The image is
        // then cleared, so a recycled holder does not keep a previous country's flag.
        if (countryFlagResource != 0) {
            // Sets the flag resource through InstrumentInjector rather than calling
            // setImageResource directly.
            InstrumentInjector.Resources_setImageResource(holder.ivCountryFlag, countryFlagResource);
        } else {
            holder.ivCountryFlag.setImageBitmap(null);
        }

        holder.tvCountryName.setText(country.name);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_country;
    }

    static class CountryVH extends FlexibleViewHolder {

        @BindView(R.id.ivCountryFlag)
        ImageView ivCountryFlag;
        @BindView(R.id.tvCountryName)
        TextView tvCountryName;

        public CountryVH(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }
    }
}
