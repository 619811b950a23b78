package com.brirevia.app.base;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of helpers that follow a screen's lifecycle: subscribe subject to the screen's own subject
 * to receive its events.
 */
public class BaseLife {
    protected BehaviorSubject<LifecycleEvent> subject = BehaviorSubject.create();
}
