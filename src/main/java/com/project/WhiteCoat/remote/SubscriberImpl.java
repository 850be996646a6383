/*
 * RxJava subscriber whose completion and item callbacks do nothing and whose error callback only
 * logs the throwable.
 */
package com.project.WhiteCoat.remote;

import com.fullstory.instrumentation.InstrumentInjector;

import rx.Subscriber;

public class SubscriberImpl<T> extends Subscriber<T>{
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        InstrumentInjector.log_e("Error", "Error", e);
    }

    @Override
    public void onNext(T data) {
    }
}
