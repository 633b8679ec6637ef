package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSMonitor;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A proxy between client requests and the Contact Server transaction.
 */
public final class TransactionProxy extends Proxy implements Transaction {

	/** the stub linked to the Contact Server. */
	private Transaction stub_;

	/** the identifier. */
	private Integer identifier_;

	/** indicates whether or not the token is released. */
	private boolean tokenreleased_ = false;

  /** Indicates if proxy debug events should be logged. */
  private boolean debug_ = Boolean.getBoolean("proxy-debug");

	/**
	 * Creates a new transaction proxy.
	 *
	 * @param monitor
	 *                   the monitor associated with the proxy.
	 * @param stub
	 *                   the stub linked with the transaction.
	 */
	public TransactionProxy(final UCSMonitor monitor, final Remote stub) {
		super(monitor);
    if (debug_) {
      monitor_.getInfoLogStream().println(monitor_.toString() + " TransactionProxy creation");
    }
		setStub(stub);
	}

	/**
	 * Finalizer of the transaction proxy that frees the token if it is still held.
	 *
	 * @throws Throwable
	 *             thrown if an error occurs during the finalization.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		// Catches a transaction that was dropped without commit or rollback, so its token goes
		// back to the monitor; the flag is read here without the lock.
		if (!tokenreleased_) {
			monitor_.release();
		}
	}

	/**
	 * Returns the stub linked to the Contact Server.
	 *
	 * @return the stub linked to the Contact Server.
	 * @see com.seldetia.icc.api.contactserver.proxy.Proxy#getStub()
	 */
	public Remote getStub() {
		return stub_;
	}

	/**
	 * Sets the stub linked to the Contact Server.
	 *
	 * @param stub
	 *                 the stub linked to the Contact Server.
	 * @see com.seldetia.icc.api.contactserver.proxy.Proxy#setStub(Remote)
	 */
	public void setStub(final Remote stub) {
    if (debug_) {
      monitor_.getInfoLogStream().println(monitor_.toString() + (stub != null ? " Stub initialized for TransactionProxy" : " Stub cleared for TransactionProxy"));
    }
		// A stub that is not a Transaction fails here with ClassCastException; null is accepted
		// and makes every later call throw RemoteException.
		stub_ = (Transaction) stub;
	}

	/**
	 * Rollback the current transaction.
	 *
	 * @throws RemoteException
	 *             thrown if an error occurs during a remote call.
	 * @throws PersistentException
	 *             thrown if an error occurs during the transaction.
	 * @see com.seldetia.icc.api.contactserver.Transaction#rollback()
	 */
	public void rollback() throws RemoteException, PersistentException {
		if (stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				// Called outside the lock, so a slow remote rollback does not block other callers
				// of this proxy.
				stub_.rollback();
			} finally {
				// The token is released at most once, whether the remote rollback succeeded or
				// threw; the flag is checked and set under the lock so a concurrent commit or the
				// finalizer cannot release it a second time.
				synchronized (this) {
					if (!tokenreleased_) {
						monitor_.release();
					}
					tokenreleased_ = true;
				}
			}
		} catch (final PersistentException persistentException) {
			// Persistence errors pass through unchanged and do not count as connection failures on
			// the monitor.
			throw persistentException;
		} catch (final RemoteException remoteException) {
			// Only remote failures are reported to the monitor, before being rethrown to the
			// caller.
			monitor_.failure(remoteException);
			throw remoteException;
		} catch (final Exception genericException) {
			// A stub cleared while the call was running is reported as a disconnection rather than
			// a persistence error.
			if (stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new PersistentException("Error with stub", genericException);
		}
	}

	/**
	 * Commits the current transaction.
	 *
	 * @throws RemoteException
	 *             thrown if an error occurs during a remote call.
	 * @throws PersistentException
	 *             thrown if an error occurs during the transaction.
	 * @see com.seldetia.icc.api.contactserver.Transaction#commit()
	 */
	public void commit() throws RemoteException, PersistentException {
		if (stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				stub_.commit();
			} finally {
				// Same single-release rule as in rollback: once either commit or rollback has run,
				// later calls and the finalizer leave the token alone.
				synchronized (this) {
					if (!tokenreleased_) {
						monitor_.release();
					}
					tokenreleased_ = true;
				}
			}
		} catch (final PersistentException persistentException) {
			throw persistentException;
		} catch (final RemoteException remoteException) {
			monitor_.failure(remoteException);
			throw remoteException;
		} catch (final Exception genericException) {
			if (stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new PersistentException("Error with stub", genericException);
		}
	}

	/**
	 * Returns the identifier of the transaction.
	 *
	 * @return the identifier of the transaction.
	 * @throws RemoteException
	 *             thrown if an error occurs during a remote call.
	 * @throws PersistentException
	 *             thrown if an error occurs during the transaction.
	 * @see com.seldetia.icc.api.contactserver.Transaction#getTransactionId()
	 */
	public Integer getTransactionId() throws RemoteException,
			PersistentException {
		if (stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			// The identifier is fetched remotely only once and then cached; a failed fetch leaves
			// it null so the next call tries again.
			if (identifier_ == null) {
				identifier_ = stub_.getTransactionId();
			}
			return identifier_;
		} catch (final PersistentException persistentException) {
			throw persistentException;
		} catch (final RemoteException remoteException) {
			monitor_.failure(remoteException);
			throw remoteException;
		} catch (final Exception genericException) {
			if (stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new PersistentException("Error with stub", genericException);
		}
	}
}
