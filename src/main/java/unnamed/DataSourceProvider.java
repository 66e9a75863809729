/*
 * Interface with one getter that returns a Factory4 of ImageRequestFactory.
 */
package unnamed;

public interface DataSourceProvider {
    Factory4<ImageRequestFactory> getDataSource();
}
