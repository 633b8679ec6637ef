package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.Attribute;
import com.seldetia.icc.api.contactserver.ContactServerException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.ConstraintElement;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.persistent.Interaction;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy for the PersistentManager.
 * 
 */
public class PersistentManagerProxy extends Proxy implements PersistentManager {
    /**
     * Remote PersistentManager that every call goes to; null means disconnected, and each public
     * forwarding method checks it first and throws RemoteException("UCS is disconnected") instead
     * of calling through.
     */
    protected PersistentManager stub_;

    /**
     * Read once per instance from the "proxy-debug" system property via Boolean.getBoolean, so it
     * is true only when that property equals "true"; it gates every println to the monitor's info
     * stream.
     */
    private boolean debug_ = Boolean.getBoolean("proxy-debug"); // true if-and-only-if debugging

    /**
     * Class of the persistent objects this manager handles; here it is only used in debug messages
     * and returned by getPersistentClass.
     */
    protected Class persistentClass_;

    // UCS version number (e.g. "6.5.000.00")
    protected String ucsversion_;

    /**
     * Lazily filled cache of the Interaction Class, shared by all instances; convertCriterion
     * loads it through classForName on first use.
     */
    static private Class interactionClass;

    /**
     * Create a PersistentProxy around a PersistentManager.
     */
    public PersistentManagerProxy(UCSMonitor monitor, String ucsversion, Class persistentClass, Remote stub) {
	// monitor_ is set by the Proxy constructor and is used by the debug line right after, so super
	// must run first.
	super(monitor);
	if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " PersistentManagerProxy creation - Persistent class " + persistentClass);
	// Assigned before setStub so that setStub's debug message can name the persistent class.
	persistentClass_ = persistentClass;
	setStub(stub);
	// The version must be non-null before any conversion or scroll call, because the isUCSVersion
	// methods call compareTo on it.
	setUCSVersion(ucsversion);
    }

    /**
     * @param ucsversion version of UCS being connected too (for checking if API is current)
     */
    public void setUCSVersion(String ucsversion) {
	// No validation is done; the isUCSVersion methods compare this string with String.compareTo,
	// so its exact format decides every later version check.
	ucsversion_ = ucsversion;
    }

    public Remote getStub() {
	return stub_;
    }

    public void setStub(Remote stub) {
	if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + (stub != null ? " Stub initialized " : " Stub cleared ") + "for PersistentManagerProxy - Persistent class " + persistentClass_);
	// The cast throws ClassCastException if the Remote is not a PersistentManager; passing null
	// clears the stub, so every forwarding method then reports "UCS is disconnected".
	stub_ = (PersistentManager)stub;
    }

    public Class getPersistentClass() {
	return persistentClass_;
    }

    public void addListener(PersistentListener persistentListener, Integer[] ids) throws RemoteException,
	    ContactServerException {
	// Listener calls take no monitor token, unlike the persistence calls made without a
	// transaction.
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    stub_.addListener(persistentListener, ids);
	} catch (ContactServerException e) {
	    // A server-side ContactServerException passes through unchanged and is not reported to the
	    // monitor.
	    throw e;
	} catch (RemoteException e) {
	    // Only transport failures are reported to the monitor before being rethrown.
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    // stub_ is checked again because setStub(null) may have cleared it while the call ran; in
	    // that case the failure is reported as a disconnection rather than a stub error.
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new ContactServerException("Error with stub", e);
	}
    }

    /**
     * Mirrors addListener: the same disconnected check and error mapping, and no monitor token.
     */
    public void removeListener(PersistentListener persistentListener, Integer[] ids) throws RemoteException,
	    ContactServerException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    stub_.removeListener(persistentListener, ids);
	} catch (ContactServerException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new ContactServerException("Error with stub", e);
	}
    }

    public Persistent findById(String id) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    // attempt returning false means no token was granted. It can also throw
	    // InterruptedException, which the outer catch turns into the same PersistentException.
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		return stub_.findById(id);
	    } finally {
		// The finally block gives the token back on every exit from the inner try, including when
		// the stub throws. It is reached only after attempt returned true, so a refused token is
		// never released.
		monitor_.release();
	    }
	} catch (InterruptedException e) {
	    // An interrupted wait for a token surfaces exactly like a refused token.
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    // Also carries the refused-token PersistentException thrown above, which passes through
	    // without being reported to the monitor.
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    /**
     * Variants that take a Transaction use no monitor token and pass the transaction's own stub to
     * the server.
     */
    public Persistent findById(String id, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	// A null transaction is rejected before any remote work is done.
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    // The Transaction must be a Proxy; any other implementation throws ClassCastException,
	    // which the catch-all below turns into PersistentException("Error with stub").
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		// A transaction proxy whose stub has been cleared cannot be used. This
		// IllegalStateException also lands in the catch-all and becomes PersistentException, or
		// RemoteException if this manager's stub was cleared too.
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.findById(id, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int countByConstraint(Constraint constraint) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		convertConstraint(constraint);
		// convertConstraint has already rewritten the caller's Constraint in place, so on older
		// UCS versions the stub receives numeric ids, and the caller still sees those ids after
		// the call.
		return stub_.countByConstraint(constraint);
	    } finally {
		monitor_.release();
	    }

	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int countByConstraint(Constraint constraint, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    // Conversion runs before the transaction is unwrapped, so even when the transaction turns
	    // out to be invalid, the constraint has already been converted.
	    convertConstraint(constraint);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.countByConstraint(constraint, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public List findByConstraint(Constraint constraint) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		convertConstraint(constraint);
		return stub_.findByConstraint(constraint);
	    } finally {
		monitor_.release();
	    }
	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public List findByConstraint(Constraint constraint, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    convertConstraint(constraint);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.findByConstraint(constraint, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public ScrollableList scrollByConstraint(Constraint constraint) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!isUCSVersionGreaterOrEqualTo("7.5.000.00")) {
		throw new PersistentException("Not supported by UCS version " + ucsversion_);
	    }
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    // on success the token is kept by the returned ScrollableListProxy
	    try {
		// do the operation
		convertConstraint(constraint);
		return new ScrollableListProxy(monitor_, stub_.scrollByConstraint(constraint), true);
	    } catch (PersistentException e) {
		// There is no finally here, so each failure path releases the token itself. These three
		// catches cover every checked exception the block can throw, plus runtime ones; the outer
		// catches then do the reporting and mapping.
		monitor_.release();
		throw e;
	    } catch (RemoteException e) {
		monitor_.release();
		throw e;
	    } catch (RuntimeException e) {
		monitor_.release();
		throw e;
	    }
	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public ScrollableList scrollByConstraint(Constraint constraint, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    if (!isUCSVersionGreaterOrEqualTo("7.5.000.00")) {
		throw new PersistentException("Not supported by UCS version " + ucsversion_);
	    }
	    convertConstraint(constraint);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    // false is passed because this transactional path took no token.
	    return new ScrollableListProxy(monitor_, stub_.scrollByConstraint(constraint, transactionStub), false);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public String insert(Persistent object) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		convertPersistent(object);
		// The Persistent was converted in place just before, so after insert the caller's object
		// holds numeric ids where it had strings; the returned String comes straight from the
		// stub.
		return stub_.insert(object);
	    } finally {
		monitor_.release();
	    }
	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public String insert(Persistent object, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    // As in the constraint variants, the object is converted before the transaction is
	    // unwrapped.
	    convertPersistent(object);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.insert(object, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int update(Persistent object) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		convertPersistent(object);
		return stub_.update(object);
	    } finally {
		monitor_.release();
	    }
	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int update(Persistent object, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    convertPersistent(object);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.update(object, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int update(Persistent object, Constraint constraint, Transaction transaction) throws RemoteException,
	    PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    // The constraint is converted first, then the object. A conversion failure on either stops
	    // the update before any remote call is made.
	    convertConstraint(constraint);
	    convertPersistent(object);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.update(object, constraint, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int remove(String id) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		return stub_.remove(id);
	    } finally {
		monitor_.release();
	    }
	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int remove(String id, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.remove(id, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int remove(Constraint constraint) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	try {
	    if (!monitor_.attempt()) {
		throw new PersistentException("Could not get a token to process");
	    }
	    try {
		// do the operation
		convertConstraint(constraint);
		return stub_.remove(constraint);
	    } finally {
		monitor_.release();
	    }
	} catch (InterruptedException e) {
	    throw new PersistentException("Could not get a token to process");
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    public int remove(Constraint constraint, Transaction transaction) throws RemoteException, PersistentException {
	if (stub_ == null) {
	    throw new RemoteException("UCS is disconnected");
	}
	if (transaction == null) {
	    throw new PersistentException("Transaction is null");
	}
	try {
	    convertConstraint(constraint);
	    Transaction transactionStub = (Transaction)((Proxy)transaction).getStub();
	    if (transactionStub == null) {
		throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");
	    }
	    return stub_.remove(constraint, transactionStub);
	} catch (PersistentException e) {
	    throw e;
	} catch (RemoteException e) {
	    monitor_.failure(e);
	    throw e;
	} catch (Exception e) {
	    if (stub_ == null) {
		throw new RemoteException("UCS is disconnected");
	    }
	    throw new PersistentException("Error with stub", e);
	}
    }

    /**
     * Utility method to convert user friendly String constraint values (MediaTypeId, TypeId, SubtypeId) of Interaction criteria to their numeric ids if the UCS doesn't support OpenMedia.
     * 
     * @param constraint
     *            the Constraint to convert
     * @throws PersistentException
     *             when missing an Interaction Media Type or Subtype
     */
    protected void convertConstraint(Constraint constraint) throws PersistentException {
	// Nothing is converted when the server supports media types. Otherwise each top-level element
	// is walked recursively, and the Constraint's own elements are changed in place.
	if (!supportsMediaType()) {
	    List criteria = constraint.getConstraintElements();
	    Iterator iter = criteria.iterator();
	    while (iter.hasNext()) {
		ConstraintElement element = (ConstraintElement)iter.next();
		convertCriterion(element);
	    }
	}
    }

    private void convertCriterion(ConstraintElement criterion) throws PersistentException {
	List children = criterion.getChildren();
	// A null children list marks a leaf that holds one attribute criterion. A non-null list marks
	// a group whose children are handled recursively, so nesting of any depth is covered.
	if (children == null) {
	    Class persistentClass = criterion.getPersistentClass();
	    // Only criteria whose persistent class is Interaction or a subclass of it are touched; the
	    // Interaction Class is loaded once and cached in interactionClass.
	    if ((interactionClass != null ? interactionClass : (interactionClass = PersistentManagerProxy.classForName("com.seldetia.icc.api.contactserver.persistent.Interaction")))
				.isAssignableFrom(persistentClass)) {
		String attrName = criterion.getAttributeName();
		if (attrName.equals("MediaTypeId")) {
		    Object mediatype = criterion.getValue();
		    // Only String values are converted. A value that is already numeric is left alone, so
		    // converting the same constraint twice changes nothing the second time.
		    if (mediatype instanceof String) {
			Integer mediaTypeId = InteractionManagerProxy.convertMediaType((String)mediatype);
			criterion.setValue(mediaTypeId);
			if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " MediaType '" + mediatype + "' converted to " + mediaTypeId + " for not-OpenMedia enabled UCS");
		    }
		} else if (attrName.equals("TypeId")) {
		    Object type = criterion.getValue();
		    if (type instanceof String) {
			// Type and subtype become Byte ids, while the media type above becomes an Integer,
			// each matching what its InteractionManagerProxy converter returns.
			Byte typeId = (InteractionManagerProxy.convertIxnType((String)type));
			criterion.setValue(typeId);
			if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " Type '" + type + "' converted to " + typeId + " for not-OpenMedia enabled UCS");
		    }
		} else if (attrName.equals("SubtypeId")) {
		    Object subtype = criterion.getValue();
		    if (subtype instanceof String) {
			Byte subtypeId = (InteractionManagerProxy.convertIxnSubType((String)subtype));
			criterion.setValue(subtypeId);
			if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " SubType '" + subtype + "' converted to " + subtypeId + " for not-OpenMedia enabled UCS");
		    }
		}
	    }
	} else {
	    Iterator iter = children.iterator();
	    while (iter.hasNext()) {
		ConstraintElement child = (ConstraintElement)iter.next();
		convertCriterion(child);
	    }
	}
    }

    /**
     * Utility method to convert user friendly String Interaction values (MediaTypeId, TypeId, SubtypeId) to their numeric ids if the UCS doesn't support OpenMedia.
     * 
     * @param persistent
     *            the Persistent to convert
     * @throws PersistentException
     *             when missing an Interaction Media Type or Subtype
     */
    protected void convertPersistent(Persistent persistent) throws PersistentException {
	// Only Interaction objects sent to servers without media type support are changed, and their
	// attribute map is edited in place.
	if (!supportsMediaType() && (persistent instanceof Interaction)) {
	    Map attributes = persistent.getData();
	    Attribute attrMediaTypeId = (Attribute)attributes.get("MediaTypeId");
	    if (attrMediaTypeId != null) {
		boolean isModified = attrMediaTypeId.isModified(); // Don't change modification state
		Object mediatype = attrMediaTypeId.getValue();
		// Attributes missing from the map, or holding non-String values, are skipped, so partly
		// filled objects pass through unchanged.
		if (mediatype instanceof String) {
		    Integer mediaTypeId = InteractionManagerProxy.convertMediaType((String)mediatype);
		    attrMediaTypeId.setValue(mediaTypeId);
		    attrMediaTypeId.setModified(isModified); // Don't change modification state
		    if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " MediaType '" + mediatype + "' converted to " + mediaTypeId + " for not-OpenMedia enabled UCS");
		}
	    }
	    Attribute attrTypeId = (Attribute)attributes.get("TypeId");
	    if (attrTypeId != null) {
		boolean isModified = attrTypeId.isModified(); // Don't change modification state
		Object type = attrTypeId.getValue();
		if (type instanceof String) {
		    Byte typeId = InteractionManagerProxy.convertIxnType((String)type);
		    attrTypeId.setValue(typeId);
		    attrTypeId.setModified(isModified); // Don't change modification state
		    if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " Type '" + type + "' converted to " + typeId + " for not-OpenMedia enabled UCS");
		}
	    }
	    Attribute attrSubtypeId = (Attribute)attributes.get("SubtypeId");
	    if (attrSubtypeId != null) {
		boolean isModified = attrSubtypeId.isModified(); // Don't change modification state
		Object subtype = attrSubtypeId.getValue();
		if (subtype instanceof String) {
		    Byte subtypeId = InteractionManagerProxy.convertIxnSubType((String)subtype);
		    attrSubtypeId.setValue(subtypeId);
		    attrSubtypeId.setModified(isModified); // Don't change modification state
		    if (debug_) monitor_.getInfoLogStream().println(monitor_.toString() + " SubType '" + subtype + "' converted to " + subtypeId + " for not-OpenMedia enabled UCS");
		}
	    }
	}
    }

    /**
     * Indicates if the Proxy is connected to a UCS supporting MediaType.
     * 
     * @return true only if the UCS supports MediaType
     */
    protected boolean supportsMediaType() {
	if (isUCSVersionGreaterThan("7.0.200.00")) {
	    return true; // UCS had switched to OpenMedia
	} else {
	    return false; // UCS had NOT switched to OpenMedia
	}
    }

    /**
     * Indicates if the Proxy is connected to a specific version of UCS.
     * 
     * @param version
     *            the UCS version to compare with connected UCS
     * @return true-if-and-only-if the connected UCS IS this version
     */
    protected boolean isUCSVersionEqualTo(String version) {
	if (ucsversion_.compareTo(version) == 0) {
	    return true; // UCS is the specified version
	} else {
	    return false; // UCS is NOT the version
	}
    }

    /**
     * Indicates if the Proxy is connected to a UCS later than a specific version.
     * 
     * @param version
     *            the UCS version to compare with connected UCS
     * @return true-only-if the connected UCS IS later than this version
     */
    protected boolean isUCSVersionGreaterThan(String version) {
	if (ucsversion_.compareTo(version) > 0) {
	    return true; // UCS is later than the specified version
	} else {
	    return false; // UCS is NOT later than the version
	}
    }

    /**
     * Indicates if the Proxy is connected to a UCS at the same or later than a specific version.
     * 
     * @param version
     *            the UCS version to compare with connected UCS
     * @return true-if-and-only-if the connected UCS IS at the same or later than this version
     */
    protected boolean isUCSVersionGreaterOrEqualTo(String version) {
	if (ucsversion_.compareTo(version) >= 0) {
	    return true; // UCS is later or same as the specified version
	} else {
	    return false; // UCS is NOT later or same as the version
	}
    }

    /**
     * Utility method to convert a String to Class.
     * 
     * @param classname
     *            the name of the Class
     * @return The Class instance
     */
    static Class classForName(String classname) {
	try {
	    // ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so
	    // convertCriterion can call this inline without a try block. Because it is an Error, the
	    // proxies' catch (Exception) blocks do not catch it.
	    return Class.forName(classname);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
