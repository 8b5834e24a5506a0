/*
 * Part of the stand-in fleet server (see StandInServer): the Mine endpoints. Not part of the app.
 */
package stubs.server;

final class MineApi {
    private MineApi() {}

    static void register(StandInServer s) {
    }
}
