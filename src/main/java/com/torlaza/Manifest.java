package com.torlaza;

public final class Manifest {
  /**
   * Permission name constant. Its value is prefixed with the app package.
   */
  public static final class permission {
    /**
     * Permission Used to restrict access to your push notifications
     */
    public static final String C2D_MESSAGE = "com.torlaza.permission.C2D_MESSAGE";
  }
}
