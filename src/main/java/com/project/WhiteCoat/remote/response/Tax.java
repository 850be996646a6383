package com.project.WhiteCoat.remote.response;

/**
 * The tax part of a cost calculation.
 */
public class Tax {
}
