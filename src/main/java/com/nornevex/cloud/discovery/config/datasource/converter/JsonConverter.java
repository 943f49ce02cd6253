/*
 * JSON converter that declares no logic of its own and inherits all behaviour from
 * AbstractJsonConverter.
 */
package com.nornevex.cloud.discovery.config.datasource.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonConverter<T> extends AbstractJsonConverter {

    public JsonConverter(ObjectMapper objectMapper, Class ruleClass) {
        super(objectMapper, ruleClass);
    }
}
