package com.seldetia.icc.api.contactserver.persistent;

/**
 * <pre>
 * EmailOutManager
 *
 * Purpose:      Manages EmailOut objects in persistent storage.
 * </pre>
 */
public interface EmailOutManager
    extends InteractionManager
{}
