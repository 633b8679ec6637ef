package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListener;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryFilter;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseFilter;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The <code>KnowledgeLibraryService</code> allows a client to
 * request category trees and listen to category tree changes.
 *
 * The methods are described below:
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>getCategoryTrees(tenantDbid, token,
  *    categoryFilter, responseFilter, internalCategoryId)</code><br>
 * (submitted)</th>
 * <th><code>getCategoryTrees(tenantDbid, token,
  *    categoryFilter, responseFilter, internalCategoryId)</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>getCategoryTree(token,
  *    categoryFilter, responseFilter, internalCategoryId)</code><br>
 * (submitted)</th>
 * <th><code>getCategoryTree(token,
  *    categoryFilter, responseFilter, internalCategoryId)</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 */

public interface KnowledgeLibraryService extends Service
{
	/**
	 * Registration name for this service.
	 */
	public static final String SERVICE_NAME = "KnowledgeLibrary";
	
	// IOperations
	
	public List getCategoryTrees(int tenantDbid, 
								String token, 
								CategoryFilter categoryFilter, 
								StandardResponseFilter responseFilter, 
								int internalCategoryId)
											          	throws PersistentException, 
											          		   ServiceException, 
											          		   RemoteException;
	
	/**
	 * Single-tree form of getCategoryTrees; it takes no tenantDbid, and returns one Category
	 * instead of a List.
	 */
	public Category getCategoryTree(String token, 
									CategoryFilter categoryFilter, 
									StandardResponseFilter responseFilter, 
									int internalCategoryId)
												   	throws PersistentException, 
												   			ServiceException, 
												   			RemoteException;
	

	/**
	 * Registers a listener to be notified of knowledge category changes.
	 *
	 * @param tenantDbid the tenant dbid
     */
	public void addListener(int tenantDbid, String token, KnowledgeLibraryListener listener)
									throws ServiceException, 
										   RemoteException;
	

	/**
	 * Should be given the same tenantDbid, token and listener that were passed to addListener.
	 */
	public void removeListener(int tenantDbid, String token, KnowledgeLibraryListener listener)
									   throws ServiceException, 
										      RemoteException;
}
