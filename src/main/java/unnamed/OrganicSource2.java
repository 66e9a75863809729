/*
 * Singleton BasicSource whose string form is Organic; NonOrganicPredicate tests against this type.
 */
package unnamed;

public final class OrganicSource2 extends BasicSource {

  public static final OrganicSource2 INSTANCE = new OrganicSource2();

  @Override
  public String toString() {
    return "Organic";
  }
}
