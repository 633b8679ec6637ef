/*
 * Stand-in for the contact server's chat service: it is not the server's code. It creates,
 * updates and closes Chat interactions in the stand-in's in-memory Store; its rmic stub,
 * ChatServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.Chat;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.service.ChatService;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

public class ChatServiceImpl extends ServiceImpl implements ChatService {

	/** The parameters kept under another attribute's name. */
	private static final String[] RENAMES = {CREATOR_ID_PARAMETER, Interaction.CREATORAPPID_ATTRIBUTE_NAME,
			TIME_ZONE_PARAMETER, Interaction.TIMESHIFT_ATTRIBUTE_NAME, PERSON_ID_PARAMETER, Interaction.OWNERID_ATTRIBUTE_NAME,
			TRANSCRIPT_PARAMETER, Interaction.STRUCTUREDTEXT_ATTRIBUTE_NAME, MIME_TYPE_PARAMETER, Interaction.STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME,
			MEDIA_TYPE_PARAMETER, Interaction.MEDIATYPEID_ATTRIBUTE_NAME};

	public ChatServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * Creates a chat from the parameters; with IdentifyCreateContact, with the contact that its
	 * parameters identify, created if none is found.
	 *
	 * @return the chat's id under Id
	 */
	public ServiceResult Create(ParameterMap inputParameters, ParameterMap options)
			throws RemoteException, ServiceException, PersistentException {
		Map<String, Object> values = attributes(inputParameters, Chat.class, RENAMES);
		if (!values.containsKey(Interaction.MEDIATYPEID_ATTRIBUTE_NAME)) {
			values.put(Interaction.MEDIATYPEID_ATTRIBUTE_NAME, "chat");
		}
		if (flag(inputParameters, IDENTIFY_CONTACT_PARAMETER, flag(options, IDENTIFY_CONTACT_PARAMETER, false))) {
			ParameterMap contact = ((ContactServiceImpl) server_.getService(ContactServiceImpl.SERVICE_NAME)).identify(inputParameters, options, true);
			values.put(Interaction.CONTACTID_ATTRIBUTE_NAME, text(contact, ContactServiceImpl.CONTACT_ID_PARAMETER));
		}
		return result(CHAT_ID_PARAMETER, new AsciiString(insert(Chat.class, values)));
	}

	public ServiceResult Update(ParameterMap inputParameters, ParameterMap options)
			throws RemoteException, ServiceException, PersistentException {
		Object id = required(inputParameters, CHAT_ID_PARAMETER);
		update(Chat.class, id, attributes(inputParameters, Chat.class, RENAMES));
		return result(CHAT_ID_PARAMETER, new AsciiString(id.toString()));
	}

	/** Ends a chat: stopped, released and ended at the ReleasedDate given, or now. */
	public ServiceResult Close(ParameterMap inputParameters, ParameterMap options)
			throws RemoteException, ServiceException, PersistentException {
		Object id = required(inputParameters, CHAT_ID_PARAMETER);
		Map<String, Object> values = attributes(inputParameters, Chat.class, RENAMES);
		if (values.get(Chat.RELEASED_DATE_ATTRIBUTE_NAME) == null) {
			values.put(Chat.RELEASED_DATE_ATTRIBUTE_NAME, new Date());
		}
		values.put(Interaction.ENDDATE_ATTRIBUTE_NAME, values.get(Chat.RELEASED_DATE_ATTRIBUTE_NAME));
		stop(Chat.class, id, values);
		return result(CHAT_ID_PARAMETER, new AsciiString(id.toString()));
	}
}
