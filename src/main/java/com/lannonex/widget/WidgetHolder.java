/*
 * Declares an empty final class with no members.
 */
package com.lannonex.widget;

public final class WidgetHolder {}
