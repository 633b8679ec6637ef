/*
 * Serializable holder returned by services, with two independently set ParameterMap slots, one for
 * parameters and one for user data; either may stay null.
 */
package com.seldetia.icc.api.service;

import java.io.Serializable;

public class ServiceResult implements Serializable {
	static final long serialVersionUID = 1955951000168308706L;

	private ParameterMap parameters_;

	private ParameterMap userData_;

	public ParameterMap getParameters() {
		return parameters_;
	}

	public void setParameters(ParameterMap parameters) {
		this.parameters_ = parameters;
	}

	public ParameterMap getUserData() {
		return userData_;
	}

	public void setUserData(ParameterMap userData) {
		this.userData_ = userData;
	}

}
