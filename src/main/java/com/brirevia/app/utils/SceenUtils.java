package com.brirevia.app.utils;

public class SceenUtils {
}
