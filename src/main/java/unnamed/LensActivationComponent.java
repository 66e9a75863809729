/*
 * Wires lens activation into three chains and hands each resulting Disposable to one
 * CompositeDisposable, which subscribe returns so the caller ends them together. One chain starts
 * from the config stream with StateEqualityPredicate and ContentSelector; one takes
 * dataTransformer's events through LensActionPredicate and the LensAction type to a
 * LensActionConsumer; one maps config through VideoStateMapper into dataTransformer's consumer.
 * observe delegates to LensesUtils.fromProvider with this component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensActivationComponent implements Component {
	public final ActionFactory actionFactory;
	public final Observable stateStream;
	public final DataTransformer dataTransformer;
	
	@Override
	public Observable2<Object> observe() {
		return LensesUtils.fromProvider(this);
	}
	
	@Override
	public Disposable subscribe() {
		CompositeDisposable subscription = new CompositeDisposable();
		
		Observable config = actionFactory.config.observe();
		
		Observable filter = config.a(StateEqualityPredicate.INSTANCE);
		
		Observable mapped = filter.h(new ContentSelector(this));
		
		Disposable disposable = mapped.n();
		
		subscription.c(disposable);
		
		LensActionPredicate filter2 = LensActionPredicate.instance;
		
		Observable transformedStream = dataTransformer.events()
			.a(filter2)
			.a(LensAction.class);
		
		LensActionConsumer consumer = new LensActionConsumer(this);
		
		Disposable data =
			transformedStream.e(consumer);
		
		subscription.c(data);
		
		// A second, separate observe call on the config feeds the command chain.
		Observable configCopy = actionFactory.config.observe();
		
		Observable commands =
			configCopy.e(VideoStateMapper.INSTANCE);
		
		subscription.c(commands.e(dataTransformer.consumer()));
		return subscription;
	}
	
	public LensActivationComponent(ActionFactory actionFactory,
	                               Observable stateStream,
	                               DataTransformer dataTransformer) {
		this.actionFactory = actionFactory;
		this.stateStream = stateStream;
		this.dataTransformer = dataTransformer;
	}
}
