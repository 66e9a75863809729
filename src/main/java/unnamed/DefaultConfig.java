/*
 * Config whose no-argument constructor turns enabled on and restricted off.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {

  public DefaultConfig() {
    this.enabled = true;
    this.restricted = false;
  }


}
