/*
 * Turns a JSON string into an instance of the given class with a Jackson ObjectMapper. The class
 * is fixed per converter when it is built, and any parse or mapping failure surfaces as an
 * unchecked exception.
 */
package com.nornevex.cloud.discovery.config.datasource.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public abstract class AbstractJsonConverter<T> implements Converter<String, T> {

    private final ObjectMapper objectMapper;

    private final Class<T> ruleClass;

    public AbstractJsonConverter(ObjectMapper objectMapper, Class<T> ruleClass) {
        this.objectMapper = objectMapper;
        this.ruleClass = ruleClass;
    }

    @Override
    public T convert(String source) {
        try {
            return objectMapper.readValue(source, ruleClass);
        } catch (IOException e) {
            // Wraps the IOException so that callers get an unchecked exception and the original
            // parse error stays available as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
