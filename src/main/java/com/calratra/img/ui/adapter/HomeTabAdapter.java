package com.calratra.img.ui.adapter;

/**
 * Named by MainActivity for its bottom tabs; the tabs are switched by the activity itself, so it
 * holds nothing.
 */
public class HomeTabAdapter {
}
