/*
 * Pairs a rule type string with a conversion class and a hook that adjusts an AbstractDataSource.
 */
package com.nornevex.cloud.discovery.config.datasource;

import com.nornevex.cloud.discovery.config.datasource.datasource.AbstractDataSource;

public interface RuleTypeCustomizer {

    Class getConvertClassType();

    void customize(AbstractDataSource dataSource);

    String supportRuleType();
}
