package com.project.WhiteCoat.remote;

/**
 * One fee line of a receipt.
 */
public class DetailInfo {
}
