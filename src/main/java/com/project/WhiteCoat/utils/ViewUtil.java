/*
 * Builds and styles Android views in code: plain text rows, asset fonts, colours that follow a
 * view's state, and clickable phrases inside a TextView. createNormalTextView loads its font
 * through createTypeFace. The other methods stand alone and keep no state between calls.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;

import java.util.List;

/**
 * Helpers that build or style views in code.
 */
public class ViewUtil {

    /**
     * A plain 14sp text row in the regular font and primary text colour, as the widgets used to
     * build inline.
     */
    public static TextView createNormalTextView(Context context, String text) {
        TextView textView = new TextView(context);
        // Goes through createTypeFace, so the font's asset path is read from the string resource
        // on every call. setTextSize with a bare number is in sp.
        textView.setTypeface(createTypeFace(context, R.string.font_regular));
        textView.setTextColor(context.getResources().getColor(R.color.textPrimary));
        textView.setTextSize(14);
        textView.setText(text);
        return textView;
    }

    /**
     * fontPathRes is a string resource holding the font's asset path.
     */
    public static Typeface createTypeFace(Context context, int fontPathRes) {
        // The resource is resolved to a path string first, and the asset manager then loads the
        // font from that path.
        return InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), context.getString(fontPathRes));
    }

    /**
     * selectedColor while selected, checked or activated, normalColor otherwise.
     */
    public static ColorStateList getSelectedColorStateList(int selectedColor, int normalColor) {
        // ColorStateList takes the first state set that matches, so the empty set, which matches
        // any state, must stay last. Example: a view that is checked but not selected skips the
        // first row, matches the second and gets selectedColor; a view in none of the three states
        // falls to the empty set and gets normalColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };
        int[] colors = new int[]{selectedColor, selectedColor, selectedColor, normalColor};
        return new ColorStateList(states, colors);
    }

    /**
     * Makes the first occurrence of each link text clickable; a text not found in the view is
     * skipped.
     */
    public static void makeLinks(TextView textView, List<Pair<String, View.OnClickListener>> links) {
        // Built from the view's current text, and spans already on that text are carried over. All
        // new spans go on this copy, which replaces the text only after the loop.
        SpannableString spannableString = new SpannableString(textView.getText());
        for (Pair<String, View.OnClickListener> link : links) {
            final View.OnClickListener listener = link.second;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The click is passed on to the pair's listener when it happens, so a null
                    // listener would fail only on a tap.
                    listener.onClick(view);
                }
            };
            // The view's text is not changed inside the loop, so this index also fits the copy.
            // Only the first match is found. Example: in "Read Terms", the link "Terms" starts at
            // 5 and the span covers 5 to 10.
            int startIndex = textView.getText().toString().indexOf(link.first);
            if (startIndex < 0) {
                continue;
            }
            spannableString.setSpan(clickableSpan, startIndex, startIndex + link.first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, touches on the text never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
