/*
 * Tests the data-source-to-property chain and the Nacos registration wrapper. The first test
 * counts update notifications from a source that always yields the same JSON. The second checks
 * how metadata and server weight are read.
 */
package com.nornevex.cloud.discovery;

import static org.junit.Assert.*;

import com.alibaba.nacos.api.naming.pojo.Instance;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nornevex.cloud.discovery.base.DiscoveryProperties;
import com.nornevex.cloud.discovery.config.datasource.converter.JsonConverter;
import com.nornevex.cloud.discovery.config.datasource.datasource.AbstractDataSource;
import com.nornevex.cloud.discovery.config.datasource.property.PropertyListener;
import com.nornevex.cloud.discovery.nacos.NacosFilterableRegistration;
import java.util.*;
import org.junit.Test;
import org.springframework.cloud.alibaba.nacos.NacosDiscoveryProperties;
import org.springframework.cloud.alibaba.nacos.registry.NacosRegistration;
import org.springframework.cloud.alibaba.nacos.ribbon.NacosServer;
import org.springframework.core.env.StandardEnvironment;

public class DiscoveryTest {

    @Test
    public void dataSourceUpdatesListeners() throws Exception {
        // Map is used as a raw type because Map.class cannot carry type parameters.
        AbstractDataSource<String, Map> dataSource = new AbstractDataSource<String, Map>(new JsonConverter<Map>(new ObjectMapper(), Map.class)) {
            public String readSource() { return "{\"a\":1}"; }
            public void close() { }
            public String getRuleType() { return null; }
        };
        List<Map> heard = new ArrayList<>();
        // addListener calls configLoad at once with the null initial value; this listener ignores
        // that call, so heard records only updates.
        dataSource.getProperty().addListener(new PropertyListener<Map>() {
            public void configUpdate(Map value) { heard.add(value); }
            public void configLoad(Map value) { }
        });
        // The first load parses {"a":1} into a map that differs from null, so updateValue returns
        // true and notifies once.
        assertTrue(dataSource.getProperty().updateValue(dataSource.loadConfig()));
        // The second load yields an equal map, so Objects.equals holds, updateValue returns false
        // and no listener is called.
        assertFalse(dataSource.getProperty().updateValue(dataSource.loadConfig()));
        // Exactly one notification arrived, and Jackson reads the number 1 as an Integer, which
        // prints as {a=1}.
        assertEquals("[{a=1}]", heard.toString());
    }

    @Test
    public void nacosRegistrationReadsMetadata() {
        NacosDiscoveryProperties properties = new NacosDiscoveryProperties();
        properties.getMetadata().put("version", "1");
        NacosFilterableRegistration registration = new NacosFilterableRegistration(
                new NacosRegistration(properties, null), new DiscoveryProperties(), new StandardEnvironment());
        assertEquals("1", registration.getMetadata("version"));
        // StandardEnvironment includes JVM system properties, and the test expects this one to win
        // over the registration metadata value "1".
        System.setProperty("spring.cloud.discovery.metadata.version", "2");
        assertEquals("2", registration.getMetadata("version"));
        // Cleared so later tests in the same JVM do not see the override.
        System.clearProperty("spring.cloud.discovery.metadata.version");
        Instance instance = new Instance();
        instance.getMetadata().put("weight", "3");
        // The test expects the string "3" in the instance metadata to yield the integer weight 3.
        assertEquals(3, registration.getServerWeight(new NacosServer(instance)));
    }
}
