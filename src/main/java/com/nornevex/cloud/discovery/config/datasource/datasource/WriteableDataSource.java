package com.nornevex.cloud.discovery.config.datasource.datasource;

import com.nornevex.cloud.discovery.config.datasource.ReadableDataSource;

/**
 * Writeable data source
 * @param <S> data source type
 * @param <T> property type
 *
 */
public interface WriteableDataSource<S, T> extends ReadableDataSource<S, T> {

    /**
     * Accepts a String whatever S is; the value is not typed as S or T.
     */
    void writeSource(String value);

}
