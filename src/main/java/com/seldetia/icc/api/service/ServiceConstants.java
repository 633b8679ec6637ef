package com.seldetia.icc.api.service;

/**
 * This interface defines constants used in GCC services.
 */
public interface ServiceConstants extends
		ServiceConst
{
}
