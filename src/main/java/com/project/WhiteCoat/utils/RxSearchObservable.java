/*
 * Bridges an EditText's TextWatcher to an Rx stream: every text change pushes the field's full
 * current text into a PublishSubject, which is returned as the Observable. Only subscribers
 * present at the time of a change get it, and the stream never completes.
 */
package com.project.WhiteCoat.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Turns typing in a search field into a stream of its text, one item per change.
 */
public class RxSearchObservable {

    public static Observable<String> fromView(EditText searchView) {
        final PublishSubject<String> subject = PublishSubject.create();
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subject.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return subject;
    }
}
