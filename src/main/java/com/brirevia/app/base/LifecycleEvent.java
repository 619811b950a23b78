package com.brirevia.app.base;

/**
 * The lifecycle events a screen publishes on its subject.
 */
public enum LifecycleEvent {
    CREATE,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    DETACH
}
