/*
 * Abstract DnsResolver base that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSubscriber implements DnsResolver {
}
