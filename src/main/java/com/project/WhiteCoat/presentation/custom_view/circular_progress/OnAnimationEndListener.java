/*
 * Package-private callback interface with a single no-argument method.
 */
package com.project.WhiteCoat.presentation.custom_view.circular_progress;

interface OnAnimationEndListener {
    void onAnimationEnd();
}
