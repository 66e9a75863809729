/*
 * Names the build flavors by label; isProduction is true only for "prod".
 */
package com.peldador.autorap.utils;

public class BuildUtils {
  public enum Flavor
  {
    Int("int"),
    Stg("stg"),
    Prod("prod");

    public final boolean isProduction(){
      return "prod".equals(label);
    }

    String label;

    private Flavor( String label )
    {
      this.label = label;
    }
  }
}
