// Stand-in for Retrofit's Response (Retrofit is not on the class path).
package app.serialization;

public class CallResponse {
}
