/*
 * Builds four providers at construction, each a LensComponentProvider over this component with its
 * own index and wrapped in s63 unless it already is one. The indices are 0 for state, 3 for data,
 * 2 for events and 1 for errors, which is not declaration order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentProviders extends AbstractComponent {
  public final ComponentDependencies dependencies;
  public final ObservableBridge config;
  public final QueryExecutor logger;
  public Supplier3 stateProvider;
  public Supplier3 dataProvider;
  public Supplier3 eventProvider;
  public Supplier3 errorProvider;
  public final ComponentProviders self;

  public final void initProviders() {
    Supplier3 supplier = new LensComponentProvider(this.self, 0);
    // reads s63's static field; the value is not used
    Object uninitialized = s63.c;
    if (!(supplier instanceof s63)) {
      supplier = new s63(supplier);
    }
    stateProvider = supplier;

    Supplier3 supplier2 = new LensComponentProvider(this.self, 3);
    if (!(supplier2 instanceof s63)) {
      supplier2 = new s63(supplier2);
    }
    dataProvider = supplier2;

    Supplier3 supplier3 = new LensComponentProvider(this.self, 2);
    if (!(supplier3 instanceof s63)) {
      supplier3 = new s63(supplier3);
    }
    eventProvider = supplier3;

    Supplier3 supplier4 = new LensComponentProvider(this.self, 1);
    if (!(supplier4 instanceof s63)) {
      supplier4 = new s63(supplier4);
    }
    errorProvider = supplier4;
  }

  public ComponentProviders(ComponentDependencies dependencies, ObservableBridge config, QueryExecutor logger) {
    // self must be set before initProviders runs because every provider is built from it; set
    // later, the providers would receive null.
    this.self = this;
    this.dependencies = dependencies;
    this.config = config;
    this.logger = logger;
    initProviders();
  }
}
