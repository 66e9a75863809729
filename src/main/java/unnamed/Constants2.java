/*
 * Exposes EntityMapper's shared instance as a typed converter from SourceEntity to MappedEntity.
 */
package unnamed;

public abstract class Constants2 {
   public static final ResultFunction<SourceEntity, MappedEntity> CONVERTER = EntityMapper.INSTANCE;
}
