/* Stand-in for Glide's multi-model-loader factory (renamed internal): the registry's loader pool, named as a type. */
package app.loader;

public class TypePool {
    public Object build(Class modelClass, Class dataClass) {
        return null;
    }
}
