/*
 * Abstract base whose process handles a Request with a coroutine Continuation.
 */
package app.util;

import kotlin.coroutines.Continuation;
import requests.Request;

public abstract class RequestProcessor {

	public abstract Object process(Request request, Continuation continuation);

}
