/*
 * Part of the stand-in API server (see ApiServer): the acts of the message screens.
 */
package stubserver;

class MessageActs {

	static void register(final ApiServer server) {
	}
}
