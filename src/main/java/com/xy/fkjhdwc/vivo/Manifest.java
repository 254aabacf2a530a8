/*
 * Declares one permission name string constant, grouped in a nested permission class.
 */
package com.xy.fkjhdwc.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.xy.fkjhdwc.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
