// Stand-in for Lottie's network fetch client
package network;

public class FetchClient {
}
