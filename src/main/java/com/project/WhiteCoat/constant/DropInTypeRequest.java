/*
 * Two request kinds, addCard and threeDs, as enum constants with lowercase names.
 */
package com.project.WhiteCoat.constant;

public enum DropInTypeRequest {
    addCard,
    threeDs
}
