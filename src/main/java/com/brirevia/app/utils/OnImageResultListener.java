package com.brirevia.app.utils;

/**
 * The result of an image load asked through GlideImageLoader, which does not report one.
 */
public interface OnImageResultListener {
}
