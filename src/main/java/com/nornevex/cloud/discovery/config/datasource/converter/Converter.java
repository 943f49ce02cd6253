package com.nornevex.cloud.discovery.config.datasource.converter;

/**
 *
 * @param <S> Source type
 * @param <T> Target type
 */
public interface Converter<S, T> {

    /**
     * No null rule is fixed here; each implementation decides how to handle it.
     */
    T convert(S source);
}
