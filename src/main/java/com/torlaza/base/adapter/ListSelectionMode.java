/*
 * Selection modes for a list: none, one item, or several items.
 */
package com.torlaza.base.adapter;

public enum ListSelectionMode {
    NONE,
    SINGLE,
    MULTIPLE
}
