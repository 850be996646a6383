/*
 * Holds one lazily created shared instance, built with double-checked locking on a volatile field.
 * The class has no other members.
 */
package com.project.WhiteCoat.utils;

public class ImageUtilis {

    private static volatile ImageUtilis ImageUtilis;

    public static ImageUtilis getInstance() {
        if (ImageUtilis == null) {
            synchronized (ImageUtilis.class) {
                if (ImageUtilis == null) {
                    ImageUtilis = new ImageUtilis();
                }
            }
        }
        return ImageUtilis;
    }

}
