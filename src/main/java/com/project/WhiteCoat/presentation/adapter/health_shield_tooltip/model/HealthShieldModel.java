/*
 * Builds fixed tooltip content: a description string plus rows, each holding a label, a color
 * resource id and an explanation, all read from string resources through the given Context.
 * getTooltip is the factory, and the getters hand the stored values to whatever renders them.
 */
package com.project.WhiteCoat.presentation.adapter.health_shield_tooltip.model;

import android.content.Context;

import com.project.WhiteCoat.R;

import java.util.ArrayList;
import java.util.List;

public class HealthShieldModel {
    String description;
    List<HealthShieldItemModel> items;

    public HealthShieldModel(String description, List<HealthShieldItemModel> items) {
        this.description = description;
        this.items = items;
    }

    public static List<HealthShieldModel> getTooltip(Context context) {
        List<HealthShieldModel> models = new ArrayList<>();
        // Built once and handed to every model below.
        List<HealthShieldItemModel> items = new ArrayList<>();
        items.add(new HealthShieldItemModel(
                context.getString(R.string.first_5_dollar),
                R.color.secondColorPrimary,
                context.getString(R.string.co_payment_borne_by_)));
        items.add(new HealthShieldItemModel(
                context.getString(R.string.next_45_dollar),
                R.color.red,
                context.getString(R.string.total_bill_up_to_)));
        items.add(new HealthShieldItemModel(
                context.getString(R.string.excess),
                R.color.blue9,
                context.getString(R.string.excess_charges_over_)));
        // All three models get the same description and the very same items list instance, so a
        // change made through getItems on one shows up in all three.
        models.add(new HealthShieldModel(
                context.getString(R.string.description),
                items));
        models.add(new HealthShieldModel(
                context.getString(R.string.description),
                items));
        models.add(new HealthShieldModel(
                context.getString(R.string.description),
                items));
        return models;
    }

    public String getDescription() {
        return description;
    }

    public List<HealthShieldItemModel> getItems() {
        return items;
    }
}
