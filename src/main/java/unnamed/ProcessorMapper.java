/*
 * Function that ignores its input and returns a new Observable2 created from an AttachSource bound
 * to this mapper.
 */
package unnamed;

public final class ProcessorMapper<T, R> implements ThrowingFunction {
  public final SessionStateMapper2 mapper;
  
  public ProcessorMapper(SessionStateMapper2 paramSessionStateMapper2) {
    this.mapper = paramSessionStateMapper2;
  }
  
  @Override
  public final Object apply(Object paramObject) {
    return Observable2.create(new AttachSource(this));
  }
}
