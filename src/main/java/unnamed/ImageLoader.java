/*
 * Empty interface; implementations supply all behaviour, none is declared here.
 */
package unnamed;

public interface ImageLoader {
}
