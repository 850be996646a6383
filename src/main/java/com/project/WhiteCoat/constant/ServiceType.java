/*
 * Five medical service kinds, from GP to ObGyn, as enum constants.
 */
package com.project.WhiteCoat.constant;

public enum ServiceType {
    GP,
    Paediatrician,
    Psychologist,
    Psychiatrist,
    ObGyn;
}
