/*
 * Narrows ValueConsumer2 to consumers of ResultEvent values.
 */
package unnamed;

public interface ResultConsumer5 extends ValueConsumer2<ResultEvent>
{
}
