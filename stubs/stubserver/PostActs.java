/*
 * Part of the stand-in API server (see ApiServer): the acts of the post screens.
 */
package stubserver;

class PostActs {

	static void register(final ApiServer server) {
	}
}
