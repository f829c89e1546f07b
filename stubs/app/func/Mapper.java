// Stand-in for a javax.inject-style Provider as datatransport's decompiled factories use it (served since; its callers were not repointed in this pass).
package app.func;

public interface Mapper {
    Object get();
}
