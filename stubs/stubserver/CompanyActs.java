/*
 * Part of the stand-in API server (see ApiServer): the acts of the company screens.
 */
package stubserver;

class CompanyActs {

	static void register(final ApiServer server) {
	}
}
