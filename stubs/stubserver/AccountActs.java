/*
 * Part of the stand-in API server (see ApiServer): the acts of the account screens.
 */
package stubserver;

class AccountActs {

	static void register(final ApiServer server) {
	}
}
