/*
 * Sits between an upstream and a downstream subscriber. It requests Long.MAX_VALUE from upstream
 * and forwards items only while downstream demand remains; that demand is the value of the
 * AtomicLong this class extends. Items that arrive with no demand go to onNextAction instead. The
 * done flag blocks signals after a terminal event, and any later error goes to
 * Preconditions2.reportError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ConsumerSubscriber2<T> extends AtomicLong implements Subscription2, Consumer2<T> {
    public final ValueConsumer2<? super T> onNextAction;
    public boolean done;
    public Subscription2 subscription;
    public final Subscriber<? super T> downstream;

    @Override
    public final void onSubscribe(Subscription2 upstream) {
        if(SubscriptionUtils.validate(this.subscription, upstream)) {
            this.subscription = upstream;
            this.downstream.onSubscribe(this);
            upstream.request(Long.MAX_VALUE);
        }

    }

    public ConsumerSubscriber2(Subscriber<? super T> downstream, ValueConsumer2<? super T> onNextAction) {
        this.downstream = downstream;
        this.onNextAction = onNextAction;
    }

    @Override
    public final void onNext(T value) {
        if(this.done) {
            return;
        }

        // Demand is counted down by one for each forwarded item. For example, after request(2) the
        // first two items go downstream and a third goes to onNextAction.
        if(this.get() != 0L) {
            this.downstream.onNext(value);
            Preconditions2.produced(this, 1L);
        } else {
            try {
                this.onNextAction.accept(value);
            } catch (Throwable e) {
                Preconditions2.throwIfFatal(e);
                this.subscription.cancel();
                this.onError(e);
                return;
            }
        }

    }
    
    @Override
    public final void  onError(Throwable error){
    	if (this.done) {
            Preconditions2.reportError(error);
            return;
    	   }
         this.done = true;
         this.downstream.onError(error);
    }

    @Override
    public final void request(long count){
        if(SubscriptionUtils.validateRequest(count)) {
            Preconditions2.addRequested(this, count);
        }

    }


    @Override
    public final void cancel(){
        this.subscription.cancel();
    }

    @Override
    public final void onComplete(){
        if(this.done) {
            return;
        }

        this.done = true;
        this.downstream.onComplete();
    }

}
