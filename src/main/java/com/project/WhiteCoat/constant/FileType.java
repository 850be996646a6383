/*
 * Two file kinds, image and pdf, named in lowercase as enum constants.
 */
package com.project.WhiteCoat.constant;

public enum FileType {
    image,
    pdf
}
