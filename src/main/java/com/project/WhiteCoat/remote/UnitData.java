/*
 * Serializable pair of an integer id and its string value.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;

public class UnitData implements Serializable {

    public int id;
    public String value;

}
