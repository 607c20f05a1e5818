/*
 * Empty public class that declares no fields or methods.
 */
package com.hg.android.widget;

public class WidgetStub {
}
