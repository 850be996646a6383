/*
 * Plain pair of a relationship id and its text value.
 */
package com.project.WhiteCoat.remote;

public class FamilyRelationship {
    
    public int id;
    public String value;
}
