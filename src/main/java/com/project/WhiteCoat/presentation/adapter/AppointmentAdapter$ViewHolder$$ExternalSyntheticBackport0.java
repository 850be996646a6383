/*
 * Declares an empty final class with no members, fields or behavior.
 */
package com.project.WhiteCoat.presentation.adapter;

public final /* synthetic */ class AppointmentAdapter$ViewHolder$$ExternalSyntheticBackport0 {
}
