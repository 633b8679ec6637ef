/*
 * Groups callback management under InteractionManager, adding no methods of its own.
 */
package com.seldetia.icc.api.contactserver.persistent;

public interface CallbackManager extends InteractionManager
{
}
