/*
 * Adapts a ResultFunction to a consumer: each event is passed to the function and its result is
 * discarded.
 */
package unnamed;

public final class ForwardingConsumer3 implements ValueConsumer2<Object> {
	
	
	public final ResultFunction target;
	

	public ForwardingConsumer3(ResultFunction action) {
		this.target = action;
	}

	@Override
	public final void accept(Object event) {

		target.apply(event);
	}

}
