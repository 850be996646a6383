/*
 * Package-private no-argument callback, usable only inside this interfaces package.
 */
package com.project.WhiteCoat.interfaces;

interface OnConfirmLocationListener {
    void onConfirm();
}
