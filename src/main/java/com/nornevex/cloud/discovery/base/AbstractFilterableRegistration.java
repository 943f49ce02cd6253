/*
 * Base class that keeps a service-registry Registration, discovery properties and a Spring
 * Environment for subclasses. Static metadata comes from the registration, and dynamic metadata
 * comes from environment properties under a fixed prefix.
 */
package com.nornevex.cloud.discovery.base;

import com.netflix.loadbalancer.Server;

import java.util.HashMap;
import java.util.Map;

import org.springframework.cloud.client.serviceregistry.Registration;
import org.springframework.core.env.Environment;

public abstract class AbstractFilterableRegistration {

    private final Registration registration;

    /**
     * Protected so that subclasses can read the group settings directly.
     */
    protected final DiscoveryProperties filterableProperties;

    private final Environment environment;

    public AbstractFilterableRegistration(Registration registration, DiscoveryProperties filterableProperties, Environment environment) {
        this.registration = registration;
        this.filterableProperties = filterableProperties;
        this.environment = environment;
    }

    /**
     * Ignores the server and returns a new, empty, mutable map on each call; subclasses can
     * override it.
     */
    public Map<String, String> getServerMetadata(Server server) {
        return new HashMap<>();
    }

    public String getDynamicMetadata(String metadataKey) {
        // For key "version" this looks up "spring.cloud.discovery.metadata.version".
        // Environment.getProperty returns null when nothing resolves it.
        return environment.getProperty("spring.cloud.discovery.metadata." + metadataKey);
    }

    public Map<String, String> getMetadata() {
        return registration.getMetadata();
    }
}
