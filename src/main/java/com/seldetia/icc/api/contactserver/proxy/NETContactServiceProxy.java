package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.net.ContactService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

/**
 * Each ContactService method in this class repeats the same guard sequence and differs only in the
 * remote method it calls. Lookup and ContactListGet share one body, as do LookupNextPage with
 * ContactListGetNextPage and CloseLookup with ContactListRelease. A change to one member of a pair
 * should therefore be mirrored in its partner.
 */
public final class NETContactServiceProxy extends ServiceProxy implements ContactService
{
    public NETContactServiceProxy(UCSMonitor monitor, String interface_name, java.rmi.Remote stub)
    {
        // Only forwards its arguments to ServiceProxy, with the fixed service name "OMContacts"
        // added. The stub_, monitor_ and ucsversion_ fields read by every method below are not
        // declared in this class.
        super(monitor, interface_name, "OMContacts", stub);
    }

    /**
     * Both parameter maps go to the stub untouched, and whatever ServiceResult the remote call
     * returns is handed back as is.
     */
    @Override
    public ServiceResult Lookup(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        // Only the remote call assigns this, and every other path leaves by throwing. A null
        // return therefore means the stub itself returned null.
        ServiceResult result = null;
        // This check sits before the try block, so its disconnected RemoteException reaches the
        // caller without passing through monitor_.failure. The handlers below only see exceptions
        // raised inside the try.
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            // A rejected server fails here with PersistentException before any token is taken, so
            // an unsupported version never holds monitor capacity. The message includes
            // ucsversion_ so the rejected version is visible to the caller.
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            // A false result from attempt() becomes ServiceException 701. This throw happens
            // before the inner try opens, so release() is not called for a token that was never
            // granted.
            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            // The try/finally opens only after attempt() has succeeded, which pairs each release()
            // with exactly one granted token.
            try
            {
                if(!isUCSVersionGreaterOrEqualTo("7.6.000.07"))
                    result = ((ContactService)stub_).ContactListGet(param_in, param_inout);
                else
                    result = ((ContactService)stub_).Lookup(param_in, param_inout);
            }
            finally
            {
                // This runs before any outer catch clause, so the token is already back with the
                // monitor when monitor_.failure is told about a RemoteException.
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            // An interruption during the guarded steps gets the same message and code as a refused
            // token, so a caller cannot tell the two apart from the exception alone.
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            // These two clauses let PersistentException and ServiceException leave unchanged.
            // Without them, the catch(Exception) clause below would rewrap both as "Error with
            // stub" with code 701, and a ServiceException raised by the stub would lose its own
            // code.
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            // Only RemoteExceptions raised inside the try are reported to the monitor before being
            // rethrown. The disconnected RemoteExceptions this method creates itself are never
            // reported, whether thrown before the try or from the clause below, because a catch
            // clause does not catch what a sibling clause throws.
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            // stub_ is read again here rather than relying on the check at entry. If it is null by
            // the time an unexpected exception such as a NullPointerException arrives, the caller
            // gets the disconnected RemoteException. Otherwise the cause is kept inside a
            // ServiceException with code 701.
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }
    @Override
    public ServiceResult ContactListGet(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                if(!isUCSVersionGreaterOrEqualTo("7.6.000.07"))
                    result = ((ContactService)stub_).ContactListGet(param_in, param_inout);
                else
                    result = ((ContactService)stub_).Lookup(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            // Reporting here gives the shared monitor the same view of transport failures from
            // this operation as from every other proxied call. The exception itself still reaches
            // the caller unchanged.
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    @Override
    public ServiceResult LookupNextPage(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                if(!isUCSVersionGreaterOrEqualTo("7.6.000.07"))
                    result = ((ContactService)stub_).ContactListGetNextPage(param_in, param_inout);
                else
                    result = ((ContactService)stub_).LookupNextPage(param_in, param_inout);
            }
            finally
            {
                // The token is returned whether the page fetch succeeds or throws, so a failing
                // page request cannot leak monitor capacity.
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * The body is the same as LookupNextPage, so either name reaches the same remote paging method
     * for a given server version.
     */
    @Override
    public ServiceResult ContactListGetNextPage(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                if(!isUCSVersionGreaterOrEqualTo("7.6.000.07"))
                    result = ((ContactService)stub_).ContactListGetNextPage(param_in, param_inout);
                else
                    result = ((ContactService)stub_).LookupNextPage(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    @Override
    public ServiceResult CloseLookup(ParameterMap param_in, ParameterMap param_inout)	throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // The close is routed by the same check as Lookup and LookupNextPage. Opening,
                // paging and closing therefore stay on one generation of remote methods while
                // ucsversion_ is unchanged.
                if(!isUCSVersionGreaterOrEqualTo("7.6.000.07"))
                    result = ((ContactService)stub_).ContactListRelease(param_in, param_inout);
                else
                    result = ((ContactService)stub_).CloseLookup(param_in, param_inout);
            }
            finally
            {
                // The token is released even when the remote close throws, before any exception
                // handling below runs.
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * Shares CloseLookup's body, so either name closes through whichever remote method matches the
     * server version.
     */
    @Override
    public ServiceResult ContactListRelease(ParameterMap param_in, ParameterMap param_inout)	throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                if(!isUCSVersionGreaterOrEqualTo("7.6.000.07"))
                    result = ((ContactService)stub_).ContactListRelease(param_in, param_inout);
                else
                    result = ((ContactService)stub_).CloseLookup(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    @Override
    public ServiceResult GetContacts(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // All accepted server versions get the same remote GetContacts call; there is no
                // ContactList-style fallback.
                result = ((ContactService)stub_).GetContacts(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * The proxy never retries. When the remote Insert raises a RemoteException, the exception is
     * only reported to the monitor and rethrown, so whether the insert took effect on the server
     * cannot be told from here.
     */
    @Override
    public ServiceResult Insert(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // Both maps are passed through without inspection. Empty or null maps are left for
                // the remote side to accept or reject.
                result = ((ContactService)stub_).Insert(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * A ServiceException with code 701 and the token message means the remote Delete was never
     * invoked. A ServiceException raised by the stub itself is rethrown with its own code.
     */
    @Override
    public ServiceResult Delete(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // This is the only remote call in the method, made while the token is held. The
                // finally below runs whether it returns or throws.
                result = ((ContactService)stub_).Delete(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * This follows the same guard sequence as Insert. The proxy does no validation of the
     * attribute maps and passes them on as received.
     */
    @Override
    public ServiceResult UpdateAttributes(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // Any RuntimeException from this call, other than the checked types listed above,
                // becomes "Error with stub" with code 701, provided stub_ is still non-null.
                result = ((ContactService)stub_).UpdateAttributes(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    @Override
    public ServiceResult RemoveAllAttributes(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // The remote RemoveAllAttributes receives the caller's maps directly, so whatever
                // selects the contact must already be in param_in or param_inout.
                result = ((ContactService)stub_).RemoveAllAttributes(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * This is a read-only request by name, but it still takes a monitor token. Reads and writes
     * therefore compete for the same capacity.
     */
    @Override
    public ServiceResult GetAttributes(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // The ServiceResult from the remote GetAttributes is returned without
                // post-processing.
                result = ((ContactService)stub_).GetAttributes(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * As with Insert, a RemoteException leaves no local record of whether the merge was applied.
     * The exception is reported to the monitor and rethrown.
     */
    @Override
    public ServiceResult MergeContacts(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // Both maps go to the remote MergeContacts unchanged.
                result = ((ContactService)stub_).MergeContacts(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * This is guarded and mapped exactly like MergeContacts; a refused token (code 701) means the
     * remote UnMergeContacts was never sent.
     */
    @Override
    public ServiceResult UnMergeContacts(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // The token is held only for the duration of this single remote call.
                result = ((ContactService)stub_).UnMergeContacts(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * Unlike contact lookups, merge lists have no version routing. MergeListGet,
     * MergeListGetNextPage and MergeListRelease each call the remote method of the same name on
     * every server accepted at 7.5.000.06.
     */
    @Override
    public ServiceResult MergeListGet(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;

        // As in the other methods, a null stub_ at entry yields the disconnected RemoteException
        // without a monitor failure report.
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                result = ((ContactService)stub_).MergeListGet(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * This paging call is forwarded under its own name. Only the lookup family switches between
     * the ContactList* and Lookup* remote methods.
     */
    @Override
    public ServiceResult MergeListGetNextPage(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // The maps are passed on unchanged, so whatever identifies the page to fetch must
                // already be in them.
                result = ((ContactService)stub_).MergeListGetNextPage(param_in, param_inout);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }

    /**
     * Releasing a merge list goes through the same token guard, so it can also be refused with
     * code 701 when attempt() returns false.
     */
    @Override
    public ServiceResult MergeListRelease(ParameterMap param_in, ParameterMap param_inout) throws PersistentException, ServiceException, java.rmi.RemoteException
    {
        ServiceResult result = null;
        if(stub_ == null)
        {
            throw new java.rmi.RemoteException("UCS is disconnected");
        }
        try
        {
            if(!isUCSVersionGreaterOrEqualTo("7.5.000.06"))
                throw new PersistentException("Not supported by UCS version "+ucsversion_);

            if(!monitor_.attempt())
            {
                throw new ServiceException("Could not get a token to process", 701);
            }
            try
            {
                // Forwarded under its own name on every accepted server version.
                result = ((ContactService)stub_).MergeListRelease(param_in, param_inout);
            }
            finally
            {
                // The token is returned before any handler below runs, including the
                // monitor_.failure report for a RemoteException from this release.
                monitor_.release();
            }
        }
        catch (java.lang.InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(PersistentException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            // The same rule as in every method applies: a stub_ that is null by this point turns
            // an unexpected exception into the disconnected RemoteException, and otherwise the
            // cause is wrapped with code 701.
            if(stub_ == null)
            {
                throw new java.rmi.RemoteException("UCS is disconnected");
            }
            else
            {
                throw new ServiceException("Error with stub", 701, e);
            }
        }

        return result;
    }
}
