/*
 * Shows one web page: the title and address given to getCallingIntent are read back from the
 * extras, the title goes to the toolbar and the address to the single web fragment.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.fragment.WebFragment;

/**
 * Shows one web page under the app bar, with the given title.
 */
public class WebViewActivity extends BaseContainerActivity {
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    private String title;
    private String url;

    public static Intent getCallingIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Both extras are plain strings, and receivedDataFromIntent reads them back under the same
        // keys.
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
        // Without extras both stay null and are passed on as null.
        if (data != null) {
            title = data.getString(EXTRA_TITLE);
            url = data.getString(EXTRA_URL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(title);
        pushFragment(WebFragment.newInstance(url), TransitionType.NONE);
    }
}
