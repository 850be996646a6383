/*
 * A TextView that can load its typeface from an asset path given in XML. Each constructor passes
 * through the three-argument one, which reads the path from the TypefaceTextView attributes and
 * sets the font. Loaded typefaces are kept in a static map shared by every instance, so each asset
 * path is loaded only once per process.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;

import java.util.HashMap;
import java.util.Map;

public class CustomTextView extends TextView {
    /**
     * Keyed by asset path; the map is created by the first three-argument constructor call.
     */
    private static Map<String, Typeface> mTypefaces;
    private Context context;

    public CustomTextView(Context context) {
        this(context, null);
        this.context = context;
        applyLetterSpacing();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        applyLetterSpacing();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if (mTypefaces == null) {
            mTypefaces = new HashMap();
        }
        applyLetterSpacing();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        if (a != null) {
            String typefaceAssetPath = a.getString(0);
            // With no path attribute the inherited typeface is left unchanged.
            if (typefaceAssetPath != null) {
                Typeface typeface;
                // A cached typeface is reused; otherwise the asset is loaded and stored under its
                // path for later instances.
                if (mTypefaces.containsKey(typefaceAssetPath)) {
                    typeface = mTypefaces.get(typefaceAssetPath);
                } else {
                    typeface = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), typefaceAssetPath);
                    mTypefaces.put(typefaceAssetPath, typeface);
                }
                setTypeface(typeface);
            }
            a.recycle();
        }
    }

    private void applyLetterSpacing() {
    }
}
