/*
 * Callback contract that is handed a ConfigRuleProperties instance through its single method.
 */
package com.nornevex.cloud.discovery.config.datasource;

import com.nornevex.cloud.discovery.config.datasource.config.ConfigRuleProperties;

public interface ConfigRuleLoadListener {

    void onLoaded(ConfigRuleProperties configRuleProperties);
}
