/*
 * Minimal view contract that presenters rely on for loading and message feedback.
 */
package com.project.WhiteCoat.base;

/**
 * What every screen contract's view offers its presenter: a loading indicator and a simple message
 * dialog. The screen base classes (BaseFragmentNew, BaseFragment, FullDialogFragment, WCDialog,
 * BaseActivityNew) already provide both, so most views inherit them.
 */
public interface BaseView {
    /**
     * True shows the indicator and false hides it.
     */
    void onToggleLoading(boolean isVisible);

    void onShowDialogOK(String title, String message);
}
