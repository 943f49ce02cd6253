/*
 * Generic contract for a source that reads raw data of type S and turns it into configuration of
 * type T, exposed through a CustomProperty.
 */
package com.nornevex.cloud.discovery.config.datasource;

import com.nornevex.cloud.discovery.config.datasource.property.CustomProperty;

import org.springframework.core.Ordered;

public interface ReadableDataSource<S, T> extends Ordered {

    T loadConfig() throws Exception;

    S readSource() throws Exception;

    CustomProperty<T> getProperty();


    void close() throws Exception;

    String getRuleType();

    /**
     * Implementations sort at order 0 unless they override this.
     */
    @Override
    default int getOrder() {
        return 0;
    }
}
