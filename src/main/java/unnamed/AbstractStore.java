/*
 * Declares no members of its own and joins FeatureBase with ValueMapper, typed on Rectangle and
 * AbstractStore.
 */
package unnamed;

public abstract class AbstractStore extends FeatureBase implements ValueMapper<Rectangle, AbstractStore> {
}
