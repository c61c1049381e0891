package com.api;

import rx.Subscriber;

/**
 * A request's subscriber: callers give onNext and onError; completion needs nothing.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }
}
