/*
 * Defines the lowercase string values that name an interaction's media channel, from voice, email
 * and chat to fax, SMS and work items; as interface fields, each is implicitly public, static and
 * final and is shared by every implementer.
 */
package com.seldetia.icc.api.contactserver.persistent;

/**
 * An <code>InteractionMedia</code> interface defines the set of constants
 * used as <code>Interaction</code> media type. 
 */ 
public interface InteractionMedia {
	String VOICE 		= "voice";
	String VOIP 		= "voip";
	String EMAIL 		= "email";
	String VMAIL 		= "vmail";
	String SMAIL		= "smail";
	String CHAT 		= "chat";
	String VIDEO 		= "video";
	String COBROWSING	= "cobrowsing";
	String WHITEBOARD	= "whiteboard";
	String APPSHARING	= "appsharing";
	String WEBFORM 		= "webform";
	String WORKITEM 	= "workitem";
	String CALLBACK	    = "callback";
	String FAX			= "fax";
	String IMCHAT 		= "imchat";
	String BUSEVENT 	= "busevent";
 	String ALERT 		= "alert";
 	String SMS 			= "sms";
	String ANY 			= "any";
	String AUXWORK 		= "auxwork";
}
