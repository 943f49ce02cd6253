/*
 * Class with no fields or methods, so its instances carry no state.
 */
package com.nornevex.cloud.discovery.config.datasource.config;

public class ConfigRuleProperties {
}
