package com.seldetia.icc.api.contactserver;

/**
 * The {@link ProxyEventListener} interface receives proxy token events.
 */
public interface ProxyEventListener {

	/**
	 * The method is called when a token is being acquired.
	 *
	 * @param mediaType of the acquired channel
	 * @param channelId of the acquired channel
	 */
	void tokenAcquiring(long mediaType, long channelId);

	/**
	 * The method is called when a token has been acquired.
	 *
	 * @param mediaType of the acquired channel
	 * @param channelId of the acquired channel
	 */
	void tokenAcquired(long mediaType, long channelId);


	/**
	 * The method is called when a token is being released.
	 *
	 * @param mediaType of the acquired channel
	 * @param channelId of the acquired channel
	 */
	void tokenReleasing(long mediaType, long channelId);


	/**
	 * The method is called when a token has been released.
	 *
	 * @param mediaType of the acquired channel
	 * @param channelId of the acquired channel
	 * @param reasonId for the channel to be released (closed)
	 */
	void tokenReleased(long mediaType, long channelId, long reasonId);
}
