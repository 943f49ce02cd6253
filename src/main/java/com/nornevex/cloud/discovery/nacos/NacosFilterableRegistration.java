/*
 * Adapts a service registration for Nacos-backed Ribbon servers. Server metadata comes from the
 * Nacos instance, with host and port added, and other server types use the base class. Metadata
 * lookups prefer dynamic values over registered ones, and weight and group key are read from
 * metadata and properties.
 */
package com.nornevex.cloud.discovery.nacos;

import com.netflix.loadbalancer.Server;
import com.nornevex.cloud.discovery.base.AbstractFilterableRegistration;
import com.nornevex.cloud.discovery.base.DiscoveryProperties;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.cloud.alibaba.nacos.ribbon.NacosServer;
import org.springframework.cloud.client.serviceregistry.Registration;
import org.springframework.core.env.Environment;

/**
 * Nacos服务注册信息代理类
 *
 */
public class NacosFilterableRegistration extends AbstractFilterableRegistration {
    public NacosFilterableRegistration(Registration registration, DiscoveryProperties filterableProperties, Environment environment) {
        super(registration, filterableProperties, environment);
    }
    @Override
    public Map<String, String> getServerMetadata(Server server) {
        if (server instanceof NacosServer) {
            NacosServer nacosServer = (NacosServer) server;
            Map<String, String> metadata = nacosServer.getMetadata();
            // 将host和port写入metadata
            metadata.put("host", server.getHost());
            metadata.put("port", String.valueOf(server.getPort()));
            return metadata;
        }
        // Servers that are not Nacos instances fall back to the base class lookup.
        return super.getServerMetadata(server);
    }
    /**
     * 获取指定key的metadata，优先取动态metadata，为空时取注册时的metadata
     *
     * @return 元数据
     */
    public String getMetadata(String metadataKey) {
        String value = getDynamicMetadata(metadataKey);
        // A null or empty dynamic value falls back to the metadata given at registration.
        if (StringUtils.isEmpty(value)) {
            value = getMetadata().get(metadataKey);
        }
        return value;
    }
    public int getServerWeight(Server server) {
        String weight = getServerMetadata(server).get("weight");
        // A missing or empty weight yields 0, and "5" yields 5; a non-numeric value throws
        // NumberFormatException.
        return StringUtils.isEmpty(weight) ? 0 : Integer.valueOf(weight);
    }
    /**
     * 获取分组标识
     *
     * @return 分组
     */
    public String getGroupKey() {
        // With no group configured, the key is null.
        return filterableProperties.getGroup() != null ? filterableProperties.getGroup().getKey() : null;
    }
}
