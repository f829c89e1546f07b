// Stand-in for Retrofit's RequestBuilder (Retrofit is not on the class path).
package app.serialization;

public class RequestBuilder {
}
