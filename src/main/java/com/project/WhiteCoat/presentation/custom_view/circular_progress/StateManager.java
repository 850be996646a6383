/*
 * Takes a snapshot of a CircularProgressButton's enabled flag and progress when it is constructed,
 * and saveProgress refreshes only the progress. checkState compares the button's live values
 * against that snapshot.
 */
package com.project.WhiteCoat.presentation.custom_view.circular_progress;

class StateManager {
    private boolean mIsEnabled;
    private int mProgress;

    public StateManager(CircularProgressButton button) {
        mIsEnabled = button.isEnabled();
        mProgress = button.getProgress();
    }

    public void saveProgress(CircularProgressButton button) {
        mProgress = button.getProgress();
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Progress takes precedence: the enabled flag is compared only when progress matches. On a
     * difference, the button's own current value is passed back through its setter.
     */
    public void checkState(CircularProgressButton button) {
        if (button.getProgress() != (getProgress())) {
            button.setProgress(button.getProgress());
        }else if (button.isEnabled() != isEnabled()) {
            button.setEnabled(button.isEnabled());
        }
    }
}
