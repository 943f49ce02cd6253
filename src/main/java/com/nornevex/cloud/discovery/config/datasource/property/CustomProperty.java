/*
 * Observable value contract: listeners can be added or removed, and updateValue returns a boolean.
 */
package com.nornevex.cloud.discovery.config.datasource.property;

public interface CustomProperty<T> {

    void addListener(PropertyListener<T> listener);

    void removeListener(PropertyListener<T> listener);

    boolean updateValue(T newValue);
}
