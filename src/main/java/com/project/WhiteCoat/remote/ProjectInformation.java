/*
 * Declares an empty public class with no fields or methods.
 */
package com.project.WhiteCoat.remote;

public class ProjectInformation {
}
