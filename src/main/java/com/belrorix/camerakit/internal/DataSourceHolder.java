/*
 * Service entry holding one data source handle; the constructor taking an int ignores that int.
 */
package com.belrorix.camerakit.internal;

public final class DataSourceHolder implements ServiceEntry {

    public final DataSourceHandle source;

    public DataSourceHolder(DataSourceHandle dataSource) {
        this.source = dataSource;
    }

    public DataSourceHolder(DataSourceHandle dataSource, int mask) {
        this(dataSource);
    }
}
