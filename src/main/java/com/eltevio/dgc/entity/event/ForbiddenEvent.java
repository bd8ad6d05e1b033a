/*
 * Immutable carrier of one auth_action value; it is set at construction and read back through
 * getAuthAction.
 */
package com.eltevio.dgc.entity.event;

/**
 * Posted on EventBus when a reply carries an auth_action header, with that header's value.
 */
public class ForbiddenEvent {

    private final String authAction;

    public ForbiddenEvent(String authAction) {
        this.authAction = authAction;
    }

    public String getAuthAction() {
        return authAction;
    }
}
