/*
 * Holds one value and a list of listeners. A new listener is sent the current value through
 * configLoad straight away. updateValue stores a new value and sends configUpdate to each
 * listener, but only when the value really changes.
 */
package com.nornevex.cloud.discovery.config.datasource.property;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DynamicProperty<T> implements CustomProperty<T> {

    private final List<PropertyListener<T>> listeners = new ArrayList<>();

    private T value;

    @Override
    public void addListener(PropertyListener<T> listener) {
        listeners.add(listener);
        // Before the first successful updateValue the value is still null, so the new listener
        // receives null.
        listener.configLoad(value);
    }

    @Override
    public void removeListener(PropertyListener<T> listener) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice stays
        // registered once.
        listeners.remove(listener);
    }

    @Override
    public boolean updateValue(T newValue) {
        // Objects.equals treats two nulls as equal. Repeating the same value, or an equal copy of
        // it, returns false and notifies no one.
        if (Objects.equals(value, newValue)) {
            return false;
        }
        value = newValue;
        for (PropertyListener<T> listener : listeners) {
            listener.configUpdate(newValue);
        }
        return true;
    }
}
