// Stand-in for the union server's endpoints (ApiService and the gateway), on StubServer.
package stubs.server;

final class UnionApi {
    private UnionApi() {
    }

    static void install(StubServer server) {
    }
}
