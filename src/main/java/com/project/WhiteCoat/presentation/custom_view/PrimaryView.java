/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package com.project.WhiteCoat.presentation.custom_view;

public class PrimaryView {
}
