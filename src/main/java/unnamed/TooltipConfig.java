/*
 * Single shared instance of the base tooltip config, adding nothing to it.
 */
package unnamed;

public final class TooltipConfig extends BaseTooltipConfig {
   public static final TooltipConfig INSTANCE = new TooltipConfig();
}
