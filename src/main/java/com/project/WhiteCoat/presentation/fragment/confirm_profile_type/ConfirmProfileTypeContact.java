/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_profile_type;

public class ConfirmProfileTypeContact {
}
