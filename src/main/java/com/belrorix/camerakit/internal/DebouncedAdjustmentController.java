/*
 * Wraps another adjustment controller: each set is forwarded to it at once, and a 1000 ms timer is
 * placed in that property's slot. When the timer fires, the adjustment's lens binding is looked up
 * from the bindings observable. An AdjustmentChangedEvent is then reported with the value from
 * that set call. Per-property slots live in pendingTimers, and each new slot is also added to
 * parentDisposable, tying it to that group's lifetime.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class DebouncedAdjustmentController implements AdjustmentsComponent.Adjustment.Controller {
    public final AdjustmentsComponent.Adjustment adjustment;
    public final AdjustmentsComponent.Adjustment.Controller controller;
    public final Observable2 bindings;
    public final MetricsSink businessMetricEventReporter;
    public final Clock qualifiedSchedulers;
    public final Clock3 clock;
    public final DisposableGroup parentDisposable;
    /**
     * Maps each Property to its DisposableSlot. The slot for a property is created on its first
     * set and reused for later ones.
     */
    public final ConcurrentHashMap pendingTimers;

    public DebouncedAdjustmentController(AdjustmentsComponent.Adjustment adjustment, AdjustmentsComponent.Adjustment.Controller controller,
                                         Observable2 adjustmentToLensBindings, MetricsSink businessMetricEventReporter, Clock qualifiedSchedulers,
                                         Clock3 clock, DisposableGroup parentDisposable) {
        Intrinsics2.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics2.checkNotNullParameter(controller, "controller");
        Intrinsics2.checkNotNullParameter(adjustmentToLensBindings, "adjustmentToLensBindings");
        Intrinsics2.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(clock, "clock");
        Intrinsics2.checkNotNullParameter(parentDisposable, "parentDisposable");
        this.adjustment = adjustment;
        this.controller = controller;
        this.bindings = adjustmentToLensBindings;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.clock = clock;
        this.parentDisposable = parentDisposable;
        this.pendingTimers = new ConcurrentHashMap<>();
    }

    /**
     * The timer tick is not used. It only triggers the lookup of this adjustment's binding from
     * the bindings observable.
     */
    public static final BindingSource findBinding(DebouncedAdjustmentController controller, Long tick) {
        Intrinsics2.checkNotNullParameter(controller, "");
        return AdjustmentBindings.bindingFor(controller.bindings, controller.adjustment);
    }

    /**
     * Float and Double values are rounded through AdjustmentValues before being turned into text;
     * any other value uses toString. properties is a pair: the first element is a string, and the
     * second is an AdjustmentBinding whose target id is reported. The timestamp is read when the
     * report runs, after the delay, not when set was called.
     */
    public static final void reportAdjustment(Object value, DebouncedAdjustmentController controller,
                                              AdjustmentsComponent.Adjustment.Property property, LensAdjustmentProperties properties) {
        Intrinsics2.checkNotNullParameter(value, "$value");
        Intrinsics2.checkNotNullParameter(controller, "");
        Intrinsics2.checkNotNullParameter(property, "$property");
        double rounded;
        String valueText;
        if (value instanceof Float) {
            rounded = AdjustmentValues.roundFloat(((Number) value).floatValue());
            valueText = String.valueOf(rounded);
        } else if (!(value instanceof Double)) {
            valueText = value.toString();
        } else {
            rounded = AdjustmentValues.roundDouble(((Number) value).doubleValue());
            valueText = String.valueOf(rounded);
        }
        MetricsSink reporter = controller.businessMetricEventReporter;
        Intrinsics2.checkNotNullExpressionValue(properties, "lensAdjustmentProperties");
        String first = (String) properties.getFirst();
        String targetId = ((AdjustmentBinding) properties.getSecond()).target().id();
        String id = property.getId();
        long timestamp = controller.clock.now(TimeUnit.MILLISECONDS);
        reporter.report(new AdjustmentChangedEvent(first, targetId, id, valueText, timestamp));
    }

    @Override
    public final void set(AdjustmentsComponent.Adjustment.Property property, Object obj) {
        Intrinsics2.checkNotNullParameter(property, "property");
        Intrinsics2.checkNotNullParameter(obj, "value");
        // Forwarded before any timer work, so the wrapped controller receives the value
        // immediately and is never delayed.
        this.controller.set(property, obj);
        ConcurrentHashMap pendingTimers = this.pendingTimers;
        Object timer = pendingTimers.get(property);
        if (timer == null) {
            // Starts from an already-disposed placeholder, so the slot always holds something for
            // replace to swap out.
            DisposableSlot cancelable = new DisposableSlot(Observers.disposed());
            timer = cancelable;
            this.parentDisposable.add(cancelable);
            // putIfAbsent keeps a single slot per property even when two set calls race. The
            // caller that loses continues with the slot already stored.
            Object existing = pendingTimers.putIfAbsent(property, timer);
            if (existing != null) {
                timer = existing;
            }
        }
        ((DisposableSlot) timer).replace(Observable2.timer(1000L, TimeUnit.MILLISECONDS, this.qualifiedSchedulers.timerScheduler())
                .flatMap(tick -> findBinding(this, (Long) tick))
                .subscribe((Consumer2) properties -> {
                    reportAdjustment(obj, this, property, (LensAdjustmentProperties) properties);
                }));
    }
}
