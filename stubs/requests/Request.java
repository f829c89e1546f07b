// Stand-in for a decompiled library request type (library internals kept in the tree).
package requests;

public class Request {
}
