/*
 * Part of the stand-in API server (see ApiServer): the acts of the resume screens.
 */
package stubserver;

class ResumeActs {

	static void register(final ApiServer server) {
	}
}
