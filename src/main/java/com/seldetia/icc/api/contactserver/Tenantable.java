package com.seldetia.icc.api.contactserver;

/**
 * Marks objects that carry a tenant id.
 */
public interface Tenantable {
	/**
	 * Predefined tenant attribute name
	 */
	public final static String TENANTID_ATTRIBUTE_NAME = "TenantId";
}
