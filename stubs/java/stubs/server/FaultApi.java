/*
 * Part of the stand-in fleet server (see StandInServer): the Fault endpoints. Not part of the app.
 */
package stubs.server;

final class FaultApi {
    private FaultApi() {}

    static void register(StandInServer s) {
    }
}
