/*
 * Adds no members of its own and only exposes ConfigSynchroServiceConst under a second name.
 */
package com.seldetia.icc.api.contactserver.service;

public abstract interface ConfigSynchroServiceConstants extends ConfigSynchroServiceConst {
}
