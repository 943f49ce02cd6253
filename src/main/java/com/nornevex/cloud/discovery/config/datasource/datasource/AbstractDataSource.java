/*
 * Base data source that pairs a converter with its own DynamicProperty. loadConfig reads raw input
 * through readSource, which subclasses supply, and converts it. Publishing the result is a
 * separate step: callers pass it to getProperty().updateValue.
 */
package com.nornevex.cloud.discovery.config.datasource.datasource;

import com.nornevex.cloud.discovery.config.datasource.ReadableDataSource;
import com.nornevex.cloud.discovery.config.datasource.converter.Converter;
import com.nornevex.cloud.discovery.config.datasource.property.CustomProperty;
import com.nornevex.cloud.discovery.config.datasource.property.DynamicProperty;

public abstract class AbstractDataSource<S, T> implements ReadableDataSource<S, T> {

    private final Converter<S, T> converter;

    /**
     * Created once per data source, so getProperty returns the same instance on every call.
     */
    private final CustomProperty<T> property = new DynamicProperty<>();

    public AbstractDataSource(Converter<S, T> converter) {
        this.converter = converter;
    }

    @Override
    public T loadConfig() throws Exception {
        // Exceptions from readSource or the converter propagate to the caller, and the property is
        // left unchanged.
        return converter.convert(readSource());
    }

    @Override
    public CustomProperty<T> getProperty() {
        return property;
    }
}
