/*
 * Stub for a remote object with no remote methods: operations is empty, and the class only carries
 * a RemoteRef through its constructors.
 */
package com.seldetia.icc.contactserver.service;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ServiceImpl_Stub extends RemoteStub
  implements Remote
{
  private static final Operation[] operations = new Operation[0];
  private static final long interfaceHash = 3103311997983563335L;
  private static final long serialVersionUID = 2L;

  public ServiceImpl_Stub()
  {
  }

  public ServiceImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }
}
