/*
 * Callback with separate hooks for an updated value and a loaded value.
 */
package com.nornevex.cloud.discovery.config.datasource.property;

public interface PropertyListener<T> {

    void configUpdate(T value);

    void configLoad(T value);
}
