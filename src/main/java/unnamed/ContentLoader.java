/*
 * Contract for loading a source of any type into a single LensNvResult.
 */
package unnamed;

public interface ContentLoader<T> {
   SingleResult<LensNvResult> load(T source);
}
