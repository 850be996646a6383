package com.project.WhiteCoat.interfaces;

/**
 * Implemented by screens that may consume a back press before the default handling runs.
 */
public interface BackPressInterceptor {

    /**
     * @return True if need to intercept the press.
     */
    boolean onBackPressedIntercept();

}
