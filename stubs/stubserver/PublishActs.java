/*
 * Part of the stand-in API server (see ApiServer): the acts of the publish screens.
 */
package stubserver;

class PublishActs {

	static void register(final ApiServer server) {
	}
}
