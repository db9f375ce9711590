/*
 * Part of the stand-in API server (see ApiServer): the acts of the setting screens.
 */
package stubserver;

class SettingActs {

	static void register(final ApiServer server) {
	}
}
