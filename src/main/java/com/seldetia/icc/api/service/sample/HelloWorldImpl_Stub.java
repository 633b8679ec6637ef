/*
 * Client-side proxy for HelloWorld that forwards getName and sayHello to a remote object through
 * its RemoteRef. The static initializer checks once whether RemoteRef offers the four-argument
 * invoke taking a reflected Method; if so each call uses it, otherwise calls fall back to the
 * newCall, invoke, read, done sequence keyed by operation index and interfaceHash. Both methods
 * cast the returned object, let runtime, remote and service exceptions through, and wrap any other
 * checked exception.
 */
package com.seldetia.icc.api.service.sample;

import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.io.ObjectInput;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class HelloWorldImpl_Stub extends RemoteStub implements HelloWorld {

	/**
	 * Order matters: the older call path picks an operation by index, 0 for getName and 1 for
	 * sayHello.
	 */
	private static final Operation[] operations = { new Operation("java.lang.String getName()"),
			new Operation("com.seldetia.icc.api.service.ServiceResult sayHello()") };

	private static final long interfaceHash = -3889468459409572265L;

	private static final long serialVersionUID = 2;

	/**
	 * True only when the running RemoteRef offers invoke(Remote, Method, Object[], long) and both
	 * Method lookups succeed; decided once for the whole class.
	 */
	private static boolean useNewInvoke;
	private static Method $method_getName_0;
	private static Method $method_sayHello_1;
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	static java.lang.Class objectArrayClass;
	static java.lang.Class serviceClass;
	static java.lang.Class helloWorldClass;

	static {
		try {
			// This local shadows the static field of the same name, which the expression also
			// fills in.
			java.lang.Class remoteRefClass = HelloWorldImpl_Stub.remoteRefClass != null ? HelloWorldImpl_Stub.remoteRefClass
					: (HelloWorldImpl_Stub.remoteRefClass = HelloWorldImpl_Stub
							.classForName("java.rmi.server.RemoteRef"));
			java.lang.Class[] types = new java.lang.Class[] {
					HelloWorldImpl_Stub.remoteClass != null ? HelloWorldImpl_Stub.remoteClass
							: (HelloWorldImpl_Stub.remoteClass = HelloWorldImpl_Stub
									.classForName("java.rmi.Remote")),
					HelloWorldImpl_Stub.methodClass != null ? HelloWorldImpl_Stub.methodClass
							: (HelloWorldImpl_Stub.methodClass = HelloWorldImpl_Stub
									.classForName("java.lang.reflect.Method")),
					HelloWorldImpl_Stub.objectArrayClass != null ? HelloWorldImpl_Stub.objectArrayClass
							: (HelloWorldImpl_Stub.objectArrayClass = HelloWorldImpl_Stub
									.classForName("[Ljava.lang.Object;")),
					Long.TYPE };

			// throws NoSuchMethodException on runtimes without the newer invoke form
			remoteRefClass.getMethod("invoke", types);

			// Set before the Method lookups, so a NoSuchMethodException from either lookup still
			// reaches the catch and turns it back off.
			useNewInvoke = true;

			$method_getName_0 = (serviceClass != null ? serviceClass
					: (serviceClass = classForName("com.seldetia.icc.api.service.Service"))).getMethod("getName",
							new java.lang.Class[0]);

			$method_sayHello_1 = (helloWorldClass != null ? helloWorldClass
					: (helloWorldClass = classForName("com.seldetia.icc.api.service.sample.HelloWorld")))
							.getMethod("sayHello", new java.lang.Class[0]);
		} catch (java.lang.NoSuchMethodException e) {
			useNewInvoke = false;
		}
	}

	public HelloWorldImpl_Stub() {
	}

	public HelloWorldImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which the initializer does not catch, so
	 * the stub class fails to initialize instead of falling back.
	 */
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	public java.lang.String getName() throws ServiceException, java.rmi.RemoteException {
		try {
			RemoteRef ref = this.ref;
			if (useNewInvoke) {
				// No argument array is sent since getName takes none; the long is the method hash
				// that identifies the remote method.
				Object obj = ref.invoke(this, $method_getName_0, null, 6317137956467216454L);
				return (String) obj;
			}
			// Older path: open a call for operation 0, run it, then read the return value from the
			// call's input stream.
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			ref.invoke(call);
			java.lang.String $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (java.lang.String) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// Releases the call on every outcome of reading, unmarshalling failures included.
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			// Declared and unchecked exception types pass through unchanged; only other checked
			// exceptions are wrapped in UnexpectedException.
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ServiceResult sayHello() throws ServiceException, java.rmi.RemoteException {
		try {
			RemoteRef ref = this.ref;
			if (useNewInvoke) {
				Object obj = ref.invoke(this, $method_sayHello_1, null, -8945685572353929644L);
				return (ServiceResult) obj;
			}
			// Same sequence as getName, but for operation index 1, with the result cast to
			// ServiceResult.
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			ref.invoke(call);
			ServiceResult $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (ServiceResult) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
