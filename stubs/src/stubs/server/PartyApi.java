// Stand-in for the party-building server's endpoints (AllRequestApi under NetworkConfig.gethost()), on StubServer.
package stubs.server;

final class PartyApi {
    private PartyApi() {
    }

    static void install(StubServer server) {
    }
}
