/*
 * Mutable holder for a nested group whose only setting is a string key. The group stays null until
 * setGroup is called.
 */
package com.nornevex.cloud.discovery.base;

public class DiscoveryProperties {

    private Group group;

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public static class Group {

        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
