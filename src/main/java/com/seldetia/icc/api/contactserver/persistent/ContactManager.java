/*
 * Declares a remote contact-store API: constraint queries that return either a List or a
 * ScrollableList, plus reading, setting and removing a contact's attributes. Every operation has
 * overloads that add a Transaction argument, and the query and set operations also take a
 * withAttributes flag. The attribute-writing operations accept either a Contact or its id plus an
 * int version stamp. Each method declares RemoteException, so it can be called through Java RMI,
 * and each also declares NotPrimaryException and PersistentException, which callers must handle on
 * every call.
 */
package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public interface ContactManager extends PersistentManager {

    /**
     * Returns the results matching the constraint as a List; scrollByConstraint below takes the
     * same arguments but returns a ScrollableList instead.
     */
    public List findByConstraint(int position, Constraint constraint)
            throws RemoteException, NotPrimaryException, PersistentException;

    public ScrollableList scrollByConstraint(int position, Constraint constraint)
            throws RemoteException, NotPrimaryException, PersistentException;

    /**
     * Same query with an explicit Transaction argument; it declares the same exceptions as the
     * form without one, so switching between them changes no error handling.
     */
    public List findByConstraint(int position, Constraint constraint,
            Transaction transaction) throws RemoteException,
            NotPrimaryException, PersistentException;

    public ScrollableList scrollByConstraint(int position, Constraint constraint,
            Transaction transaction) throws RemoteException,
            NotPrimaryException, PersistentException;

    /**
     * The withAttributes flag is the only difference from the two-argument form; the four
     * findByConstraint overloads cover every combination of the flag and a Transaction, and the
     * four scrollByConstraint overloads do the same.
     */
    public List findByConstraint(int position, Constraint constraint,
            boolean withAttributes) throws RemoteException,
            NotPrimaryException, PersistentException;

    public ScrollableList scrollByConstraint(int position, Constraint constraint,
                                             boolean withAttributes) throws RemoteException,
                                                                             NotPrimaryException, PersistentException;

    public List findByConstraint(int position, Constraint constraint,
            boolean withAttributes, Transaction transaction) throws RemoteException,
            NotPrimaryException, PersistentException;

    public ScrollableList scrollByConstraint(int position, Constraint constraint,
                                             boolean withAttributes, Transaction transaction) throws RemoteException,
                                                                                                     NotPrimaryException, PersistentException;

    /**
     * Reads attributes by contact id alone, with no version stamp, unlike the writing methods
     * below.
     */
    public Collection getAttributes(String contactId)
            throws RemoteException, NotPrimaryException, PersistentException;

    public Collection getAttributes(String contactId, Transaction transaction)
            throws RemoteException, NotPrimaryException, PersistentException;

    /**
     * Returns a Collection, whereas removeAttributes returns nothing; each Contact-based overload
     * is paired with one that takes an id and an int version stamp instead.
     */
    public Collection setAttributes(Contact contact, Collection list)
            throws RemoteException, NotPrimaryException, PersistentException;

    /**
     * The version stamp goes with the id where no Contact object is at hand.
     */
    public Collection setAttributes(String contactId, int contactVersionStamp, Collection list)
            throws RemoteException, NotPrimaryException, PersistentException;

    public Collection setAttributes(Contact contact, Collection list, boolean withAttributes)
            throws RemoteException, NotPrimaryException, PersistentException;

    public Collection setAttributes(String contactId, int contactVersionStamp, Collection list, boolean withAttributes)
            throws RemoteException, NotPrimaryException, PersistentException;

    public Collection setAttributes(Contact contact, Collection list,
            Transaction transaction) throws RemoteException,
            NotPrimaryException, PersistentException;

    public Collection setAttributes(String contactId, int contactVersionStamp, Collection list,
                                    Transaction transaction) throws RemoteException,
                                                                    NotPrimaryException, PersistentException;

    public Collection setAttributes(Contact contact, Collection list,
            boolean withAttributes, Transaction transaction)
            throws RemoteException, NotPrimaryException, PersistentException;

    public Collection setAttributes(String contactId, int contactVersionStamp, Collection list,
                                    boolean withAttributes, Transaction transaction)
            throws RemoteException, NotPrimaryException, PersistentException;

    /**
     * The four removeAttributes overloads take either a Contact or an id plus a stamp, each with
     * and without a Transaction.
     */
    public void removeAttributes(Contact contact, Collection attributes)
            throws RemoteException, NotPrimaryException, PersistentException;

    public void removeAttributes(String contactId, int contactVersionStamp, Collection attributes)
            throws RemoteException, NotPrimaryException, PersistentException;

    public void removeAttributes(Contact contact, Collection attributes,
            Transaction transaction) throws RemoteException,
            NotPrimaryException, PersistentException;

    public void removeAttributes(String contactId, int contactVersionStamp, Collection attributes,
                                 Transaction transaction) throws RemoteException,
                                                                 NotPrimaryException, PersistentException;

    /**
     * Takes no attribute collection; removeAllAttributes has the same four forms as
     * removeAttributes.
     */
    public void removeAllAttributes(Contact contact)
            throws RemoteException, NotPrimaryException, PersistentException;

    public void removeAllAttributes(Contact contact, Transaction transaction)
            throws RemoteException, NotPrimaryException, PersistentException;

    public void removeAllAttributes(String contactId, int contactVersionStamp)
            throws RemoteException, NotPrimaryException, PersistentException;

    public void removeAllAttributes(String contactId, int contactVersionStamp, Transaction transaction)
            throws RemoteException, NotPrimaryException, PersistentException;

}
