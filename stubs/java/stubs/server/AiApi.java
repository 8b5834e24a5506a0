/*
 * Part of the stand-in fleet server (see StandInServer): the Ai endpoints. Not part of the app.
 */
package stubs.server;

final class AiApi {
    private AiApi() {}

    static void register(StandInServer s) {
    }
}
