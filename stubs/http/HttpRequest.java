// Stand-in for OkHttp's Request (OkHttp is not on the class path).
package http;

public class HttpRequest {
}
