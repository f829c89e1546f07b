/*
 * Contract for one request call, which can run directly or through a callback, be canceled, or be
 * copied.
 */
package app.serialization;

import http.HttpRequest;

import java.io.IOException;

public interface Call extends Cloneable {

    boolean isCanceled();

    HttpRequest request();

    boolean isExecuted();

    CallResponse execute() throws IOException;

    void cancel();

    Call copy();

    void enqueue(ResponseCallback callback);
}
