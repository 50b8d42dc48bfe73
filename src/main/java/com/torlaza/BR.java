/*
 * Integer ids for bindable properties; DataBinderMapper's name table follows this numbering.
 */
package com.torlaza;

public class BR {
  public static final int _all = 0;

  public static final int selected = 1;
}
