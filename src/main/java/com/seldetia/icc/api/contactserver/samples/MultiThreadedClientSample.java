package com.seldetia.icc.api.contactserver.samples;

import com.seldetia.icc.api.contactserver.ContactServer;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSListener;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnStatus;
import com.seldetia.icc.api.contactserver.persistent.IxnType;
import com.seldetia.util.concurrent.CountDown;
import com.seldetia.util.concurrent.PooledExecutor;
import com.seldetia.util.concurrent.Sync;

import java.util.Date;
import java.util.Iterator;

/**
 * This class illustrates a sample of how to perform concurrent transactions on the
 * Contact Server.
 * <br>This class also illustrates how to perform concurrent requests on the Contact Server.
 */
public class MultiThreadedClientSample {
	/**
	 * Class objects are loaded lazily by classForName on first use and then reused; the
	 * check-then-assign is not synchronized, so two threads may both load them, which gives the
	 * same Class.
	 */
	static Class emailInClass;
	static Class interactionClass;
	/**
	 * Creates a new MultiThreadedClientSample. This method creates a new monitor,
	 * listens to some events and performs, at an interval of 40s, some transactions
	 * concurrently.
	 *
	 * @param host
	 *                   host of the Contact Server
	 * @param port
	 *                   port of the Contact Server
	 * @param nbThread
	 *                   number of concurrent transactions performed
	 */
	public MultiThreadedClientSample(final String host, final int port,
			final int nbThread) {
		try {
			final UCSMonitor monitor = new UCSMonitor();
			monitor.addUCSListener(new UCSListener() {
				public void connectionEstablished() {
					System.out.println("connection established");
				}
				public void connectionFailed() {
					System.out.println("connection failed");
				}
				public void connectionClosed() {
					System.out.println("connection closed");
				}
			});
			// One license is acquired at start and shared by all tasks for the whole run.
			final ContactServer server = (ContactServer) monitor.connect(host,
					port).getLicense("Client Sample").acquire();
			// Runs forever, one batch every 40 seconds; it stops only when an exception reaches
			// the outer catch.
			for (;;) {
				long start = 0;
				final int nbtasks = nbThread;
				// The countdown starts at the task count, and every task releases it exactly once
				// in its finally block, so acquire() below returns only after all tasks have
				// finished.
				final Sync sync = new CountDown(nbtasks);
				try {
					System.out.println("--------- START ----------");
					// A new pool of 20 threads is made for every batch; when all are busy,
					// execute() waits instead of rejecting the task.
					final PooledExecutor executor = new PooledExecutor(20);
					executor.waitWhenBlocked();
					start = System.currentTimeMillis();
					for (int i = 0; i < nbtasks; i++) {
						executor.execute(new TransactionTask(sync, server));
					}
				} finally {
					// Also waits in the finally block if submitting failed; any task that was
					// never submitted leaves the count short, and this acquire then never returns.
					sync.acquire();
					final long end = System.currentTimeMillis();
					System.out.println("--------- END ----------");
					final long elapsed = end - start;
					// Tasks per second from milliseconds, e.g. 100 tasks in 2000 ms gives
					// 1000*100/2000 = 50. An elapsed time of 0 throws ArithmeticException, and if
					// submission failed before start was set, start stays 0 and the result is
					// meaningless.
					final int perSec = (int) (1000L * nbtasks / elapsed);
					System.out.println("total time : " + elapsed + "ms - "
							+ perSec + " task(s)/sec");
				}
				Thread.sleep(40000);
			}
		} catch (final Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	/**
	 * The program entry point.
	 *
	 * @param args
	 *                 arguments passed to the program.
	 */
	public static void main(final String[] args) {
		// Expects exactly three arguments; non-numeric port or thread count make parseInt throw
		// NumberFormatException.
		if (args.length != 3) {
			System.out
					.println("usage : java com.seldetia.icc.server.contactserver.samples.MultiThreadedClientSample "
							+ "<contactserver-host> <contactserver-port> <nb-threads>");
			return;
		}
		new MultiThreadedClientSample(args[0], Integer.parseInt(args[1]), Integer
				.parseInt(args[2]));
	}
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lazy
	 * Class lookups can be used inside expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * This class represents a transaction concurrently performed on the Contact Server.
	 *
	 */
	private static class TransactionTask implements Runnable {
		/** The Contact Server. */
		private ContactServer server_;
		/** The synchronizer. */
		private Sync sync_;

		/**
		 * Creates a new transaction task.
		 *
		 * @param sync
		 *                   the synchronizer.
		 * @param server
		 *                   the Contact Server.
		 */
		public TransactionTask(final Sync sync, final ContactServer server) {
			server_ = server;
			sync_ = sync;
		}

		/**
		 * Executes the transaction task.
		 */
		public void run() {
			try {
				System.out
						.println(new Date()
								+ " "
								+ Thread.currentThread().toString()
								+ ": Trying to get a transaction");
				// Getting a transaction takes a token from the monitor; commit gives it back, and
				// only then can another waiting task proceed.
				final Transaction transaction = server_.getTransaction();
				System.out.println(new Date() + " "
						+ Thread.currentThread().toString()
						+ ": Acquired a transaction");
				// Holds the transaction briefly so that concurrent tasks compete for tokens.
				Thread.sleep(20);
				transaction.commit();
				System.out.println(new Date() + " "
						+ Thread.currentThread().toString()
						+ ": Releasing the transaction");
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			} finally {
				// Released even on failure so the batch countdown can always reach zero.
				sync_.release();
			}
		}
	}

	/**
	 * This class represents a transaction concurrently performed on the Contact Server.
	 *
	 */
	private static class EmailInTransactionTask implements Runnable {
		/** The Contact Server. */
		private ContactServer server_;
		/** The synchronizer. */
		private Sync sync_;

		/**
		 * Creates a new transaction task.
		 *
		 * @param sync
		 *                   the synchronizer.
		 * @param server
		 *                   the Contact Server.
		 */
		public EmailInTransactionTask(final Sync sync, final ContactServer server) {
			server_ = server;
			sync_ = sync;
		}

		/**
		 * Executes the transaction task.
		 */
		public void run() {
			try {
				final PersistentManager persistentManager = server_
						.getPersistentManager(emailInClass == null ? (emailInClass = classForName("com.seldetia.icc.api.contactserver.persistent.EmailIn")) : emailInClass);
				final Transaction transaction = server_.getTransaction();
				final EmailIn email = new EmailIn();
				final Integer tenantId = new Integer(1);
				email.setTenantId(tenantId);
				email.setMediaType(new Integer(0));
				email.setCanBeParent(Boolean.TRUE);
				email.setCreatorAppId(new Integer(10));
				email.setTypeId(IxnType.INBOUND);
				email.setStartDate(new Date());
				email.setStatus(IxnStatus.IN_PROCESS);
				email.setMailbox("corporate@company.example");
				// Every step runs in the same transaction, and the record is removed at the end,
				// so each run leaves no interaction behind once committed.
				final String id = persistentManager.insert(email, transaction);
				email.setId(id);
				email.setText("test");
				persistentManager.update(email, transaction);
				final Constraint constraint = new Constraint(emailInClass == null ? (emailInClass = classForName("com.seldetia.icc.api.contactserver.persistent.EmailIn")) : emailInClass);
				constraint.addConstraintElement(emailInClass == null ? (emailInClass = classForName("com.seldetia.icc.api.contactserver.persistent.EmailIn")) : emailInClass, "Status",
						new Byte((byte) IxnStatus.getValue(IxnStatus.IN_PROCESS)));
				for (final Iterator iterator = persistentManager
						.findByConstraint(constraint, transaction).iterator(); iterator
						.hasNext();) {
					// The results are only walked through to exercise the query; nothing is read
					// from them.
					iterator.next();
				}
				persistentManager.remove(id, transaction);
				// If any step throws, commit is skipped and the transaction is left open; its
				// token comes back only through the proxy finalizer.
				transaction.commit();
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			} finally {
				sync_.release();
			}
		}
	}

	/**
	 * This class represents a request concurrently performed on the Contact Server.
	 *
	 */
	private static class EmailInTask implements Runnable {
		/** The Contact Server. */
		private ContactServer server_;
		/** The synchronizer. */
		private Sync sync_;

		/**
		 * Creates a new task.
		 *
		 * @param sync
		 *                   the synchronizer.
		 * @param server
		 *                   the Contact Server.
		 */
		public EmailInTask(final Sync sync, final ContactServer server) {
			server_ = server;
			sync_ = sync;
		}

		/**
		 * Executes the task.
		 */
		public void run() {
			try {
			  PersistentManager persistentManager = server_.getPersistentManager(emailInClass == null ? (emailInClass = classForName("com.seldetia.icc.api.contactserver.persistent.EmailIn")) : emailInClass);
				EmailIn email = new EmailIn();
				final Integer tenantId = new Integer(1);
				email.setTenantId(tenantId);
				email.setMediaType(new Integer(0));
				email.setCanBeParent(Boolean.TRUE);
				email.setCreatorAppId(new Integer(10));
				email.setTypeId(IxnType.INBOUND);
				email.setStartDate(new Date());
				email.setStatus(IxnStatus.IN_PROCESS);
				email.setMailbox("corporate@company.example");
				// Without a transaction, each call is its own request to the server.
				String id = persistentManager.insert(email);
				email.setId(id);
				email.setText("test");
				persistentManager.update(email);
				final Constraint constraint = new Constraint(emailInClass == null ? (emailInClass = classForName("com.seldetia.icc.api.contactserver.persistent.EmailIn")) : emailInClass);
				constraint.addConstraintElement(emailInClass == null ? (emailInClass = classForName("com.seldetia.icc.api.contactserver.persistent.EmailIn")) : emailInClass, "Status",
						new Byte((byte) IxnStatus.getValue(IxnStatus.IN_PROCESS)));
				for (final Iterator iterator = persistentManager
						.findByConstraint(constraint).iterator(); iterator
						.hasNext();) {
					iterator.next();
				}
				// Deletes the inserted record; if an earlier step throws, the record is left in
				// place.
				persistentManager.remove(id);
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			} finally {
				sync_.release();
			}
		}
	}

	/**
	 * This class represents a transaction concurrently performed on the Contact Server.
	 *
	 */
	private static class IxnTransactionTask implements Runnable {
		/** The Contact Server. */
		private ContactServer server_;
		/** The synchronizer. */
		private Sync sync_;

		/**
		 * Creates a new transaction task.
		 *
		 * @param sync
		 *                   the synchronizer.
		 * @param server
		 *                   the Contact Server.
		 */
		public IxnTransactionTask(final Sync sync, final ContactServer server) {
			server_ = server;
			sync_ = sync;
		}

		/**
		 * Executes the transaction task.
		 */
		public void run() {
			try {
				final PersistentManager persistentManager = server_
						.getPersistentManager(interactionClass == null ? (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")) : interactionClass);
				final Transaction transaction = server_.getTransaction();
				final Interaction interaction = new Interaction();
				final Integer tenantId = new Integer(1);
				interaction.setTenantId(tenantId);
				interaction.setMediaType(new Integer(0));
				interaction.setCanBeParent(Boolean.TRUE);
				interaction.setCreatorAppId(new Integer(10));
				interaction.setTypeId(IxnType.INBOUND);
				interaction.setStartDate(new Date());
				interaction.setStatus(IxnStatus.IN_PROCESS);
				final String id = persistentManager
						.insert(interaction, transaction);
				interaction.setId(id);
				interaction.setText("test");
				persistentManager.update(interaction, transaction);
				final Constraint constraint = new Constraint(interactionClass == null ? (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")) : interactionClass);
				constraint.addConstraintElement(interactionClass == null ? (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")) : interactionClass, "Status",
						new Byte((byte) IxnStatus.getValue(IxnStatus.IN_PROCESS)));
				for (final Iterator iterator = persistentManager
						.findByConstraint(constraint, transaction).iterator(); iterator
						.hasNext();) {
					iterator.next();
				}
				persistentManager.remove(id, transaction);
				// If any step throws, commit is skipped and the token is returned only by the
				// finalizer.
				transaction.commit();
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			} finally {
				sync_.release();
			}
		}
	}

	/**
	 * This class represents a request concurrently performed on the Contact Server.
	 *
	 */
	private static class IxnTask implements Runnable {
		/** The Contact Server. */
		private ContactServer server_;
		/** The synchronizer. */
		private Sync sync_;

		/**
		 * Creates a new task.
		 *
		 * @param sync
		 *                   the synchronizer.
		 * @param server
		 *                   the Contact Server.
		 */
		public IxnTask(final Sync sync, final ContactServer server) {
			server_ = server;
			sync_ = sync;
		}

		/**
		 * Executes the task.
		 */
		public void run() {
			try {
			  PersistentManager persistentManager = server_.getPersistentManager(interactionClass == null ? (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")) : interactionClass);
				Interaction interaction = new Interaction();
				final Integer tenantId = new Integer(1);
				interaction.setTenantId(tenantId);
				interaction.setMediaType(new Integer(0));
				interaction.setCanBeParent(Boolean.TRUE);
				interaction.setCreatorAppId(new Integer(10));
				interaction.setTypeId(IxnType.INBOUND);
				interaction.setStartDate(new Date());
				interaction.setStatus(IxnStatus.IN_PROCESS);
				String id = persistentManager.insert(interaction);
				interaction.setId(id);
				interaction.setText("test");
				persistentManager.update(interaction);
				final Constraint constraint = new Constraint(interactionClass == null ? (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")) : interactionClass);
				constraint.addConstraintElement(interactionClass == null ? (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")) : interactionClass, "Status",
						new Byte((byte) IxnStatus.getValue(IxnStatus.IN_PROCESS)));
				for (final Iterator iterator = persistentManager
						.findByConstraint(constraint).iterator(); iterator
						.hasNext();) {
					iterator.next();
				}
				// Deletes the inserted record; if an earlier step throws, the record is left in
				// place.
				persistentManager.remove(id);
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			} finally {
				sync_.release();
			}
		}
	}
}
